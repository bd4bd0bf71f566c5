/*
 * Groups the program's integer resource identifiers into seven nested holder classes: attributes,
 * view ids, colors, drawables, strings, layouts, and a last group named MiscRes. Nothing here
 * computes anything; a caller reads a field such as AppResources.IdRes.btn_next and passes the int
 * on to whatever lookup takes it. Most fields get a literal in their declaration, which makes them
 * compile-time constants. Others are blank finals that the static block at the end of their nested
 * class assigns. That split decides how Java compiles every reader: a constant is copied into the
 * reading class and may serve as a switch case label, while a static-block field is read at run
 * time, first initializing its nested class, and cannot be a case label.
 */
package com.cylano.discovery;

/**
 * Outer holder with no fields or methods of its own, so every reference needs two qualifiers, for
 * example AppResources.ColorRes.white. The same simple name can appear in several nested classes
 * with unrelated values: IdRes.action_share is 2131624392 while StringRes.action_share is
 * 2131165223. Picking the wrong nested class still compiles and yields the wrong number.
 */
public final class AppResources {

    /**
     * Attribute identifiers. Every field except colorPrimary is set by a literal; colorPrimary is
     * left blank here and assigned in the static block at the end of this class. Fields are
     * declared in alphabetical order, but their values do not follow that order. Any code that
     * walks a range of values must therefore check the numbers themselves rather than rely on
     * reading order.
     */
    public static final class AttrRes {
        /**
         * Like every field given a literal in this file, this is a constant variable. The compiler
         * copies 2130772162 into each class that reads actionBarDivider, so a new literal here
         * reaches those readers only after they are recompiled.
         */
        public static final int actionBarDivider = 2130772162;
        public static final int actionBarItemBackground = 2130772163;
        public static final int actionBarPopupTheme = 2130772156;
        public static final int actionBarSize = 2130772161;
        public static final int actionBarSplitStyle = 2130772158;
        public static final int actionBarStyle = 2130772157;
        public static final int actionBarTabBarStyle = 2130772152;
        public static final int actionBarTabStyle = 2130772151;
        public static final int actionBarTabTextStyle = 2130772153;
        public static final int actionBarTheme = 2130772159;
        public static final int actionBarWidgetTheme = 2130772160;
        public static final int actionButtonStyle = 2130772188;
        public static final int actionDropDownStyle = 2130772184;
        public static final int actionLayout = 2130772110;
        public static final int actionMenuTextAppearance = 2130772164;
        public static final int actionMenuTextColor = 2130772165;
        public static final int actionModeBackground = 2130772168;
        public static final int actionModeCloseButtonStyle = 2130772167;
        public static final int actionModeCloseDrawable = 2130772170;
        public static final int actionModeCopyDrawable = 2130772172;
        public static final int actionModeCutDrawable = 2130772171;
        public static final int actionModeFindDrawable = 2130772176;
        public static final int actionModePasteDrawable = 2130772173;
        public static final int actionModePopupWindowStyle = 2130772178;
        public static final int actionModeSelectAllDrawable = 2130772174;
        public static final int actionModeShareDrawable = 2130772175;
        public static final int actionModeSplitBackground = 2130772169;
        public static final int actionModeStyle = 2130772166;
        public static final int actionModeWebSearchDrawable = 2130772177;
        public static final int actionOverflowButtonStyle = 2130772154;
        public static final int actionOverflowMenuStyle = 2130772155;
        public static final int actionProviderClass = 2130772112;
        public static final int actionViewClass = 2130772111;
        public static final int activityChooserViewStyle = 2130772195;
        public static final int actualImageScaleType = 2130772087;
        public static final int alertDialogButtonGroupStyle = 2130772228;
        public static final int alertDialogCenterButtons = 2130772229;
        public static final int alertDialogStyle = 2130772227;
        public static final int alertDialogTheme = 2130772230;
        /**
         * aspectRatioX and aspectRatioY hold adjacent values, 2130772051 and 2130772052.
         * fixAspectRatio sits just below at 2130772050 and guidelines below that at 2130772049,
         * while imageResource follows at 2130772053. Together they form one run of five values
         * even though the names are scattered through the alphabetical list.
         */
        public static final int aspectRatioX = 2130772051;
        public static final int aspectRatioY = 2130772052;
        public static final int autoCompleteTextViewStyle = 2130772235;
        /**
         * background, backgroundStacked and backgroundSplit hold 2130771984, 2130771985 and
         * 2130771986. backgroundSplit is declared before backgroundStacked but has the larger
         * value, so declaration order here does not match value order.
         */
        public static final int background = 2130771984;
        public static final int backgroundImage = 2130772088;
        public static final int backgroundSplit = 2130771986;
        public static final int backgroundStacked = 2130771985;
        /**
         * backgroundTint and backgroundTintMode take adjacent values, 2130772277 and 2130772278,
         * one above theme at 2130772276.
         */
        public static final int backgroundTint = 2130772277;
        public static final int backgroundTintMode = 2130772278;
        public static final int barSize = 2130772074;
        public static final int buttonBarButtonStyle = 2130772190;
        public static final int buttonBarNegativeButtonStyle = 2130772233;
        public static final int buttonBarNeutralButtonStyle = 2130772234;
        public static final int buttonBarPositiveButtonStyle = 2130772232;
        public static final int buttonBarStyle = 2130772189;
        public static final int buttonPanelSideLayout = 2130772003;
        public static final int buttonStyle = 2130772236;
        public static final int buttonStyleSmall = 2130772237;
        public static final int centered = 2130771968;
        public static final int checkboxStyle = 2130772238;
        public static final int checkedTextViewStyle = 2130772239;
        public static final int clipPadding = 2130772248;
        public static final int closeIcon = 2130772121;
        public static final int closeItemLayout = 2130772000;
        public static final int collapseContentDescription = 2130772268;
        public static final int collapseIcon = 2130772267;
        /**
         * This is the attribute entry named color. ColorRes holds the color entries themselves,
         * each a separate field with its own value, so AttrRes.color cannot stand in for any
         * ColorRes field.
         */
        public static final int color = 2130772068;
        public static final int colorAccent = 2130772221;
        public static final int colorButtonNormal = 2130772225;
        public static final int colorControlActivated = 2130772223;
        public static final int colorControlHighlight = 2130772224;
        public static final int colorControlNormal = 2130772222;
        /**
         * Blank final, so unlike its neighbours colorPrimaryDark and colorAccent it is not a
         * constant variable. A reader gets its value at run time, which makes the JVM initialize
         * AttrRes first. It also cannot appear as a case label in a switch, while colorPrimaryDark
         * can.
         */
        public static final int colorPrimary;
        public static final int colorPrimaryDark = 2130772220;
        public static final int colorSwitchThumbNormal = 2130772226;
        public static final int commitIcon = 2130772126;
        /**
         * The four content insets hold consecutive values in the order Start 2130771994, End
         * 2130771995, Left 2130771996, Right 2130771997. This differs from the alphabetical
         * declaration order End, Left, Right, Start.
         */
        public static final int contentInsetEnd = 2130771995;
        public static final int contentInsetLeft = 2130771996;
        public static final int contentInsetRight = 2130771997;
        public static final int contentInsetStart = 2130771994;
        /**
         * The fourteen cpb_ attributes cover the consecutive values 2130772035 through 2130772048,
         * but not in name order. cpb_selectorIdle is 2130772035 and cpb_paddingProgress is
         * 2130772048. The selectors come first, then the texts, then the colours, icons, corner
         * radius and padding. A maintainer adding one must pick a value outside this run to avoid
         * a clash.
         */
        public static final int cpb_colorIndicator = 2130772043;
        public static final int cpb_colorIndicatorBackground = 2130772044;
        public static final int cpb_colorProgress = 2130772042;
        public static final int cpb_cornerRadius = 2130772047;
        public static final int cpb_iconComplete = 2130772046;
        public static final int cpb_iconError = 2130772045;
        public static final int cpb_paddingProgress = 2130772048;
        public static final int cpb_selectorComplete = 2130772036;
        public static final int cpb_selectorError = 2130772037;
        public static final int cpb_selectorIdle = 2130772035;
        public static final int cpb_textComplete = 2130772038;
        public static final int cpb_textError = 2130772040;
        public static final int cpb_textIdle = 2130772039;
        public static final int cpb_textProgress = 2130772041;
        public static final int customNavigationLayout = 2130771987;
        public static final int dialogPreferredPadding = 2130772182;
        public static final int dialogTheme = 2130772181;
        public static final int disableChildrenWhenDisabled = 2130772133;
        public static final int displayOptions = 2130771977;
        public static final int divider = 2130771983;
        public static final int dividerHorizontal = 2130772194;
        public static final int dividerPadding = 2130772108;
        public static final int dividerVertical = 2130772193;
        public static final int drawableSize = 2130772070;
        public static final int drawerArrowStyle = 2130771969;
        public static final int dropDownListViewStyle = 2130772211;
        public static final int dropdownListPreferredItemHeight = 2130772185;
        public static final int editTextBackground = 2130772201;
        public static final int editTextColor = 2130772200;
        public static final int editTextStyle = 2130772240;
        public static final int elevation = 2130771998;
        public static final int expandActivityOverflowButtonDrawable = 2130772002;
        /**
         * fadeDelay, fadeLength and fades sit together at 2130772272, 2130772273 and 2130772271.
         * fadeDuration, declared between them, is far away at 2130772076, next to viewAspectRatio
         * at 2130772077, so the four fade names do not form one block.
         */
        public static final int fadeDelay = 2130772272;
        public static final int fadeDuration = 2130772076;
        public static final int fadeLength = 2130772273;
        public static final int fades = 2130772271;
        public static final int failureImage = 2130772082;
        public static final int failureImageScaleType = 2130772083;
        public static final int fillColor = 2130772022;
        public static final int fixAspectRatio = 2130772050;
        /**
         * clipPadding through topPadding form one consecutive run, from 2130772248 to 2130772258.
         * The order runs clipPadding, footerColor, footerLineHeight, footerIndicatorStyle,
         * footerIndicatorHeight, footerIndicatorUnderlinePadding, footerPadding, linePosition,
         * selectedBold, titlePadding, topPadding. The order crosses the alphabet, which is why
         * these names are spread across the declarations.
         */
        public static final int footerColor = 2130772249;
        public static final int footerIndicatorHeight = 2130772252;
        public static final int footerIndicatorStyle = 2130772251;
        public static final int footerIndicatorUnderlinePadding = 2130772253;
        public static final int footerLineHeight = 2130772250;
        public static final int footerPadding = 2130772254;
        public static final int gapBetweenBars = 2130772071;
        public static final int gapWidth = 2130772105;
        public static final int goIcon = 2130772122;
        public static final int guidelines = 2130772049;
        public static final int height = 2130771970;
        public static final int hideOnContentScroll = 2130771993;
        /**
         * The four hlExplain colour attributes take consecutive values in the order Yi 2130772100,
         * Ji 2130772101, Chong 2130772102, Other 2130772103. This is not their declaration order.
         * They are attribute entries and hold values different from the hl_*_color fields in
         * ColorRes.
         */
        public static final int hlExplainHlChongColor = 2130772102;
        public static final int hlExplainHlJiColor = 2130772101;
        public static final int hlExplainHlOtherColor = 2130772103;
        public static final int hlExplainHlYiColor = 2130772100;
        public static final int homeAsUpIndicator = 2130772187;
        public static final int homeLayout = 2130771988;
        public static final int icon = 2130771981;
        public static final int iconifiedByDefault = 2130772119;
        public static final int imageResource = 2130772053;
        public static final int indeterminateProgressStyle = 2130771990;
        public static final int initialActivityCount = 2130772001;
        public static final int isLightTheme = 2130771971;
        public static final int itemPadding = 2130771992;
        public static final int layout = 2130772118;
        public static final int linePosition = 2130772255;
        public static final int lineWidth = 2130772104;
        public static final int listChoiceBackgroundIndicator = 2130772218;
        public static final int listDividerAlertDialog = 2130772183;
        public static final int listItemLayout = 2130772007;
        public static final int listLayout = 2130772004;
        public static final int listPopupWindowStyle = 2130772212;
        public static final int listPreferredItemHeight = 2130772206;
        public static final int listPreferredItemHeightLarge = 2130772208;
        public static final int listPreferredItemHeightSmall = 2130772207;
        public static final int listPreferredItemPaddingLeft = 2130772209;
        public static final int listPreferredItemPaddingRight = 2130772210;
        public static final int logo = 2130771982;
        /**
         * maxButtonHeight at 2130772266 continues the run that begins with titleMargins at
         * 2130772261. It is followed by collapseIcon 2130772267, collapseContentDescription
         * 2130772268, navigationIcon 2130772269 and navigationContentDescription 2130772270.
         */
        public static final int maxButtonHeight = 2130772266;
        public static final int measureWithLargestChild = 2130772106;
        public static final int middleBarArrowSize = 2130772073;
        public static final int multiChoiceItemLayout = 2130772005;
        public static final int navigationContentDescription = 2130772270;
        public static final int navigationIcon = 2130772269;
        public static final int navigationMode = 2130771976;
        public static final int overlapAnchor = 2130772114;
        public static final int overlayImage = 2130772089;
        public static final int paddingEnd = 2130772275;
        public static final int paddingStart = 2130772274;
        public static final int pageColor = 2130772023;
        public static final int panelBackground = 2130772215;
        public static final int panelMenuListTheme = 2130772217;
        public static final int panelMenuListWidth = 2130772216;
        /**
         * Each image attribute in this group is followed by its scale-type partner at the next
         * value: placeholderImage 2130772078 and placeholderImageScaleType 2130772079, retryImage
         * 2130772080 and 2130772081, failureImage 2130772082 and 2130772083, progressBarImage
         * 2130772084 and 2130772085. progressBarAutoRotateInterval, actualImageScaleType,
         * backgroundImage, overlayImage and pressedStateOverlayImage then continue from 2130772086
         * to 2130772090.
         */
        public static final int placeholderImage = 2130772078;
        public static final int placeholderImageScaleType = 2130772079;
        public static final int popupMenuStyle = 2130772198;
        public static final int popupPromptView = 2130772132;
        public static final int popupTheme = 2130771999;
        public static final int popupWindowStyle = 2130772199;
        public static final int preserveIconSpacing = 2130772113;
        public static final int pressedStateOverlayImage = 2130772090;
        public static final int progressBarAutoRotateInterval = 2130772086;
        public static final int progressBarImage = 2130772084;
        public static final int progressBarImageScaleType = 2130772085;
        public static final int progressBarPadding = 2130771991;
        public static final int progressBarStyle = 2130771989;
        public static final int prompt = 2130772130;
        public static final int queryBackground = 2130772128;
        public static final int queryHint = 2130772120;
        public static final int radioButtonStyle = 2130772241;
        public static final int radius = 2130772024;
        public static final int ratingBarStyle = 2130772242;
        public static final int retryImage = 2130772080;
        public static final int retryImageScaleType = 2130772081;
        /**
         * The rounding attributes run from roundAsCircle 2130772091 and roundedCornerRadius
         * 2130772092 through the corners, then roundWithOverlayColor 2130772097,
         * roundingBorderWidth 2130772098 and roundingBorderColor 2130772099. Among the corners,
         * roundBottomRight (2130772095) comes before roundBottomLeft (2130772096), the reverse of
         * the top pair.
         */
        public static final int roundAsCircle = 2130772091;
        public static final int roundBottomLeft = 2130772096;
        public static final int roundBottomRight = 2130772095;
        public static final int roundTopLeft = 2130772093;
        public static final int roundTopRight = 2130772094;
        public static final int roundWithOverlayColor = 2130772097;
        public static final int roundedCornerRadius = 2130772092;
        public static final int roundingBorderColor = 2130772099;
        public static final int roundingBorderWidth = 2130772098;
        public static final int searchHintIcon = 2130772124;
        public static final int searchIcon = 2130772123;
        public static final int searchViewStyle = 2130772205;
        public static final int selectableItemBackground = 2130772191;
        public static final int selectableItemBackgroundBorderless = 2130772192;
        public static final int selectedBold = 2130772256;
        public static final int selectedColor = 2130771972;
        public static final int showAsAction = 2130772109;
        public static final int showDividers = 2130772107;
        public static final int showText = 2130772140;
        public static final int singleChoiceItemLayout = 2130772006;
        public static final int snap = 2130772025;
        public static final int spinBars = 2130772069;
        public static final int spinnerDropDownItemStyle = 2130772186;
        public static final int spinnerMode = 2130772131;
        public static final int spinnerStyle = 2130772243;
        public static final int splitTrack = 2130772139;
        public static final int state_above_anchor = 2130772115;
        public static final int strokeColor = 2130772026;
        public static final int strokeWidth = 2130771973;
        public static final int submitBackground = 2130772129;
        public static final int subtitle = 2130771978;
        /**
         * subtitleTextAppearance and subtitleTextStyle are different entries, 2130772260 and
         * 2130771980. titleTextAppearance and titleTextStyle likewise differ, 2130772259 and
         * 2130771979. Swapping one name of a pair for the other silently picks a different id.
         */
        public static final int subtitleTextAppearance = 2130772260;
        public static final int subtitleTextStyle = 2130771980;
        public static final int suggestionRowLayout = 2130772127;
        public static final int switchMinWidth = 2130772137;
        public static final int switchPadding = 2130772138;
        public static final int switchStyle = 2130772244;
        public static final int switchTextAppearance = 2130772136;
        public static final int textAllCaps = 2130772008;
        public static final int textAppearanceLargePopupMenu = 2130772179;
        public static final int textAppearanceListItem = 2130772213;
        public static final int textAppearanceListItemSmall = 2130772214;
        public static final int textAppearanceSearchResultSubtitle = 2130772203;
        public static final int textAppearanceSearchResultTitle = 2130772202;
        public static final int textAppearanceSmallPopupMenu = 2130772180;
        public static final int textColorAlertDialogListItem = 2130772231;
        public static final int textColorSearchUrl = 2130772204;
        public static final int theme = 2130772276;
        public static final int thickness = 2130772075;
        public static final int thumbTextPadding = 2130772135;
        public static final int title = 2130771974;
        /**
         * titleMargins (2130772261) comes first in its run, followed by Start 2130772262, End
         * 2130772263, Top 2130772264 and Bottom 2130772265. The per-side fields are therefore not
         * in the alphabetical order in which they are declared here.
         */
        public static final int titleMarginBottom = 2130772265;
        public static final int titleMarginEnd = 2130772263;
        public static final int titleMarginStart = 2130772262;
        public static final int titleMarginTop = 2130772264;
        public static final int titleMargins = 2130772261;
        public static final int titlePadding = 2130772257;
        public static final int titleTextAppearance = 2130772259;
        public static final int titleTextStyle = 2130771979;
        public static final int toolbarNavigationButtonStyle = 2130772197;
        public static final int toolbarStyle = 2130772196;
        public static final int topBottomBarArrowSize = 2130772072;
        public static final int topPadding = 2130772258;
        public static final int track = 2130772134;
        public static final int unselectedColor = 2130771975;
        public static final int viewAspectRatio = 2130772077;
        public static final int voiceIcon = 2130772125;
        /**
         * The six vpi style attributes take consecutive values from 2130772279 to 2130772284.
         * vpiTitlePageIndicatorStyle is 2130772282 and vpiTabPageIndicatorStyle is 2130772283, the
         * reverse of their declaration order, so the run cannot be indexed by position in this
         * list.
         */
        public static final int vpiCirclePageIndicatorStyle = 2130772279;
        public static final int vpiIconPageIndicatorStyle = 2130772280;
        public static final int vpiLinePageIndicatorStyle = 2130772281;
        public static final int vpiTabPageIndicatorStyle = 2130772283;
        public static final int vpiTitlePageIndicatorStyle = 2130772282;
        public static final int vpiUnderlinePageIndicatorStyle = 2130772284;
        /**
         * The window attributes occupy 2130772141 to 2130772150. windowNoTitle is 2130772142,
         * between windowActionBar and windowActionBarOverlay. The fixed-size ones alternate
         * WidthMajor 2130772145, HeightMinor 2130772146, WidthMinor 2130772147, HeightMajor
         * 2130772148 before the two min-width entries.
         */
        public static final int windowActionBar = 2130772141;
        public static final int windowActionBarOverlay = 2130772143;
        public static final int windowActionModeOverlay = 2130772144;
        public static final int windowFixedHeightMajor = 2130772148;
        public static final int windowFixedHeightMinor = 2130772146;
        public static final int windowFixedWidthMajor = 2130772145;
        public static final int windowFixedWidthMinor = 2130772147;
        public static final int windowMinWidthMajor = 2130772149;
        public static final int windowMinWidthMinor = 2130772150;
        public static final int windowNoTitle = 2130772142;

        static {
            // Sole statement of this class's static block. Java requires a blank final to be
            // assigned exactly once before the initializer ends, so deleting this line or adding a
            // second assignment stops AttrRes from compiling. The value 2130772219 places
            // colorPrimary directly below colorPrimaryDark at 2130772220.
            colorPrimary = 2130772219;
        }
    }

    /**
     * View identifier entries. Sixty-five of them are blank finals assigned in the static block at
     * the end of the class; the rest are constants. The two kinds are interleaved alphabetically,
     * and adjacent values often differ in kind. Whether a given id may be a case label in a switch
     * over ids must therefore be checked field by field.
     */
    public static final class IdRes {
        /**
         * Capitalised field name kept as it stands; Java names are case-sensitive, so readers must
         * write CropOverlayView exactly. Its value, 2131624138, follows iv_image at 2131624137.
         */
        public static final int CropOverlayView = 2131624138;
        public static final int action_bar = 2131624037;
        public static final int action_bar_activity_content = 2131623936;
        public static final int action_bar_container = 2131624036;
        public static final int action_bar_root = 2131624032;
        public static final int action_bar_spinner = 2131623937;
        public static final int action_bar_subtitle = 2131624009;
        public static final int action_bar_title = 2131624008;
        public static final int action_context_bar = 2131624038;
        public static final int action_menu_divider = 2131623938;
        public static final int action_menu_presenter = 2131623939;
        public static final int action_mode_bar = 2131624034;
        public static final int action_mode_bar_stub = 2131624033;
        public static final int action_mode_close_button = 2131624010;
        /**
         * Distinct from StringRes.action_share, which holds 2131165223, and the two are not
         * interchangeable.
         */
        public static final int action_share = 2131624392;
        public static final int activity_chooser_view_content = 2131624011;
        public static final int alertTitle = 2131624021;
        public static final int always = 2131623991;
        public static final int ampm_hitspace = 2131624255;
        public static final int ampm_label = 2131624256;
        public static final int animator = 2131623940;
        /**
         * First of the blank finals in IdRes. Each field left without a value in this class is set
         * in the static block below. A new blank final added here must also be assigned there, or
         * the class does not compile.
         */
        public static final int article_content;
        public static final int article_title;
        /**
         * astro_1 to astro_6 receive the consecutive values 2131624174 to 2131624179 in the static
         * block, so astro_n equals 2131624173 plus n. For example, astro_4 is 2131624177.
         */
        public static final int astro_1;
        public static final int astro_2;
        public static final int astro_3;
        public static final int astro_4;
        public static final int astro_5;
        public static final int astro_6;
        public static final int astro_detail_ScrollView;
        public static final int astro_detail_layout;
        /**
         * astro_fun_menu_layout (2131624078) is a constant, while btn_astro_trend and
         * btn_astro_expert, 2131624079 and 2131624080, come from the static block.
         * astro_test_menu_layout (2131624081) is a constant again, followed by static-block
         * btn_test_star_fate 2131624082 and btn_test_friends_match 2131624083. Neighbouring values
         * thus alternate between the two initialization styles.
         */
        public static final int astro_fun_menu_layout = 2131624078;
        public static final int astro_item_ratingbar_financial;
        public static final int astro_item_ratingbar_integrated;
        public static final int astro_item_ratingbar_love;
        public static final int astro_item_ratingbar_work;
        public static final int astro_item_text_match;
        public static final int astro_item_title_astro_name;
        /**
         * Each astro_item title id is followed by its rating bar id: title_integrated 2131624162
         * and ratingbar_integrated 2131624163, title_love 2131624168 and 2131624169,
         * title_financial 2131624170 and 2131624171, title_work 2131624172 and 2131624173. The
         * match pair, title_match 2131624164 and text_match 2131624165, has a text id in place of
         * a rating bar. The title ids except title_match are constants; every rating bar id is a
         * static-block field.
         */
        public static final int astro_item_title_financial = 2131624170;
        public static final int astro_item_title_integrated = 2131624162;
        public static final int astro_item_title_love = 2131624168;
        public static final int astro_item_title_match;
        public static final int astro_item_title_work = 2131624172;
        public static final int astro_no_data_tip_view;
        public static final int astro_symbol_view;
        public static final int astro_test_menu_layout = 2131624081;
        public static final int astro_trend_desc;
        public static final int astro_trend_title;
        public static final int beginning = 2131623988;
        public static final int bottom = 2131624001;
        /**
         * btnLogin (2131624099) is the last of a run with etUserName at 2131624097 and etPassword
         * at 2131624098, all three constants.
         */
        public static final int btnLogin = 2131624099;
        /**
         * btnSendVerifyCode (2131624116) follows etVerifyCode 2131624115, btn_next 2131624114,
         * fragment_edit_base_info 2131624113 and content_layout 2131624112. tv_sex_male 2131624117
         * and tv_sex_female 2131624118 come right after it.
         */
        public static final int btnSendVerifyCode = 2131624116;
        public static final int btn_astro_expert;
        public static final int btn_astro_trend;
        public static final int btn_next = 2131624114;
        /**
         * btn_rotate, btn_preview and btn_save hold 2131624075, 2131624076 and 2131624077,
         * directly after crop_img_view at 2131624074. CropOverlayView sits elsewhere, at
         * 2131624138.
         */
        public static final int btn_preview = 2131624076;
        public static final int btn_rotate = 2131624075;
        public static final int btn_save = 2131624077;
        public static final int btn_test_friends_match;
        public static final int btn_test_star_fate;
        public static final int buttonPanel = 2131624027;
        /**
         * cb_match_action and cb_match_share are static-block fields with values 2131624088 and
         * 2131624089. They sit in a run starting at match_test_layout 2131624084 and continuing
         * through match_test_input_layout, my_match_info_layout and friend_match_info_layout. Only
         * match_test_layout in that run is a constant.
         */
        public static final int cb_match_action;
        public static final int cb_match_share;
        public static final int center = 2131623980;
        public static final int centerCrop = 2131623981;
        public static final int centerInside = 2131623982;
        public static final int center_view = 2131624249;
        public static final int checkbox = 2131624029;
        public static final int collapseActionView = 2131623992;
        public static final int contentPanel = 2131624022;
        public static final int content_layout = 2131624112;
        /**
         * Both indicator ids come from the static block. cpi_astro_period_indicator (2131624053)
         * is next to viewpager_astro_detail (2131624054), and cpi_astro_indicator (2131624064) is
         * next to viewpager_astro (2131624063).
         */
        public static final int cpi_astro_indicator;
        public static final int cpi_astro_period_indicator;
        public static final int crop_img_view = 2131624074;
        public static final int custom = 2131624026;
        public static final int customPanel = 2131624025;
        /**
         * The date picker ids run consecutively from date_picker_day 2131623941 to
         * day_picker_selected_date_layout 2131623946. done and home then continue at 2131623948
         * and 2131623949.
         */
        public static final int date_picker_day = 2131623941;
        public static final int date_picker_header = 2131623942;
        public static final int date_picker_month = 2131623943;
        public static final int date_picker_month_and_day = 2131623944;
        public static final int date_picker_year = 2131623945;
        public static final int day_picker_selected_date_layout = 2131623946;
        public static final int decor_content_parent = 2131624035;
        public static final int default_activity_button = 2131624014;
        public static final int dialog = 2131623996;
        public static final int disableHome = 2131623970;
        public static final int done = 2131623948;
        public static final int done_button = 2131624259;
        public static final int dropdown = 2131623997;
        /**
         * The four edit layouts take consecutive values in the order name 2131624119, brithday
         * 2131624120, phone 2131624121, password 2131624122, which is not their alphabetical
         * declaration order. The spelling brithday is the field's actual name and must be written
         * that way.
         */
        public static final int edit_brithday_layout = 2131624120;
        public static final int edit_name_layout = 2131624119;
        public static final int edit_password_layout = 2131624122;
        public static final int edit_phone_layout = 2131624121;
        public static final int edit_query = 2131624039;
        public static final int end = 2131623989;
        public static final int etPassword = 2131624098;
        public static final int etUserName = 2131624097;
        public static final int etVerifyCode = 2131624115;
        public static final int et_match_name;
        public static final int expand_activities_button = 2131624012;
        public static final int expanded_menu = 2131624028;
        /**
         * expert_article_list (2131624060) sits in a static-block run: swipe_refresh_layout
         * 2131624052, then expert_info_layout 2131624056, article_title 2131624057,
         * article_content 2131624058, iv_expert_home 2131624059, list 2131624061 and toolbar
         * 2131624062. None of these can be a case label.
         */
        public static final int expert_article_list;
        public static final int expert_info_layout;
        public static final int fitCenter = 2131623983;
        public static final int fitEnd = 2131623984;
        public static final int fitStart = 2131623985;
        public static final int fitXY = 2131623986;
        public static final int focusCrop = 2131623987;
        public static final int fragment_edit_base_info = 2131624113;
        public static final int friend_match_info_layout;
        public static final int header = 2131624335;
        public static final int home = 2131623949;
        public static final int homeAsUp = 2131623971;
        public static final int hour_space = 2131624250;
        public static final int hours = 2131624252;
        /**
         * View id named icon; AttrRes.icon is a separate attribute entry holding 2130771981, so
         * the nested class chosen decides which number a reader gets.
         */
        public static final int icon = 2131624016;
        public static final int ifRoom = 2131623993;
        public static final int im_astro_face;
        public static final int im_expert_face;
        /**
         * im_profile_face_1 to im_profile_face_6 are consecutive constants from 2131624123 to
         * 2131624128, so face n equals 2131624122 plus n. For example, face 5 is 2131624127.
         */
        public static final int im_profile_face_1 = 2131624123;
        public static final int im_profile_face_2 = 2131624124;
        public static final int im_profile_face_3 = 2131624125;
        public static final int im_profile_face_4 = 2131624126;
        public static final int im_profile_face_5 = 2131624127;
        public static final int im_profile_face_6 = 2131624128;
        public static final int im_sex_female;
        public static final int im_sex_male;
        public static final int image = 2131624013;
        /**
         * img and img2 are static-block fields, and img2 has the smaller value, 2131624155,
         * against img's 2131624156. They follow tv_date 2131624153 and tv_see 2131624154 in a run
         * that starts with im_expert_face at 2131624149.
         */
        public static final int img;
        public static final int img2;
        public static final int iv_expert_home;
        public static final int iv_image = 2131624137;
        /**
         * The three digit-place ids descend in value as the place grows: iv_num_unit100 is
         * 2131624224, iv_num_unit10 is 2131624225 and iv_num_unit1 is 2131624226. All three come
         * from the static block.
         */
        public static final int iv_num_unit1;
        public static final int iv_num_unit10;
        public static final int iv_num_unit100;
        /**
         * list (2131624061, static block), listView (2131624321) and list_item (2131624015) are
         * three unrelated ids despite their shared prefix.
         */
        public static final int list;
        public static final int listMode = 2131623967;
        public static final int listView = 2131624321;
        public static final int list_item = 2131624015;
        public static final int match_test_input_layout;
        public static final int match_test_layout = 2131624084;
        public static final int match_test_reslut_layout;
        public static final int middle = 2131623990;
        public static final int minutes = 2131624254;
        public static final int minutes_space = 2131624253;
        public static final int month_text_view = 2131623950;
        public static final int multiply = 2131624003;
        public static final int my_match_info_layout;
        /**
         * The my_profile ids run in the order base_layout 2131624130, tag 2131624131, insterest
         * 2131624132, QA 2131624133, then profile_item 2131624134, tv_profile_icon 2131624135 and
         * tv_profile_name 2131624136. tv_user_base_info at 2131624129 precedes them.
         */
        public static final int my_profile_QA = 2131624133;
        public static final int my_profile_base_layout = 2131624130;
        public static final int my_profile_insterest = 2131624132;
        public static final int my_profile_tag = 2131624131;
        public static final int never = 2131623994;
        public static final int none = 2131623972;
        public static final int normal = 2131623968;
        public static final int nv_match_result_score;
        public static final int off = 2131623977;
        public static final int on = 2131623978;
        public static final int onTouch = 2131623979;
        public static final int parentPanel = 2131624018;
        /**
         * The twelve profile_ view ids are consecutive constants from 2131623951 to 2131623962 in
         * name order. StringRes has fields with the same twelve names but unrelated values, for
         * example StringRes.profile_books 2131165431. Mapping a view id to its text must go by
         * name, not by offset.
         */
        public static final int profile_books = 2131623951;
        public static final int profile_desc = 2131623952;
        public static final int profile_food = 2131623953;
        public static final int profile_hangouts = 2131623954;
        public static final int profile_hometown = 2131623955;
        public static final int profile_item = 2131624134;
        public static final int profile_job = 2131623956;
        public static final int profile_movies = 2131623957;
        public static final int profile_music = 2131623958;
        public static final int profile_occupation = 2131623959;
        public static final int profile_sports = 2131623960;
        public static final int profile_tags = 2131623961;
        public static final int profile_travel = 2131623962;
        public static final int progress_bar_parent = 2131624346;
        public static final int progress_circular = 2131623963;
        public static final int progress_horizontal = 2131623964;
        public static final int radio = 2131624031;
        public static final int screen = 2131624004;
        public static final int scrollView = 2131624023;
        public static final int search_badge = 2131624041;
        public static final int search_bar = 2131624040;
        public static final int search_button = 2131624042;
        public static final int search_close_btn = 2131624047;
        public static final int search_edit_frame = 2131624043;
        public static final int search_go_btn = 2131624049;
        public static final int search_mag_icon = 2131624044;
        public static final int search_plate = 2131624045;
        public static final int search_src_text = 2131624046;
        public static final int search_text = 2131624320;
        public static final int search_voice_btn = 2131624050;
        public static final int section = 2131624318;
        public static final int select_dialog_listview = 2131624051;
        public static final int separator = 2131624251;
        public static final int sex_select_layout = 2131624091;
        public static final int shortcut = 2131624030;
        public static final int showCustom = 2131623973;
        public static final int showHome = 2131623974;
        public static final int showTitle = 2131623975;
        public static final int slideBar = 2131624322;
        public static final int split_action_bar = 2131623965;
        public static final int src_atop = 2131624005;
        public static final int src_in = 2131624006;
        public static final int src_over = 2131624007;
        public static final int submit_area = 2131624048;
        public static final int swipe_refresh_layout;
        public static final int tabMode = 2131623969;
        public static final int textSpacerNoButtons = 2131624024;
        public static final int time_picker = 2131624258;
        public static final int time_picker_dialog = 2131624257;
        /**
         * View id title is a static-block field with value 2131624017. AttrRes.title is a separate
         * constant, 2130771974, so only AttrRes.title can be a case label.
         */
        public static final int title;
        public static final int title_template = 2131624020;
        public static final int toolbar;
        public static final int top = 2131624002;
        public static final int topPanel = 2131624019;
        public static final int triangle = 2131623999;
        public static final int tv_date;
        public static final int tv_expert_article_title;
        public static final int tv_expert_content;
        public static final int tv_expert_name;
        public static final int tv_expert_note;
        public static final int tv_expert_praises;
        /**
         * The match result ids form one static-block run: match_test_reslut_layout 2131624218,
         * tv_match_result_self_name 2131624219, friend_name 2131624220, nv_match_result_score
         * 2131624221, tv_match_result_index 2131624222, tv_match_result_desc 2131624223. The
         * digit-place ids follow from 2131624224.
         */
        public static final int tv_match_result_desc;
        public static final int tv_match_result_friend_name;
        public static final int tv_match_result_index;
        public static final int tv_match_result_self_name;
        public static final int tv_match_title;
        public static final int tv_profile_icon = 2131624135;
        public static final int tv_profile_name = 2131624136;
        public static final int tv_see;
        public static final int tv_sex_female = 2131624118;
        public static final int tv_sex_male = 2131624117;
        public static final int tv_user_base_info = 2131624129;
        /**
         * Every umeng_socialize_ id is a constant, so any of them may be a case label. Their
         * values follow no name order; for example, umeng_socialize_switcher is 2131624260 and
         * umeng_socialize_title_bar_rightBt_progress is 2131624371, with webView at 2131624345
         * falling among them.
         */
        public static final int umeng_socialize_alert_body = 2131624325;
        public static final int umeng_socialize_alert_button = 2131624327;
        public static final int umeng_socialize_alert_footer = 2131624326;
        public static final int umeng_socialize_avatar_imv = 2131624265;
        public static final int umeng_socialize_bind_cancel = 2131624334;
        public static final int umeng_socialize_bind_douban = 2131624332;
        public static final int umeng_socialize_bind_no_tip = 2131624333;
        public static final int umeng_socialize_bind_qzone = 2131624328;
        public static final int umeng_socialize_bind_renren = 2131624331;
        public static final int umeng_socialize_bind_sina = 2131624330;
        public static final int umeng_socialize_bind_tel = 2131624329;
        public static final int umeng_socialize_first_area = 2131624338;
        public static final int umeng_socialize_first_area_title = 2131624337;
        public static final int umeng_socialize_follow = 2131624343;
        public static final int umeng_socialize_follow_check = 2131624344;
        public static final int umeng_socialize_follow_layout = 2131624350;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131624341;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131624267;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131624269;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131624268;
        public static final int umeng_socialize_line_serach = 2131624319;
        public static final int umeng_socialize_list_fds = 2131624262;
        public static final int umeng_socialize_list_fds_root = 2131624264;
        public static final int umeng_socialize_list_progress = 2131624263;
        public static final int umeng_socialize_list_recently_fds_root = 2131624261;
        public static final int umeng_socialize_location_ic = 2131624352;
        public static final int umeng_socialize_location_progressbar = 2131624353;
        public static final int umeng_socialize_platforms_lv = 2131624272;
        public static final int umeng_socialize_platforms_lv_second = 2131624273;
        public static final int umeng_socialize_post_fetch_image = 2131624360;
        public static final int umeng_socialize_progress = 2131624323;
        public static final int umeng_socialize_second_area = 2131624340;
        public static final int umeng_socialize_second_area_title = 2131624339;
        public static final int umeng_socialize_share_at = 2131624354;
        public static final int umeng_socialize_share_bottom_area = 2131624349;
        public static final int umeng_socialize_share_edittext = 2131624358;
        public static final int umeng_socialize_share_info = 2131624271;
        public static final int umeng_socialize_share_location = 2131624351;
        public static final int umeng_socialize_share_previewImg = 2131624355;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131624357;
        public static final int umeng_socialize_share_previewImg_remove = 2131624356;
        public static final int umeng_socialize_share_root = 2131624347;
        public static final int umeng_socialize_share_titlebar = 2131624348;
        public static final int umeng_socialize_share_word_num = 2131624359;
        public static final int umeng_socialize_shareboard_image = 2131624361;
        public static final int umeng_socialize_shareboard_pltform_name = 2131624362;
        public static final int umeng_socialize_spinner_img = 2131624363;
        public static final int umeng_socialize_spinner_txt = 2131624364;
        public static final int umeng_socialize_switcher = 2131624260;
        public static final int umeng_socialize_text_view = 2131624266;
        public static final int umeng_socialize_tipinfo = 2131624324;
        public static final int umeng_socialize_title = 2131624270;
        public static final int umeng_socialize_title_bar_leftBt = 2131624365;
        public static final int umeng_socialize_title_bar_middleTv = 2131624366;
        public static final int umeng_socialize_title_bar_middle_tab = 2131624367;
        public static final int umeng_socialize_title_bar_rightBt = 2131624370;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131624371;
        public static final int umeng_socialize_title_middle_left = 2131624368;
        public static final int umeng_socialize_title_middle_right = 2131624369;
        public static final int umeng_socialize_titlebar = 2131624342;
        public static final int umeng_xp_ScrollView = 2131624336;
        public static final int underline = 2131624000;
        public static final int up = 2131623966;
        public static final int useLogo = 2131623976;
        public static final int viewpager_astro;
        public static final int viewpager_astro_detail;
        public static final int webView = 2131624345;
        public static final int withText = 2131623995;
        public static final int wrap_content = 2131623998;

        static {
            article_content = 2131624058;
            article_title = 2131624057;
            // The six astro_ assignments keep the run contiguous: changing one value without the
            // others breaks the astro_n equals 2131624173 plus n relation.
            astro_1 = 2131624174;
            astro_2 = 2131624175;
            astro_3 = 2131624176;
            astro_4 = 2131624177;
            astro_5 = 2131624178;
            astro_6 = 2131624179;
            astro_detail_ScrollView = 2131624166;
            astro_detail_layout = 2131624167;
            astro_item_ratingbar_financial = 2131624171;
            astro_item_ratingbar_integrated = 2131624163;
            astro_item_ratingbar_love = 2131624169;
            astro_item_ratingbar_work = 2131624173;
            astro_item_text_match = 2131624165;
            astro_item_title_astro_name = 2131624161;
            astro_item_title_match = 2131624164;
            astro_no_data_tip_view = 2131624055;
            astro_symbol_view = 2131624160;
            astro_trend_desc = 2131624148;
            astro_trend_title = 2131624147;
            btn_astro_expert = 2131624080;
            btn_astro_trend = 2131624079;
            btn_test_friends_match = 2131624083;
            btn_test_star_fate = 2131624082;
            cb_match_action = 2131624088;
            cb_match_share = 2131624089;
            cpi_astro_indicator = 2131624064;
            cpi_astro_period_indicator = 2131624053;
            et_match_name = 2131624095;
            expert_article_list = 2131624060;
            expert_info_layout = 2131624056;
            friend_match_info_layout = 2131624087;
            im_astro_face = 2131624094;
            im_expert_face = 2131624149;
            im_sex_female = 2131624093;
            im_sex_male = 2131624092;
            img = 2131624156;
            img2 = 2131624155;
            iv_expert_home = 2131624059;
            iv_num_unit1 = 2131624226;
            iv_num_unit10 = 2131624225;
            iv_num_unit100 = 2131624224;
            list = 2131624061;
            match_test_input_layout = 2131624085;
            match_test_reslut_layout = 2131624218;
            my_match_info_layout = 2131624086;
            nv_match_result_score = 2131624221;
            swipe_refresh_layout = 2131624052;
            title = 2131624017;
            toolbar = 2131624062;
            tv_date = 2131624153;
            tv_expert_article_title = 2131624150;
            tv_expert_content = 2131624152;
            tv_expert_name = 2131624151;
            tv_expert_note = 2131624217;
            tv_expert_praises = 2131624216;
            tv_match_result_desc = 2131624223;
            tv_match_result_friend_name = 2131624220;
            tv_match_result_index = 2131624222;
            tv_match_result_self_name = 2131624219;
            tv_match_title = 2131624090;
            tv_see = 2131624154;
            viewpager_astro = 2131624063;
            viewpager_astro_detail = 2131624054;
        }
    }

    /**
     * Color entries. Four fields, astro_normal_color, astro_selected_color, pink_dark and
     * pink_light, are assigned in the static block; all the others are constants. Several entries
     * have values far above their alphabetical neighbours, so values cannot be inferred from
     * position.
     */
    public static final class ColorRes {
        /**
         * This value, 2131558589, and its light partner at 2131558590, lie well above
         * abc_input_method_navigation_guard at 2131558400. A group of entries between 2131558589
         * and 2131558608 is scattered through this class by name.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131558589;
        public static final int abc_background_cache_hint_selector_material_light = 2131558590;
        public static final int abc_input_method_navigation_guard = 2131558400;
        public static final int abc_primary_text_disable_only_material_dark = 2131558591;
        public static final int abc_primary_text_disable_only_material_light = 2131558592;
        public static final int abc_primary_text_material_dark = 2131558593;
        public static final int abc_primary_text_material_light = 2131558594;
        public static final int abc_search_url_text = 2131558595;
        public static final int abc_search_url_text_normal = 2131558401;
        public static final int abc_search_url_text_pressed = 2131558402;
        public static final int abc_search_url_text_selected = 2131558403;
        public static final int abc_secondary_text_material_dark = 2131558596;
        public static final int abc_secondary_text_material_light = 2131558597;
        public static final int accent_material_dark = 2131558404;
        public static final int accent_material_light = 2131558405;
        public static final int ampm_text_color = 2131558406;
        public static final int astro_grey = 2131558407;
        public static final int astro_indicator_bk = 2131558408;
        public static final int astro_indicator_cur = 2131558409;
        /**
         * astro_normal_color and astro_selected_color receive 2131558410 and 2131558411 in the
         * static block. That places them just after astro_indicator_cur at 2131558409, but unlike
         * it they are not constants.
         */
        public static final int astro_normal_color;
        public static final int astro_selected_color;
        public static final int background_floating_material_dark = 2131558412;
        public static final int background_floating_material_light = 2131558413;
        public static final int background_material_dark = 2131558414;
        public static final int background_material_light = 2131558415;
        public static final int black_translucent = 2131558416;
        public static final int blue = 2131558417;
        public static final int bright_foreground_disabled_material_dark = 2131558419;
        public static final int bright_foreground_disabled_material_light = 2131558420;
        public static final int bright_foreground_inverse_material_dark = 2131558421;
        public static final int bright_foreground_inverse_material_light = 2131558422;
        public static final int bright_foreground_material_dark = 2131558423;
        public static final int bright_foreground_material_light = 2131558424;
        public static final int button_material_dark = 2131558425;
        public static final int button_material_light = 2131558426;
        public static final int calendar_header = 2131558427;
        public static final int circle_background = 2131558428;
        /**
         * The plain cpb colours are consecutive from cpb_blue 2131558431 to cpb_white 2131558438,
         * each dark variant directly after its base, for example cpb_red 2131558436 and
         * cpb_red_dark 2131558437.
         */
        public static final int cpb_blue = 2131558431;
        public static final int cpb_blue_dark = 2131558432;
        /**
         * The three cpb selectors sit far from the plain cpb colours: complete 2131558598, error
         * 2131558599 and idle 2131558600. The alphabetical interleaving with cpb_green and
         * cpb_grey hides that gap.
         */
        public static final int cpb_complete_state_selector = 2131558598;
        public static final int cpb_error_state_selector = 2131558599;
        public static final int cpb_green = 2131558433;
        public static final int cpb_green_dark = 2131558434;
        public static final int cpb_grey = 2131558435;
        public static final int cpb_idle_state_selector = 2131558600;
        public static final int cpb_red = 2131558436;
        public static final int cpb_red_dark = 2131558437;
        public static final int cpb_white = 2131558438;
        public static final int darker_blue = 2131558439;
        public static final int date_picker_selector = 2131558601;
        public static final int date_picker_text_normal = 2131558440;
        public static final int date_picker_view_animator = 2131558441;
        public static final int date_picker_year_selector = 2131558602;
        public static final int default_circle_indicator_fill_color = 2131558442;
        public static final int default_circle_indicator_page_color = 2131558443;
        public static final int default_circle_indicator_stroke_color = 2131558444;
        public static final int default_line_indicator_selected_color = 2131558445;
        public static final int default_line_indicator_unselected_color = 2131558446;
        public static final int default_title_indicator_footer_color = 2131558447;
        public static final int default_title_indicator_selected_color = 2131558448;
        public static final int default_title_indicator_text_color = 2131558449;
        public static final int default_underline_indicator_selected_color = 2131558450;
        public static final int dim_foreground_disabled_material_dark = 2131558451;
        public static final int dim_foreground_disabled_material_light = 2131558452;
        public static final int dim_foreground_material_dark = 2131558453;
        public static final int dim_foreground_material_light = 2131558454;
        public static final int discovery_circular_state_selector = 2131558603;
        public static final int divider_grey = 2131558455;
        public static final int done_text_color = 2131558604;
        public static final int done_text_color_disabled = 2131558456;
        public static final int done_text_color_normal = 2131558457;
        public static final int gray = 2131558461;
        public static final int gray_dark = 2131558462;
        public static final int gray_dark_content = 2131558463;
        public static final int gray_light = 2131558464;
        public static final int highlighted_text_material_dark = 2131558466;
        public static final int highlighted_text_material_light = 2131558467;
        public static final int hint_foreground_material_dark = 2131558468;
        public static final int hint_foreground_material_light = 2131558469;
        /**
         * Each hl colour has its variants at the following values, for example hl_chong_color
         * 2131558470, hl_chong_color_old 2131558471, hl_chong_text_color 2131558472,
         * hl_chong_text_color_dark_theme 2131558473. These are colour entries, separate from the
         * hlExplain attribute entries in AttrRes.
         */
        public static final int hl_chong_color = 2131558470;
        public static final int hl_chong_color_old = 2131558471;
        public static final int hl_chong_text_color = 2131558472;
        public static final int hl_chong_text_color_dark_theme = 2131558473;
        public static final int hl_content_info_txt_old = 2131558474;
        public static final int hl_content_title_txt_old = 2131558475;
        public static final int hl_exp_content_main = 2131558476;
        public static final int hl_exp_content_old = 2131558477;
        public static final int hl_exp_orig = 2131558478;
        public static final int hl_ji_color = 2131558479;
        public static final int hl_ji_color_old = 2131558480;
        public static final int hl_ji_text_color = 2131558481;
        public static final int hl_ji_text_color_dark_theme = 2131558482;
        public static final int hl_other_text_color = 2131558483;
        public static final int hl_other_text_color_dark_theme = 2131558484;
        public static final int hl_title_bg_default_old = 2131558485;
        public static final int hl_yi_color = 2131558486;
        public static final int hl_yi_color_old = 2131558487;
        public static final int hl_yi_text_color = 2131558488;
        public static final int hl_yi_text_color_dark_theme = 2131558489;
        public static final int line_background = 2131558490;
        public static final int link_text_material_dark = 2131558491;
        public static final int link_text_material_light = 2131558492;
        public static final int material_blue_grey_800 = 2131558494;
        public static final int material_blue_grey_900 = 2131558495;
        public static final int material_blue_grey_950 = 2131558496;
        public static final int material_deep_teal_200 = 2131558497;
        public static final int material_deep_teal_500 = 2131558498;
        public static final int numbers_text_color = 2131558499;
        public static final int orange_dark = 2131558500;
        public static final int orange_dark_title = 2131558501;
        public static final int orange_status_dark = 2131558502;
        public static final int orange_text = 2131558503;
        /**
         * pink_dark and pink_light are assigned 2131558504 and 2131558505 in the static block,
         * directly after the constant orange_text at 2131558503.
         */
        public static final int pink_dark;
        public static final int pink_light;
        /**
         * pm_air_level_1 to pm_air_level_7 are consecutive constants, so level n equals 2131558505
         * plus n. For example, level 4 is 2131558509. DrawableRes.ic_air_level_1 to 7 follow the
         * same pattern on their own base.
         */
        public static final int pm_air_level_1 = 2131558506;
        public static final int pm_air_level_2 = 2131558507;
        public static final int pm_air_level_3 = 2131558508;
        public static final int pm_air_level_4 = 2131558509;
        public static final int pm_air_level_5 = 2131558510;
        public static final int pm_air_level_6 = 2131558511;
        public static final int pm_air_level_7 = 2131558512;
        public static final int primary_dark_material_dark = 2131558513;
        public static final int primary_dark_material_light = 2131558514;
        public static final int primary_material_dark = 2131558515;
        public static final int primary_material_light = 2131558516;
        public static final int primary_text_default_material_dark = 2131558517;
        public static final int primary_text_default_material_light = 2131558518;
        public static final int primary_text_disabled_material_dark = 2131558519;
        public static final int primary_text_disabled_material_light = 2131558520;
        /**
         * Each profile colour pair puts the _bk_color entry first and the plain colour at the next
         * value: books 2131558522 and 2131558523, food 2131558524 and 2131558525, on through
         * travel 2131558534 and 2131558535.
         */
        public static final int profile_base_color = 2131558521;
        public static final int profile_books_bk_color = 2131558522;
        public static final int profile_books_color = 2131558523;
        public static final int profile_food_bk_color = 2131558524;
        public static final int profile_food_color = 2131558525;
        public static final int profile_movies_bk_color = 2131558526;
        public static final int profile_movies_color = 2131558527;
        public static final int profile_music_bk_color = 2131558528;
        public static final int profile_music_color = 2131558529;
        public static final int profile_sports_bk_color = 2131558530;
        public static final int profile_sports_color = 2131558531;
        public static final int profile_tags_bk_color = 2131558532;
        public static final int profile_tags_color = 2131558533;
        public static final int profile_travel_bk_color = 2131558534;
        public static final int profile_travel_color = 2131558535;
        public static final int ripple_material_dark = 2131558536;
        public static final int ripple_material_light = 2131558537;
        public static final int secondary_text_default_material_dark = 2131558538;
        public static final int secondary_text_default_material_light = 2131558539;
        public static final int secondary_text_disabled_material_dark = 2131558540;
        public static final int secondary_text_disabled_material_light = 2131558541;
        public static final int switch_thumb_disabled_material_dark = 2131558542;
        public static final int switch_thumb_disabled_material_light = 2131558543;
        public static final int switch_thumb_material_dark = 2131558605;
        public static final int switch_thumb_material_light = 2131558606;
        public static final int switch_thumb_normal_material_dark = 2131558544;
        public static final int switch_thumb_normal_material_light = 2131558545;
        public static final int t_wearef_ref_bad = 2131558546;
        public static final int t_wearef_ref_good = 2131558547;
        public static final int text_grey = 2131558548;
        public static final int title_color = 2131558549;
        public static final int transparent_black = 2131558550;
        public static final int umeng_socialize_color_group = 2131558559;
        public static final int umeng_socialize_comments_bg = 2131558560;
        public static final int umeng_socialize_divider = 2131558561;
        public static final int umeng_socialize_edit_bg = 2131558562;
        public static final int umeng_socialize_grid_divider_line = 2131558563;
        public static final int umeng_socialize_list_item_bgcolor = 2131558564;
        public static final int umeng_socialize_list_item_textcolor = 2131558565;
        public static final int umeng_socialize_text_friends_list = 2131558566;
        public static final int umeng_socialize_text_share_content = 2131558567;
        public static final int umeng_socialize_text_time = 2131558568;
        public static final int umeng_socialize_text_title = 2131558569;
        public static final int umeng_socialize_text_ucenter = 2131558570;
        public static final int umeng_socialize_ucenter_bg = 2131558571;
        public static final int vpi__background_holo_dark = 2131558572;
        public static final int vpi__background_holo_light = 2131558573;
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131558574;
        public static final int vpi__bright_foreground_disabled_holo_light = 2131558575;
        public static final int vpi__bright_foreground_holo_dark = 2131558576;
        public static final int vpi__bright_foreground_holo_light = 2131558577;
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131558578;
        public static final int vpi__bright_foreground_inverse_holo_light = 2131558579;
        /**
         * vpi__dark_theme and vpi__light_theme hold 2131558607 and 2131558608, far from the other
         * vpi__ colours, which run from 2131558572 to 2131558579.
         */
        public static final int vpi__dark_theme = 2131558607;
        public static final int vpi__light_theme = 2131558608;
        /**
         * warning_blue through warning_yellow are consecutive constants from 2131558580 to
         * 2131558584, and white follows at 2131558585.
         */
        public static final int warning_blue = 2131558580;
        public static final int warning_orange = 2131558581;
        public static final int warning_red = 2131558582;
        public static final int warning_white = 2131558583;
        public static final int warning_yellow = 2131558584;
        public static final int white = 2131558585;

        static {
            astro_normal_color = 2131558410;
            astro_selected_color = 2131558411;
            pink_dark = 2131558504;
            pink_light = 2131558505;
        }
    }

    /**
     * Drawable entries. Thirty-six fields are assigned in the static block: the fourteen ic_astro_
     * fields without literals, the twelve ic_mascot_ fields and the ten ic_num_ fields. All other
     * drawables are constants. Several of these blocks hold consecutive values, which is only safe
     * to exploit where no other entry interleaves.
     */
    public static final class DrawableRes {
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        public static final int abc_btn_borderless_material = 2130837505;
        public static final int abc_btn_check_material = 2130837506;
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        public static final int abc_btn_radio_material = 2130837510;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        public static final int abc_cab_background_internal_bg = 2130837517;
        public static final int abc_cab_background_top_material = 2130837518;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        public static final int abc_dialog_material_background_dark = 2130837520;
        public static final int abc_dialog_material_background_light = 2130837521;
        public static final int abc_edit_text_material = 2130837522;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
        public static final int abc_ic_clear_mtrl_alpha = 2130837524;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
        public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
        public static final int abc_item_background_holo_dark = 2130837535;
        public static final int abc_item_background_holo_light = 2130837536;
        public static final int abc_list_divider_mtrl_alpha = 2130837537;
        public static final int abc_list_focused_holo = 2130837538;
        public static final int abc_list_longpressed_holo = 2130837539;
        public static final int abc_list_pressed_holo_dark = 2130837540;
        public static final int abc_list_pressed_holo_light = 2130837541;
        public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
        public static final int abc_list_selector_background_transition_holo_light = 2130837543;
        public static final int abc_list_selector_disabled_holo_dark = 2130837544;
        public static final int abc_list_selector_disabled_holo_light = 2130837545;
        public static final int abc_list_selector_holo_dark = 2130837546;
        public static final int abc_list_selector_holo_light = 2130837547;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
        public static final int abc_popup_background_mtrl_mult = 2130837549;
        public static final int abc_ratingbar_full_material = 2130837550;
        public static final int abc_spinner_mtrl_am_alpha = 2130837551;
        public static final int abc_spinner_textfield_background_material = 2130837552;
        public static final int abc_switch_thumb_material = 2130837553;
        public static final int abc_switch_track_mtrl_alpha = 2130837554;
        public static final int abc_tab_indicator_material = 2130837555;
        public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
        public static final int abc_text_cursor_mtrl_alpha = 2130837557;
        public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
        public static final int abc_textfield_default_mtrl_alpha = 2130837559;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
        public static final int abc_textfield_search_material = 2130837562;
        public static final int action_refresh = 2130837563;
        public static final int action_refresh_white = 2130837564;
        public static final int astro_tab_indicator = 2130837565;
        public static final int bg_button_orange = 2130837566;
        public static final int btn_share_selector = 2130837576;
        public static final int center_ic_edit_bk = 2130837577;
        public static final int center_ic_face_add = 2130837578;
        public static final int center_ic_profile_books = 2130837579;
        public static final int center_ic_profile_desc = 2130837580;
        public static final int center_ic_profile_food = 2130837581;
        public static final int center_ic_profile_hangouts = 2130837582;
        public static final int center_ic_profile_hashtag = 2130837583;
        public static final int center_ic_profile_hometown = 2130837584;
        public static final int center_ic_profile_job = 2130837585;
        public static final int center_ic_profile_movies = 2130837586;
        public static final int center_ic_profile_music = 2130837587;
        public static final int center_ic_profile_occupation = 2130837588;
        public static final int center_ic_profile_sports = 2130837589;
        public static final int center_ic_profile_travel = 2130837590;
        /**
         * The sex selector drawables come in triples of normal, selected and selector: female
         * 2130837591 to 2130837593, male 2130837594 to 2130837596, and the unprefixed set
         * 2130837597 to 2130837599.
         */
        public static final int center_sex_female_normal = 2130837591;
        public static final int center_sex_female_selected = 2130837592;
        public static final int center_sex_female_selector = 2130837593;
        public static final int center_sex_male_normal = 2130837594;
        public static final int center_sex_male_selected = 2130837595;
        public static final int center_sex_male_selector = 2130837596;
        public static final int center_sex_normal = 2130837597;
        public static final int center_sex_selected = 2130837598;
        public static final int center_sex_selector = 2130837599;
        public static final int cpb_background = 2130837600;
        /**
         * ic_air_level_1 to ic_air_level_7 are consecutive constants, so level n equals 2130837603
         * plus n. For example, level 7 is 2130837610, matching the seven ColorRes.pm_air_level_
         * colours by name.
         */
        public static final int ic_air_level_1 = 2130837604;
        public static final int ic_air_level_2 = 2130837605;
        public static final int ic_air_level_3 = 2130837606;
        public static final int ic_air_level_4 = 2130837607;
        public static final int ic_air_level_5 = 2130837608;
        public static final int ic_air_level_6 = 2130837609;
        public static final int ic_air_level_7 = 2130837610;
        /**
         * The ic_astro_ values are not a clean run of signs. They span 2130837613 to 2130837627,
         * but ic_astro_main_bk (a constant, 2130837620) sits between libra 2130837619 and pisces
         * 2130837621. ic_astro_selected 2130837624 and ic_astro_unselect 2130837626 also
         * interleave with scorpio, taurus and virgo. Adding an offset to one sign's value can
         * therefore land on a non-sign entry.
         */
        public static final int ic_astro_aquarius;
        public static final int ic_astro_aries;
        public static final int ic_astro_cancer;
        public static final int ic_astro_capricorn;
        public static final int ic_astro_gemini;
        public static final int ic_astro_leo;
        public static final int ic_astro_libra;
        public static final int ic_astro_main_bk = 2130837620;
        public static final int ic_astro_pisces;
        public static final int ic_astro_sagittarius;
        public static final int ic_astro_scorpio;
        public static final int ic_astro_selected;
        public static final int ic_astro_taurus;
        public static final int ic_astro_unselect;
        public static final int ic_astro_virgo;
        public static final int ic_discovery_astro_expert = 2130837631;
        public static final int ic_discovery_astro_expert_info_bk = 2130837632;
        public static final int ic_discovery_astro_expert_like = 2130837633;
        public static final int ic_discovery_astro_expert_menu = 2130837634;
        public static final int ic_discovery_astro_face = 2130837635;
        public static final int ic_discovery_astro_trend = 2130837636;
        public static final int ic_discovery_friend_match_divider = 2130837637;
        public static final int ic_discovery_friends_match = 2130837638;
        public static final int ic_discovery_match_bk = 2130837639;
        public static final int ic_discovery_match_name_wrap = 2130837640;
        public static final int ic_discovery_star_fate = 2130837641;
        /**
         * Unlike ic_astro_, the twelve ic_mascot_ entries form an unbroken run from aquarius
         * 2130837644 to virgo 2130837655 in alphabetical order of sign name. For example, leo is
         * 2130837649.
         */
        public static final int ic_mascot_aquarius;
        public static final int ic_mascot_aries;
        public static final int ic_mascot_cancer;
        public static final int ic_mascot_capricorn;
        public static final int ic_mascot_gemini;
        public static final int ic_mascot_leo;
        public static final int ic_mascot_libra;
        public static final int ic_mascot_pisces;
        public static final int ic_mascot_sagittarius;
        public static final int ic_mascot_scorpio;
        public static final int ic_mascot_taurus;
        public static final int ic_mascot_virgo;
        public static final int ic_match_test_star = 2130837656;
        /**
         * ic_num_0 to ic_num_9 get consecutive values from the static block, so digit d maps to
         * 2130837658 plus d. For example, ic_num_7 is 2130837665. Because these are not constants,
         * they cannot be case labels.
         */
        public static final int ic_num_0;
        public static final int ic_num_1;
        public static final int ic_num_2;
        public static final int ic_num_3;
        public static final int ic_num_4;
        public static final int ic_num_5;
        public static final int ic_num_6;
        public static final int ic_num_7;
        public static final int ic_num_8;
        public static final int ic_num_9;
        /**
         * ic_share_normal and ic_share_pressed take adjacent values, 2130837669 and 2130837670.
         */
        public static final int ic_share_normal = 2130837669;
        public static final int ic_share_pressed = 2130837670;
        public static final int ic_star_progress = 2130837671;
        public static final int ic_star_progress2 = 2130837672;
        /**
         * The tab indicator drawables run consecutively from divider 2130837673 through selected,
         * selected_focused, selected_pressed, unselected and unselected_focused to
         * unselected_pressed at 2130837679.
         */
        public static final int ic_tab_indicator_divider = 2130837673;
        public static final int ic_tab_indicator_selected = 2130837674;
        public static final int ic_tab_indicator_selected_focused = 2130837675;
        public static final int ic_tab_indicator_selected_pressed = 2130837676;
        public static final int ic_tab_indicator_unselected = 2130837677;
        public static final int ic_tab_indicator_unselected_focused = 2130837678;
        public static final int ic_tab_indicator_unselected_pressed = 2130837679;
        public static final int icon_astro_randbar = 2130837682;
        public static final int il_ag = 2130837685;
        public static final int il_air = 2130837686;
        public static final int il_cl = 2130837687;
        public static final int il_co = 2130837688;
        public static final int il_cy = 2130837689;
        public static final int il_ls = 2130837690;
        public static final int il_tr = 2130837691;
        public static final int il_uv = 2130837692;
        public static final int il_xc = 2130837693;
        public static final int il_xx = 2130837694;
        public static final int shape_astro_match_bk = 2130837695;
        public static final int shape_astro_match_btn_bk = 2130837696;
        public static final int shape_astro_match_name_bk = 2130837697;
        public static final int shape_astro_symbol_bk = 2130837698;
        /**
         * All umeng_socialize_ drawables are constants and run in name order from 2130837715 to
         * 2130837792, with on and off pairs side by side. For example, sina_off is 2130837770 and
         * sina_on is 2130837771.
         */
        public static final int umeng_socialize_action_back = 2130837715;
        public static final int umeng_socialize_action_back_normal = 2130837716;
        public static final int umeng_socialize_action_back_selected = 2130837717;
        public static final int umeng_socialize_at_button = 2130837718;
        public static final int umeng_socialize_at_normal = 2130837719;
        public static final int umeng_socialize_at_selected = 2130837720;
        public static final int umeng_socialize_bind_bg = 2130837721;
        public static final int umeng_socialize_button_blue = 2130837722;
        public static final int umeng_socialize_button_grey = 2130837723;
        public static final int umeng_socialize_button_grey_blue = 2130837724;
        public static final int umeng_socialize_button_login = 2130837725;
        public static final int umeng_socialize_button_login_normal = 2130837726;
        public static final int umeng_socialize_button_login_pressed = 2130837727;
        public static final int umeng_socialize_button_red = 2130837728;
        public static final int umeng_socialize_button_red_blue = 2130837729;
        public static final int umeng_socialize_button_white = 2130837730;
        public static final int umeng_socialize_button_white_blue = 2130837731;
        public static final int umeng_socialize_default_avatar = 2130837732;
        public static final int umeng_socialize_douban_off = 2130837733;
        public static final int umeng_socialize_douban_on = 2130837734;
        public static final int umeng_socialize_facebook = 2130837735;
        public static final int umeng_socialize_fetch_image = 2130837736;
        public static final int umeng_socialize_follow_check = 2130837737;
        public static final int umeng_socialize_follow_off = 2130837738;
        public static final int umeng_socialize_follow_on = 2130837739;
        public static final int umeng_socialize_google = 2130837740;
        public static final int umeng_socialize_light_bar_bg = 2130837741;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837742;
        public static final int umeng_socialize_location_ic = 2130837743;
        public static final int umeng_socialize_location_off = 2130837744;
        public static final int umeng_socialize_location_on = 2130837745;
        public static final int umeng_socialize_nav_bar_bg = 2130837746;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837747;
        public static final int umeng_socialize_oauth_check = 2130837748;
        public static final int umeng_socialize_oauth_check_off = 2130837749;
        public static final int umeng_socialize_oauth_check_on = 2130837750;
        public static final int umeng_socialize_qq_off = 2130837751;
        public static final int umeng_socialize_qq_on = 2130837752;
        public static final int umeng_socialize_qzone_off = 2130837753;
        public static final int umeng_socialize_qzone_on = 2130837754;
        public static final int umeng_socialize_refersh = 2130837755;
        public static final int umeng_socialize_renren_off = 2130837756;
        public static final int umeng_socialize_renren_on = 2130837757;
        public static final int umeng_socialize_search_icon = 2130837758;
        public static final int umeng_socialize_shape_solid_black = 2130837759;
        public static final int umeng_socialize_shape_solid_grey = 2130837760;
        public static final int umeng_socialize_share_music = 2130837761;
        public static final int umeng_socialize_share_pic = 2130837762;
        public static final int umeng_socialize_share_to_button = 2130837763;
        public static final int umeng_socialize_share_transparent_corner = 2130837764;
        public static final int umeng_socialize_share_video = 2130837765;
        public static final int umeng_socialize_shareboard_item_background = 2130837766;
        public static final int umeng_socialize_sidebar_normal = 2130837767;
        public static final int umeng_socialize_sidebar_selected = 2130837768;
        public static final int umeng_socialize_sidebar_selector = 2130837769;
        public static final int umeng_socialize_sina_off = 2130837770;
        public static final int umeng_socialize_sina_on = 2130837771;
        public static final int umeng_socialize_title_back_bt = 2130837772;
        public static final int umeng_socialize_title_back_bt_normal = 2130837773;
        public static final int umeng_socialize_title_back_bt_selected = 2130837774;
        public static final int umeng_socialize_title_right_bt = 2130837775;
        public static final int umeng_socialize_title_right_bt_normal = 2130837776;
        public static final int umeng_socialize_title_right_bt_selected = 2130837777;
        public static final int umeng_socialize_title_tab_button_left = 2130837778;
        public static final int umeng_socialize_title_tab_button_right = 2130837779;
        public static final int umeng_socialize_title_tab_left_normal = 2130837780;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837781;
        public static final int umeng_socialize_title_tab_right_normal = 2130837782;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837783;
        public static final int umeng_socialize_twitter = 2130837784;
        public static final int umeng_socialize_tx_off = 2130837785;
        public static final int umeng_socialize_tx_on = 2130837786;
        public static final int umeng_socialize_wechat = 2130837787;
        public static final int umeng_socialize_wechat_gray = 2130837788;
        public static final int umeng_socialize_window_shadow_pad = 2130837789;
        public static final int umeng_socialize_wxcircle = 2130837790;
        public static final int umeng_socialize_wxcircle_gray = 2130837791;
        public static final int umeng_socialize_x_button = 2130837792;
        /**
         * The vpi__tab drawables run consecutively from vpi__tab_indicator 2130837814 to
         * vpi__tab_unselected_pressed_holo 2130837817 plus three, that is 2130837820.
         */
        public static final int vpi__tab_indicator = 2130837814;
        public static final int vpi__tab_selected_focused_holo = 2130837815;
        public static final int vpi__tab_selected_holo = 2130837816;
        public static final int vpi__tab_selected_pressed_holo = 2130837817;
        public static final int vpi__tab_unselected_focused_holo = 2130837818;
        public static final int vpi__tab_unselected_holo = 2130837819;
        public static final int vpi__tab_unselected_pressed_holo = 2130837820;
        /**
         * The wip_ values follow name order, not a base-plus-variant scheme. wip_storm is
         * 2130837849, wip_storm_dust 2130837850 and wip_storm_n 2130837851, so an _n variant is
         * not always its base value plus one.
         */
        public static final int wip_big_storm = 2130837822;
        public static final int wip_big_storm_n = 2130837823;
        public static final int wip_blowing_sand = 2130837824;
        public static final int wip_chance_of_snow = 2130837825;
        public static final int wip_cloudy = 2130837826;
        public static final int wip_cloudy_n = 2130837827;
        public static final int wip_dust = 2130837828;
        public static final int wip_floating_dust = 2130837829;
        public static final int wip_fog = 2130837830;
        public static final int wip_hard_rain = 2130837831;
        public static final int wip_hard_rain_n = 2130837832;
        public static final int wip_heavy_rain = 2130837833;
        public static final int wip_heavy_rain_n = 2130837834;
        public static final int wip_heavy_snow = 2130837835;
        public static final int wip_icy = 2130837836;
        public static final int wip_light_snow = 2130837837;
        public static final int wip_moderate_rain = 2130837838;
        public static final int wip_moderate_rain_n = 2130837839;
        public static final int wip_na = 2130837840;
        public static final int wip_overcast = 2130837841;
        public static final int wip_rain = 2130837842;
        public static final int wip_rain_n = 2130837843;
        public static final int wip_showers = 2130837844;
        public static final int wip_showers_n = 2130837845;
        public static final int wip_sleet = 2130837846;
        public static final int wip_snow = 2130837847;
        public static final int wip_snow_rain = 2130837848;
        public static final int wip_storm = 2130837849;
        public static final int wip_storm_dust = 2130837850;
        public static final int wip_storm_n = 2130837851;
        public static final int wip_storm_snow = 2130837852;
        public static final int wip_sunny = 2130837853;
        public static final int wip_sunny_n = 2130837854;
        public static final int wip_thunderstorm = 2130837855;
        public static final int wip_thunderstorm_n = 2130837856;

        static {
            // Assignments run in name order; the jump from 2130837619 for libra to 2130837621 for
            // pisces skips the value held by the constant ic_astro_main_bk.
            ic_astro_aquarius = 2130837613;
            ic_astro_aries = 2130837614;
            ic_astro_cancer = 2130837615;
            ic_astro_capricorn = 2130837616;
            ic_astro_gemini = 2130837617;
            ic_astro_leo = 2130837618;
            ic_astro_libra = 2130837619;
            ic_astro_pisces = 2130837621;
            ic_astro_sagittarius = 2130837622;
            ic_astro_scorpio = 2130837623;
            ic_astro_selected = 2130837624;
            ic_astro_taurus = 2130837625;
            ic_astro_unselect = 2130837626;
            ic_astro_virgo = 2130837627;
            ic_mascot_aquarius = 2130837644;
            ic_mascot_aries = 2130837645;
            ic_mascot_cancer = 2130837646;
            ic_mascot_capricorn = 2130837647;
            ic_mascot_gemini = 2130837648;
            ic_mascot_leo = 2130837649;
            ic_mascot_libra = 2130837650;
            ic_mascot_pisces = 2130837651;
            ic_mascot_sagittarius = 2130837652;
            ic_mascot_scorpio = 2130837653;
            ic_mascot_taurus = 2130837654;
            ic_mascot_virgo = 2130837655;
            // The ten digit assignments must stay consecutive for the digit d maps to 2130837658
            // plus d relation to hold.
            ic_num_0 = 2130837658;
            ic_num_1 = 2130837659;
            ic_num_2 = 2130837660;
            ic_num_3 = 2130837661;
            ic_num_4 = 2130837662;
            ic_num_5 = 2130837663;
            ic_num_6 = 2130837664;
            ic_num_7 = 2130837665;
            ic_num_8 = 2130837666;
            ic_num_9 = 2130837667;
        }
    }

    /**
     * String entries. Thirty-six fields are assigned in the static block, mostly the per-sign
     * astro_ names and dates and several match_ strings; the rest are constants. A few groups have
     * values far from their alphabetical neighbours, for example the first abc_ entries.
     */
    public static final class StringRes {
        /**
         * abc_action_bar_home_description is 2131165184, while the _format variant just below it
         * is 2131165378. Names that share a prefix do not imply nearby values here.
         */
        public static final int abc_action_bar_home_description = 2131165184;
        public static final int abc_action_bar_home_description_format = 2131165378;
        public static final int abc_action_bar_home_subtitle_description_format = 2131165379;
        public static final int abc_action_bar_up_description = 2131165185;
        public static final int abc_action_menu_overflow_description = 2131165186;
        public static final int abc_action_mode_done = 2131165187;
        public static final int abc_activity_chooser_view_see_all = 2131165188;
        public static final int abc_activitychooserview_choose_application = 2131165189;
        public static final int abc_search_hint = 2131165380;
        public static final int abc_searchview_description_clear = 2131165190;
        public static final int abc_searchview_description_query = 2131165191;
        public static final int abc_searchview_description_search = 2131165192;
        public static final int abc_searchview_description_submit = 2131165193;
        public static final int abc_searchview_description_voice = 2131165194;
        public static final int abc_shareactionprovider_share_with = 2131165195;
        public static final int abc_shareactionprovider_share_with_application = 2131165196;
        public static final int abc_toolbar_collapse_description = 2131165381;
        /**
         * String action_share, distinct from IdRes.action_share (2131624392); both fields exist,
         * and the nested class chosen decides the value.
         */
        public static final int action_share = 2131165223;
        public static final int ampm_circle_radius_multiplier = 2131165382;
        /**
         * Each sign has a date entry followed by its name entry, for example aquarius date
         * 2131165226 and name 2131165227, aries 2131165228 and 2131165229. All are static-block
         * fields, so none can be a case label.
         */
        public static final int astro_aquarius_date;
        public static final int astro_aquarius_name;
        public static final int astro_aries_date;
        public static final int astro_aries_name;
        public static final int astro_cancer_date;
        public static final int astro_cancer_name;
        public static final int astro_capricorn_date;
        public static final int astro_capricorn_name;
        /**
         * astro_choice_text (2131165234) is a constant between static-block entries:
         * astro_capricorn_name at 2131165233 and astro_expert_article_date at 2131165236.
         */
        public static final int astro_choice_text = 2131165234;
        public static final int astro_expert_article_date;
        public static final int astro_expert_article_see;
        public static final int astro_expert_text = 2131165238;
        public static final int astro_gemini_date;
        public static final int astro_gemini_name;
        /**
         * astro_item_financial through astro_item_work are consecutive constants from 2131165241
         * to 2131165245 in name order. They share suffixes with the IdRes.astro_item_title_ ids
         * but hold unrelated values.
         */
        public static final int astro_item_financial = 2131165241;
        public static final int astro_item_integrated = 2131165242;
        public static final int astro_item_love = 2131165243;
        public static final int astro_item_match = 2131165244;
        public static final int astro_item_work = 2131165245;
        public static final int astro_leo_date;
        public static final int astro_leo_name;
        public static final int astro_libra_date;
        public static final int astro_libra_name;
        public static final int astro_match_name_hit;
        public static final int astro_pisces_date;
        public static final int astro_pisces_name;
        public static final int astro_sagittarius_date;
        public static final int astro_sagittarius_name;
        public static final int astro_scorpio_date;
        public static final int astro_scorpio_name;
        public static final int astro_taurus_date;
        public static final int astro_taurus_name;
        public static final int astro_virgo_date;
        public static final int astro_virgo_name;
        public static final int center_updating_account_info = 2131165383;
        public static final int chose_image_txt_fail = 2131165384;
        public static final int circle_radius_multiplier = 2131165385;
        public static final int circle_radius_multiplier_24HourMode = 2131165386;
        public static final int crop_btn_preview = 2131165387;
        public static final int crop_btn_rotate = 2131165388;
        public static final int crop_btn_save = 2131165389;
        public static final int day_of_week_label_typeface = 2131165208;
        public static final int day_picker_description = 2131165197;
        public static final int deleted_key = 2131165198;
        /**
         * The seven discovery_ strings are consecutive constants from 2131165269 to 2131165275.
         */
        public static final int discovery_astro_expert = 2131165269;
        public static final int discovery_friend_match = 2131165270;
        public static final int discovery_friends_match = 2131165271;
        public static final int discovery_star_fate = 2131165272;
        public static final int discovery_star_match = 2131165273;
        public static final int discovery_text = 2131165274;
        public static final int discovery_trend = 2131165275;
        public static final int done_label = 2131165199;
        public static final int hour_picker_description = 2131165200;
        public static final int item_is_selected = 2131165201;
        public static final int login = 2131165390;
        public static final int login_success = 2131165391;
        public static final int match_error_text = 2131165280;
        /**
         * The match_ strings from match_error_text 2131165280 to match_test_text 2131165293 form
         * one consecutive run that mixes kinds. match_self_title_text (2131165284),
         * match_share_text, match_test_again_text, match_test_scroe_text (2131165291) and
         * match_test_text are constants; match_friend_text, match_friend_title_text,
         * match_self_text and four match_test_ entries come from the static block.
         */
        public static final int match_friend_text;
        public static final int match_friend_title_text;
        public static final int match_self_text;
        public static final int match_self_title_text = 2131165284;
        public static final int match_share_text = 2131165285;
        public static final int match_test_again_text = 2131165286;
        public static final int match_test_friend_test;
        public static final int match_test_no_astro_text;
        public static final int match_test_processing_text;
        public static final int match_test_result_index_text;
        public static final int match_test_scroe_text = 2131165291;
        public static final int match_test_star_test;
        public static final int match_test_text = 2131165293;
        public static final int minute_picker_description = 2131165202;
        /**
         * The eight nd_ error strings are consecutive constants from 2131165392 to 2131165399, in
         * name order.
         */
        public static final int nd_connect_server_error = 2131165392;
        public static final int nd_connect_timeout_error = 2131165393;
        public static final int nd_http_error = 2131165394;
        public static final int nd_json_error = 2131165395;
        public static final int nd_socket_error = 2131165396;
        public static final int nd_socket_timeout_error = 2131165397;
        public static final int nd_unknow_error = 2131165398;
        public static final int nd_unknown_host_error = 2131165399;
        public static final int numbers_radius_multiplier_inner = 2131165400;
        public static final int numbers_radius_multiplier_normal = 2131165401;
        public static final int numbers_radius_multiplier_outer = 2131165402;
        /**
         * offical_share_url is a static-block field with value 2131165403, one below the constant
         * offical_web_url at 2131165404. Only the latter can be a case label.
         */
        public static final int offical_share_url;
        public static final int offical_web_url = 2131165404;
        public static final int password = 2131165405;
        /**
         * Four six-entry runs follow each other: pm_level_hb_ from 2131165406, hb_rank_ from
         * 2131165412, uni_ from 2131165418 and uni_rank_ from 2131165424. Level n of a run is its
         * start plus n minus 1. For example, pm_level_uni_rank_4 is 2131165424 plus 3, that is
         * 2131165427.
         */
        public static final int pm_level_hb_1 = 2131165406;
        public static final int pm_level_hb_2 = 2131165407;
        public static final int pm_level_hb_3 = 2131165408;
        public static final int pm_level_hb_4 = 2131165409;
        public static final int pm_level_hb_5 = 2131165410;
        public static final int pm_level_hb_6 = 2131165411;
        public static final int pm_level_hb_rank_1 = 2131165412;
        public static final int pm_level_hb_rank_2 = 2131165413;
        public static final int pm_level_hb_rank_3 = 2131165414;
        public static final int pm_level_hb_rank_4 = 2131165415;
        public static final int pm_level_hb_rank_5 = 2131165416;
        public static final int pm_level_hb_rank_6 = 2131165417;
        public static final int pm_level_uni_1 = 2131165418;
        public static final int pm_level_uni_2 = 2131165419;
        public static final int pm_level_uni_3 = 2131165420;
        public static final int pm_level_uni_4 = 2131165421;
        public static final int pm_level_uni_5 = 2131165422;
        public static final int pm_level_uni_6 = 2131165423;
        public static final int pm_level_uni_rank_1 = 2131165424;
        public static final int pm_level_uni_rank_2 = 2131165425;
        public static final int pm_level_uni_rank_3 = 2131165426;
        public static final int pm_level_uni_rank_4 = 2131165427;
        public static final int pm_level_uni_rank_5 = 2131165428;
        public static final int pm_level_uni_rank_6 = 2131165429;
        /**
         * The profile strings run in name order from 2131165430. Books, food, movies, music,
         * sports, tags and travel each have a _title entry at the next value. Desc, hangouts,
         * hometown, job and occupation have a _dlg_title entry there instead, for example
         * profile_job 2131165444 and profile_job_dlg_title 2131165445.
         */
        public static final int profile_add_text = 2131165430;
        public static final int profile_books = 2131165431;
        public static final int profile_books_title = 2131165432;
        public static final int profile_clean_text = 2131165433;
        public static final int profile_custom_text = 2131165434;
        public static final int profile_desc = 2131165435;
        public static final int profile_desc_dlg_title = 2131165436;
        public static final int profile_edit = 2131165437;
        public static final int profile_food = 2131165438;
        public static final int profile_food_title = 2131165439;
        public static final int profile_hangouts = 2131165440;
        public static final int profile_hangouts_dlg_title = 2131165441;
        public static final int profile_hometown = 2131165442;
        public static final int profile_hometown_dlg_title = 2131165443;
        public static final int profile_job = 2131165444;
        public static final int profile_job_dlg_title = 2131165445;
        public static final int profile_movies = 2131165446;
        public static final int profile_movies_title = 2131165447;
        public static final int profile_music = 2131165448;
        public static final int profile_music_title = 2131165449;
        public static final int profile_occupation = 2131165450;
        public static final int profile_occupation_dlg_title = 2131165451;
        public static final int profile_sports = 2131165452;
        public static final int profile_sports_title = 2131165453;
        public static final int profile_tags = 2131165454;
        public static final int profile_tags_title = 2131165455;
        public static final int profile_travel = 2131165456;
        public static final int profile_travel_title = 2131165457;
        public static final int progress_text = 2131165306;
        /**
         * The four pull_to_refresh_ labels are consecutive constants from 2131165458 to
         * 2131165461.
         */
        public static final int pull_to_refresh_pull_label = 2131165458;
        public static final int pull_to_refresh_refreshing_label = 2131165459;
        public static final int pull_to_refresh_release_label = 2131165460;
        public static final int pull_to_refresh_tap_label = 2131165461;
        public static final int radial_numbers_typeface = 2131165462;
        public static final int sans_serif = 2131165463;
        public static final int select_day = 2131165203;
        public static final int select_from_camera = 2131165464;
        public static final int select_from_gallery = 2131165465;
        public static final int select_hours = 2131165204;
        public static final int select_minutes = 2131165205;
        public static final int select_year = 2131165206;
        public static final int selection_radius_multiplier = 2131165466;
        public static final int send_verify_code = 2131165467;
        /**
         * telphone_num, telphone_num_empty, telphone_num_error and telphone_password_empty take
         * 2131165468 to 2131165471; the field names are spelled exactly this way.
         */
        public static final int telphone_num = 2131165468;
        public static final int telphone_num_empty = 2131165469;
        public static final int telphone_num_error = 2131165470;
        public static final int telphone_password_empty = 2131165471;
        public static final int text_size_multiplier_inner = 2131165472;
        public static final int text_size_multiplier_normal = 2131165473;
        public static final int text_size_multiplier_outer = 2131165474;
        public static final int time_placeholder = 2131165475;
        public static final int time_separator = 2131165476;
        public static final int title_activity_login = 2131165477;
        public static final int title_activity_register = 2131165478;
        /**
         * The umeng_ strings are all constants, running in name order from 2131165480 to
         * 2131165536.
         */
        public static final int umeng_example_home_btn_plus = 2131165480;
        public static final int umeng_socialize_back = 2131165483;
        public static final int umeng_socialize_cancel_btn_str = 2131165484;
        public static final int umeng_socialize_comment = 2131165485;
        public static final int umeng_socialize_comment_detail = 2131165486;
        public static final int umeng_socialize_content_hint = 2131165487;
        public static final int umeng_socialize_friends = 2131165488;
        public static final int umeng_socialize_img_des = 2131165489;
        public static final int umeng_socialize_login = 2131165490;
        public static final int umeng_socialize_login_qq = 2131165491;
        public static final int umeng_socialize_msg_hor = 2131165492;
        public static final int umeng_socialize_msg_min = 2131165493;
        public static final int umeng_socialize_msg_sec = 2131165494;
        public static final int umeng_socialize_near_At = 2131165495;
        public static final int umeng_socialize_network_break_alert = 2131165496;
        public static final int umeng_socialize_send = 2131165497;
        public static final int umeng_socialize_send_btn_str = 2131165498;
        public static final int umeng_socialize_share = 2131165499;
        public static final int umeng_socialize_share_content = 2131165500;
        public static final int umeng_socialize_text_add_custom_platform = 2131165501;
        public static final int umeng_socialize_text_authorize = 2131165502;
        public static final int umeng_socialize_text_choose_account = 2131165503;
        public static final int umeng_socialize_text_comment_hint = 2131165504;
        public static final int umeng_socialize_text_douban_key = 2131165505;
        public static final int umeng_socialize_text_friend_list = 2131165506;
        public static final int umeng_socialize_text_loading_message = 2131165507;
        public static final int umeng_socialize_text_login_fail = 2131165508;
        public static final int umeng_socialize_text_qq_key = 2131165509;
        public static final int umeng_socialize_text_qq_zone_key = 2131165510;
        public static final int umeng_socialize_text_renren_key = 2131165511;
        public static final int umeng_socialize_text_sina_key = 2131165512;
        public static final int umeng_socialize_text_tencent_key = 2131165513;
        public static final int umeng_socialize_text_tencent_no_connection = 2131165514;
        public static final int umeng_socialize_text_tencent_no_install = 2131165515;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165516;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131165517;
        public static final int umeng_socialize_text_ucenter = 2131165518;
        public static final int umeng_socialize_text_unauthorize = 2131165519;
        public static final int umeng_socialize_text_visitor = 2131165520;
        public static final int umeng_socialize_text_waitting = 2131165521;
        public static final int umeng_socialize_text_waitting_message = 2131165522;
        public static final int umeng_socialize_text_waitting_qq = 2131165523;
        public static final int umeng_socialize_text_waitting_qzone = 2131165524;
        public static final int umeng_socialize_text_waitting_redirect = 2131165525;
        public static final int umeng_socialize_text_waitting_share = 2131165526;
        public static final int umeng_socialize_text_waitting_weixin = 2131165527;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131165528;
        public static final int umeng_socialize_text_waitting_yixin = 2131165529;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131165530;
        public static final int umeng_socialize_text_weixin_circle_key = 2131165531;
        public static final int umeng_socialize_text_weixin_key = 2131165532;
        public static final int umeng_socialize_tip_blacklist = 2131165533;
        public static final int umeng_socialize_tip_loginfailed = 2131165534;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131165535;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131165536;
        public static final int verify_code = 2131165538;
        public static final int verify_code_tip_text = 2131165539;
        public static final int year_picker_description = 2131165207;

        static {
            astro_aquarius_date = 2131165226;
            astro_aquarius_name = 2131165227;
            astro_aries_date = 2131165228;
            astro_aries_name = 2131165229;
            astro_cancer_date = 2131165230;
            astro_cancer_name = 2131165231;
            astro_capricorn_date = 2131165232;
            astro_capricorn_name = 2131165233;
            astro_expert_article_date = 2131165236;
            astro_expert_article_see = 2131165237;
            astro_gemini_date = 2131165239;
            astro_gemini_name = 2131165240;
            astro_leo_date = 2131165246;
            astro_leo_name = 2131165247;
            astro_libra_date = 2131165248;
            astro_libra_name = 2131165249;
            astro_match_name_hit = 2131165251;
            astro_pisces_date = 2131165252;
            astro_pisces_name = 2131165253;
            astro_sagittarius_date = 2131165254;
            astro_sagittarius_name = 2131165255;
            astro_scorpio_date = 2131165256;
            astro_scorpio_name = 2131165257;
            astro_taurus_date = 2131165258;
            astro_taurus_name = 2131165259;
            astro_virgo_date = 2131165261;
            astro_virgo_name = 2131165262;
            match_friend_text = 2131165281;
            match_friend_title_text = 2131165282;
            match_self_text = 2131165283;
            match_test_friend_test = 2131165287;
            match_test_no_astro_text = 2131165288;
            match_test_processing_text = 2131165289;
            match_test_result_index_text = 2131165290;
            match_test_star_test = 2131165292;
            // offical_share_url is assigned last, though its value sits among the pm_ and offical_
            // constants rather than with the astro_ and match_ entries above it.
            offical_share_url = 2131165403;
        }
    }

    /**
     * Layout entries. Thirteen activity_, item_ and layout_ fields are assigned in the static
     * block; the others are constants. This includes activity_crop_image and activity_login, whose
     * values fall inside the same range as the static-block activities.
     */
    public static final class LayoutRes {
        public static final int abc_action_bar_title_item = 2130968576;
        public static final int abc_action_bar_up_container = 2130968577;
        public static final int abc_action_bar_view_list_nav_layout = 2130968578;
        public static final int abc_action_menu_item_layout = 2130968579;
        public static final int abc_action_menu_layout = 2130968580;
        public static final int abc_action_mode_bar = 2130968581;
        public static final int abc_action_mode_close_item_material = 2130968582;
        public static final int abc_activity_chooser_view = 2130968583;
        public static final int abc_activity_chooser_view_list_item = 2130968584;
        public static final int abc_alert_dialog_material = 2130968585;
        public static final int abc_dialog_title_material = 2130968586;
        public static final int abc_expanded_menu_layout = 2130968587;
        public static final int abc_list_menu_item_checkbox = 2130968588;
        public static final int abc_list_menu_item_icon = 2130968589;
        public static final int abc_list_menu_item_layout = 2130968590;
        public static final int abc_list_menu_item_radio = 2130968591;
        public static final int abc_popup_menu_item_layout = 2130968592;
        public static final int abc_screen_content_include = 2130968593;
        public static final int abc_screen_simple = 2130968594;
        public static final int abc_screen_simple_overlay_action_mode = 2130968595;
        public static final int abc_screen_toolbar = 2130968596;
        public static final int abc_search_dropdown_item_icons_2line = 2130968597;
        public static final int abc_search_view = 2130968598;
        public static final int abc_select_dialog_material = 2130968599;
        public static final int abc_simple_dropdown_hint = 2130968600;
        /**
         * The static-block activities hold astro_detail 2130968601, expert_article 2130968602,
         * expert_home 2130968603, export_list 2130968604 and astro_select 2130968605. Then come
         * discovery_main 2130968609, discovery_match 2130968610 and discovery_match_star
         * 2130968611, with the constant activity_crop_image at 2130968608 between the two groups.
         */
        public static final int activity_astro_detail;
        public static final int activity_astro_expert_article;
        public static final int activity_astro_expert_home;
        public static final int activity_astro_export_list;
        public static final int activity_astro_select;
        public static final int activity_crop_image = 2130968608;
        public static final int activity_discovery_main;
        public static final int activity_discovery_match;
        public static final int activity_discovery_match_star;
        public static final int activity_login = 2130968613;
        /**
         * The five center_ layouts are consecutive constants from 2130968618 to 2130968622.
         */
        public static final int center_activity_account_edit = 2130968618;
        public static final int center_activity_register = 2130968619;
        public static final int center_fragment_edit_base_info = 2130968620;
        public static final int center_fragment_edit_profile = 2130968621;
        public static final int center_item_profile = 2130968622;
        public static final int crop_image_view = 2130968623;
        public static final int date_picker_dialog = 2130968624;
        public static final int date_picker_done_button = 2130968625;
        public static final int date_picker_header_view = 2130968626;
        public static final int date_picker_selected_date = 2130968627;
        public static final int date_picker_view_animator = 2130968628;
        /**
         * item_astro_detail_trend and item_astro_expert_article (2130968631 and 2130968632) come
         * from the static block, but item_astro_select right after them at 2130968633 is a
         * constant.
         */
        public static final int item_astro_detail_trend;
        public static final int item_astro_expert_article;
        public static final int item_astro_select = 2130968633;
        /**
         * The layout_ entries alternate between kinds by value. layout_astro_description
         * 2130968636 is a constant, layout_astro_detail_page 2130968637 is static-block,
         * layout_astro_friend_match 2130968638 is a constant and layout_astro_grid_page 2130968639
         * is static-block.
         */
        public static final int layout_astro_description = 2130968636;
        public static final int layout_astro_detail_page;
        public static final int layout_astro_friend_match = 2130968638;
        public static final int layout_astro_grid_page;
        public static final int layout_default_toolbar = 2130968640;
        public static final int layout_discovery_astro_expert_info = 2130968643;
        public static final int layout_discovery_match_test_result = 2130968644;
        /**
         * Static-block field with value 2130968645, between the constants
         * layout_discovery_match_test_result 2130968644 and layout_profile_custom_btn 2130968647.
         */
        public static final int layout_discovery_number;
        public static final int layout_profile_custom_btn = 2130968647;
        public static final int select_dialog_item_material = 2130968650;
        public static final int select_dialog_multichoice_material = 2130968651;
        public static final int select_dialog_singlechoice_material = 2130968652;
        public static final int support_simple_spinner_dropdown_item = 2130968653;
        public static final int time_header_label = 2130968655;
        public static final int time_picker_dialog = 2130968656;
        public static final int umeng_bak_at_list = 2130968657;
        public static final int umeng_bak_at_list_item = 2130968658;
        public static final int umeng_bak_platform_item_simple = 2130968659;
        public static final int umeng_bak_platform_selector_dialog = 2130968660;
        public static final int umeng_socialize_at_item = 2130968677;
        public static final int umeng_socialize_at_overlay = 2130968678;
        public static final int umeng_socialize_at_view = 2130968679;
        public static final int umeng_socialize_base_alert_dialog = 2130968680;
        public static final int umeng_socialize_base_alert_dialog_button = 2130968681;
        public static final int umeng_socialize_bind_select_dialog = 2130968682;
        public static final int umeng_socialize_composer_header = 2130968683;
        public static final int umeng_socialize_failed_load_page = 2130968684;
        public static final int umeng_socialize_full_alert_dialog = 2130968685;
        public static final int umeng_socialize_full_alert_dialog_item = 2130968686;
        public static final int umeng_socialize_full_curtain = 2130968687;
        public static final int umeng_socialize_oauth_dialog = 2130968688;
        public static final int umeng_socialize_post_share = 2130968689;
        public static final int umeng_socialize_shareboard_item = 2130968690;
        public static final int umeng_socialize_simple_spinner_item = 2130968691;
        public static final int umeng_socialize_titile_bar = 2130968692;
        public static final int year_label_text_view = 2130968695;

        static {
            activity_astro_detail = 2130968601;
            activity_astro_expert_article = 2130968602;
            activity_astro_expert_home = 2130968603;
            activity_astro_export_list = 2130968604;
            activity_astro_select = 2130968605;
            activity_discovery_main = 2130968609;
            activity_discovery_match = 2130968610;
            activity_discovery_match_star = 2130968611;
            item_astro_detail_trend = 2130968631;
            item_astro_expert_article = 2130968632;
            layout_astro_detail_page = 2130968637;
            layout_astro_grid_page = 2130968639;
            layout_discovery_number = 2130968645;
        }
    }

    /**
     * Two entries: astro_peroid_list, assigned in the static block, and pm_air_level_color, a
     * constant. The name pm_air_level_color shares its stem with ColorRes.pm_air_level_ and
     * DrawableRes.ic_air_level_, but its value, 2131492869, is its own.
     */
    public static final class MiscRes {
        /**
         * Blank final, so reading it initializes MiscRes and it cannot be a case label; the
         * spelling peroid is the field's actual name.
         */
        public static final int astro_peroid_list;
        public static final int pm_air_level_color = 2131492869;

        static {
            // Only statement of MiscRes's static block; removing it leaves astro_peroid_list
            // unassigned and the class fails to compile.
            astro_peroid_list = 2131492864;
        }
    }
}
