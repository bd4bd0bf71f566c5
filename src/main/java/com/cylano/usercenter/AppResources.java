/*
 * Declares a catalogue of named int constants and nothing else. The constants sit in six nested
 * static final holder classes, one each for layouts, colors, drawables, view ids, strings and a
 * single array. Every field is public static final int with a literal initializer, and there are
 * no methods and no mutable state, so callers need no call order: they read
 * AppResources.<Group>.<name>. Each field is a compile-time constant, so the compiler copies its
 * value into every class that reads it. A changed value therefore reaches only callers that are
 * recompiled, and any of these names can serve as a switch case label.
 */
package com.cylano.usercenter;

/**
 * Resource id constants.
 */
public final class AppResources {

	/**
	 * Layout related resource definitions.
	 */
	public static final class LayoutRes {
		

      	/** Layout defines **/

         public static final int layout_default_toolbar = 2130968640;

         /**
          * Values in this holder run from 2130968576 (abc_action_bar_title_item) up to 2130968695
          * (year_label_text_view), but they are not declared in ascending order. Code reading them
          * must not rely on field position. For example, layout_profile_custom_btn (2130968647)
          * comes right after layout_default_toolbar (2130968640), although the two values are 7
          * apart.
          */
         public static final int layout_profile_custom_btn=2130968647;

          /**
           * These five entries take consecutive values 2130968618 through 2130968622, in the same
           * order as they are declared. A new entry in this group needs a value that no other
           * field in LayoutRes already uses.
           */
          public static final int center_activity_account_edit = 2130968618;
         public static final int center_activity_register = 2130968619;
         public static final int center_fragment_edit_base_info = 2130968620;
         public static final int center_fragment_edit_profile = 2130968621;
         public static final int center_item_profile = 2130968622;

         /**
          * Declaration order and numeric order differ here. activity_crop_image (2130968608) is
          * declared before crop_image_view (2130968623) and activity_login (2130968613), and
          * activity_login lies numerically between the other two.
          */
         public static final int activity_crop_image = 2130968608;

         public static final int crop_image_view = 2130968623;
         public static final int activity_login = 2130968613;

         /**
          * date_picker_header_view (2130968626) belongs numerically to the run
          * 2130968624–2130968628. The rest of that run (date_picker_dialog,
          * date_picker_done_button, date_picker_selected_date, date_picker_view_animator) is
          * declared further down, so the run is split across two places in this holder.
          */
         public static final int date_picker_header_view = 2130968626;
         /**
          * The abc_-prefixed layouts form an unbroken ascending run of 25 values, from 2130968576
          * here to 2130968600 at abc_simple_dropdown_hint. These are the lowest values in
          * LayoutRes.
          */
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
          * Together with date_picker_header_view above, these four fill 2130968624–2130968628.
          * Worked: date_picker_dialog 2130968624, done_button 2130968625, header_view 2130968626,
          * selected_date 2130968627, view_animator 2130968628.
          */
         public static final int date_picker_dialog = 2130968624;
         public static final int date_picker_done_button = 2130968625;
         public static final int date_picker_selected_date = 2130968627;
         public static final int date_picker_view_animator = 2130968628;
         /**
          * The three select_dialog entries are 2130968650–2130968652, and
          * support_simple_spinner_dropdown_item continues the run at 2130968653.
          */
         public static final int select_dialog_item_material = 2130968650;
         public static final int select_dialog_multichoice_material = 2130968651;
         public static final int select_dialog_singlechoice_material = 2130968652;
         public static final int support_simple_spinner_dropdown_item = 2130968653;
         /**
          * time_picker_dialog here (2130968656) shares its simple name with
          * IdRes.time_picker_dialog (2131624257). The nested class qualifies each one, so they are
          * separate fields with separate values, and a caller must use the holder that matches the
          * category it is looking up.
          */
         public static final int time_header_label = 2130968655;
         public static final int time_picker_dialog = 2130968656;
         /**
          * year_label_text_view is declared mid-list yet holds the largest value in this holder,
          * 2130968695.
          */
         public static final int year_label_text_view = 2130968695;
         /**
          * The four umeng_bak_ entries run 2130968657–2130968660, directly after
          * time_picker_dialog's 2130968656.
          */
         public static final int umeng_bak_at_list = 2130968657;
         public static final int umeng_bak_at_list_item = 2130968658;
         public static final int umeng_bak_platform_item_simple = 2130968659;
         public static final int umeng_bak_platform_selector_dialog = 2130968660;
         /**
          * These sixteen umeng_socialize_ layouts are consecutive, from 2130968677 here to
          * 2130968692 at umeng_socialize_titile_bar, and are listed in ascending order.
          */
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

	}


	/**
	 * ColorRes related resource definitions.
	 */
	public static final class ColorRes {



        /**
         * Values in ColorRes span 2131558400 (abc_input_method_navigation_guard) to 2131558606
         * (switch_thumb_material_light). profile_base_color (2131558521) opens the unbroken run
         * 2131558521–2131558535 that holds every profile_ color below.
         */
        public static final int profile_base_color = 2131558521;

        /**
         * In each profile topic the _bk_color value is exactly one below the matching _color
         * value. Worked: profile_food_bk_color 2131558524 + 1 = profile_food_color 2131558525.
         * Numerically the topics run books, food, movies, music, sports, tags, travel, even though
         * they are declared in a different order.
         */
        public static final int profile_tags_bk_color = 2131558532;
        public static final int profile_tags_color = 2131558533;
        public static final int profile_food_bk_color = 2131558524;
        public static final int profile_food_color = 2131558525;
        public static final int profile_travel_bk_color = 2131558534;
        public static final int profile_travel_color = 2131558535;
        public static final int profile_sports_bk_color = 2131558530;
        public static final int profile_sports_color = 2131558531;
        public static final int profile_books_bk_color = 2131558522;
        public static final int profile_books_color = 2131558523;
        public static final int profile_music_bk_color = 2131558528;
        public static final int profile_music_color = 2131558529;
        public static final int profile_movies_bk_color = 2131558526;
        public static final int profile_movies_color = 2131558527;
		/**
		 * A second field named blue inside ColorRes would not compile. Another holder such as
		 * IdRes or StringRes may reuse any simple name from here, because each nested class is its
		 * own namespace.
		 */
		public static final int blue = 2131558417;
		public static final int white = 2131558585;
        public static final int gray_light = 2131558464;
        public static final int text_grey = 2131558548;
        public static final int darker_blue = 2131558439;
        public static final int line_background = 2131558490;
        public static final int orange_dark = 2131558500;
        public static final int gray_dark = 2131558462;

		/**
		 * The three abc_search_url_text_ states take 2131558401–2131558403, next to
		 * abc_input_method_navigation_guard at 2131558400. abc_search_url_text (2131558595),
		 * declared further down, is a separate constant with its own value.
		 */
		public static final int abc_search_url_text_normal = 2131558401;
		public static final int abc_search_url_text_pressed = 2131558402;
		public static final int abc_search_url_text_selected = 2131558403;
		public static final int abc_input_method_navigation_guard = 2131558400;
        public static final int orange_text = 2131558503;
        public static final int circle_background = 2131558428;


        /**
         * ampm_text_color (2131558406) follows accent_material_light (2131558405), which is
         * declared much lower in the holder. Spacing around the equals sign has no effect on the
         * constant.
         */
        public static final int ampm_text_color=2131558406;
        /**
         * In every _dark/_light pair in this holder, the dark value is one below the light value.
         * Worked: button_material_dark 2131558425, button_material_light 2131558426. New pairs are
         * best checked against both neighbours before a value is picked.
         */
        public static final int button_material_dark = 2131558425;

        public static final int button_material_light =2131558426;


        /**
         * The background_floating pair (2131558412/2131558413) and background_material pair
         * (2131558414/2131558415) are adjacent, so these four values run 2131558412–2131558415
         * without a gap.
         */
        public static final int background_floating_material_dark = 2131558412;

        public static final int background_floating_material_light = 2131558413;

        public static final int background_material_dark = 2131558414;

        public static final int background_material_light = 2131558415;

        /**
         * This pair opens the higher block of values, 2131558589 upward. That block also holds
         * abc_primary_text_*, abc_search_url_text, abc_secondary_text_*, the date_picker
         * selectors, done_text_color and switch_thumb_material_*.
         */
        public static final int abc_background_cache_hint_selector_material_dark =2131558589;

        public static final int abc_background_cache_hint_selector_material_light = 2131558590;


        /**
         * Three dark/light pairs are laid out back to back, 2131558419 through 2131558424:
         * disabled, inverse, then plain bright_foreground.
         */
        public static final int bright_foreground_disabled_material_dark = 2131558419;

        public static final int bright_foreground_disabled_material_light = 2131558420;

        public static final int bright_foreground_inverse_material_dark = 2131558421;

        public static final int bright_foreground_inverse_material_light = 2131558422;

        public static final int bright_foreground_material_dark =2131558423;

        public static final int bright_foreground_material_light = 2131558424;


        /**
         * date_picker_text_normal (2131558440) is one below date_picker_view_animator (2131558441)
         * in this holder. That date_picker_view_animator is not the same field as
         * LayoutRes.date_picker_view_animator (2130968628).
         */
        public static final int date_picker_text_normal =2131558440;

        /**
         * Two dim_foreground pairs run 2131558451–2131558454. divider_grey (2131558455) and the
         * done_text_color_disabled/normal values (2131558456/2131558457) follow them directly.
         */
        public static final int dim_foreground_disabled_material_dark = 2131558451;

        public static final int dim_foreground_disabled_material_light =2131558452;

        public static final int dim_foreground_material_dark = 2131558453;

        public static final int dim_foreground_material_light =2131558454;


        public static final int hint_foreground_material_dark =2131558468;

        public static final int hint_foreground_material_light =2131558469;

        public static final int link_text_material_dark  = 2131558491;

        public static final int link_text_material_light  = 2131558492;

        /**
         * The material_blue_grey_ (2131558494–2131558496) and material_deep_teal_
         * (2131558497–2131558498) values, plus numbers_text_color (2131558499), make one
         * consecutive run. orange_dark then continues it at 2131558500.
         */
        public static final int material_blue_grey_800 = 2131558494;

        public static final int material_blue_grey_900 = 2131558495;

        public static final int material_blue_grey_950 = 2131558496;

        public static final int material_deep_teal_200 = 2131558497;

        public static final int material_deep_teal_500 = 2131558498;

        public static final int numbers_text_color = 2131558499;

        /**
         * Four dark/light pairs occupy 2131558513–2131558520, ending one below profile_base_color
         * (2131558521), so primary_ and profile_ colors touch numerically.
         */
        public static final int primary_dark_material_dark  = 2131558513;

        public static final int primary_dark_material_light =2131558514;

        public static final int primary_material_dark  = 2131558515;

        public static final int primary_material_light   =2131558516;

        public static final int primary_text_default_material_dark =2131558517;

        public static final int primary_text_default_material_light = 2131558518;

        public static final int primary_text_disabled_material_dark = 2131558519;

        public static final int primary_text_disabled_material_light =2131558520;

        /**
         * ripple_material_ (2131558536/2131558537) picks up right after profile_travel_color
         * (2131558535). The secondary_text_ and switch_thumb_ pairs then extend the run without
         * gaps to 2131558545.
         */
        public static final int ripple_material_dark = 2131558536;

        public static final int ripple_material_light = 2131558537;

        public static final int secondary_text_default_material_dark  = 2131558538;

        public static final int secondary_text_default_material_light =2131558539;

        public static final int secondary_text_disabled_material_dark = 2131558540;

        public static final int secondary_text_disabled_material_light = 2131558541;

        public static final int switch_thumb_disabled_material_dark  = 2131558542;

        public static final int switch_thumb_disabled_material_light = 2131558543;

        /**
         * Unlike the other switch_thumb_ pairs, switch_thumb_material_dark/light
         * (2131558605/2131558606) sit at the top of the holder's range, 2131558606 being the
         * largest ColorRes value.
         */
        public static final int switch_thumb_material_dark = 2131558605;

        public static final int switch_thumb_material_light = 2131558606;

        public static final int switch_thumb_normal_material_dark = 2131558544;

        public static final int switch_thumb_normal_material_light  =2131558545;

        /**
         * title_color (2131558549) lies between text_grey (2131558548) and transparent_black
         * (2131558550). The space before the semicolon has no effect.
         */
        public static final int title_color = 2131558549 ;

        /**
         * black_translucent (2131558416) is one below blue (2131558417), which is declared near
         * the top of the holder.
         */
        public static final int black_translucent=2131558416;

        public static final int transparent_black = 2131558550;

        /**
         * The accent pair (2131558404/2131558405) lies just below ampm_text_color (2131558406).
         */
        public static final int accent_material_dark = 2131558404;

        public static final int accent_material_light  = 2131558405;

        /**
         * The orange colors are spread out in declaration but close in value: orange_dark
         * 2131558500, orange_status_dark 2131558502, orange_text 2131558503.
         */
        public static final int orange_status_dark = 2131558502;


        /**
         * calendar_header (2131558427) comes directly after button_material_light (2131558426) and
         * before circle_background (2131558428).
         */
        public static final int calendar_header = 2131558427;

        /**
         * The selector-named colors date_picker_selector (2131558601), date_picker_year_selector
         * (2131558602) and done_text_color (2131558604) sit in the high block.
         * done_text_color_disabled and done_text_color_normal sit in the low block.
         */
        public static final int date_picker_selector = 2131558601;

        public static final int date_picker_view_animator =2131558441;

        public static final int date_picker_year_selector = 2131558602;

        public static final int divider_grey =2131558455;

        public static final int done_text_color= 2131558604;

        /**
         * done_text_color_disabled (2131558456) and done_text_color_normal (2131558457) are
         * separate constants from done_text_color (2131558604). Changing one of the three leaves
         * the other two as they are.
         */
        public static final int done_text_color_disabled = 2131558456;

        public static final int done_text_color_normal = 2131558457;

        /**
         * The light value (2131558594) is declared before its dark partner
         * abc_primary_text_material_dark (2131558593) further down. As elsewhere, the dark value
         * is the lower one, whatever the declaration order.
         */
        public static final int abc_primary_text_material_light = 2131558594;

		/**
		 * highlighted_text_material_dark/light take 2131558466/2131558467, two values below
		 * hint_foreground_material_dark (2131558468).
		 */
		public static final int highlighted_text_material_dark = 2131558466;

		public static final int highlighted_text_material_light = 2131558467;

		/**
		 * These values, 2131558591 and 2131558592, together with the abc_primary_text_material,
		 * abc_search_url_text and abc_secondary_text entries around them, fill
		 * 2131558591–2131558597 consecutively.
		 */
		public static final int abc_primary_text_disable_only_material_dark = 2131558591;

		public static final int abc_primary_text_disable_only_material_light = 2131558592;

		public static final int abc_primary_text_material_dark = 2131558593;

		public static final int abc_search_url_text = 2131558595;

		/**
		 * abc_secondary_text_material_dark/light end the abc_ high run at 2131558596/2131558597.
		 */
		public static final int abc_secondary_text_material_dark = 2131558596;

		public static final int abc_secondary_text_material_light = 2131558597;

        /**
         * The thirteen umeng_socialize_ colors are consecutive, 2131558559 through 2131558571, in
         * declaration order. umeng_socialize_text_ucenter here (2131558570) and
         * StringRes.umeng_socialize_text_ucenter (2131165518) are different fields.
         */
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

		
	}

	/**
	 * DrawableRes related resource definitions.
	 */
	public static final class DrawableRes {

		/** Drawables defines **/
        public static final int bg_button_orange = 2130837566;
        /**
         * DrawableRes values span 2130837504 to 2130837792. btn_share_selector (2130837576) starts
         * an unbroken run up to center_sex_selector (2130837599), while bg_button_orange
         * (2130837566) stands apart below it.
         */
        public static final int btn_share_selector = 2130837576;
        public static final int center_ic_edit_bk = 2130837577;
        public static final int center_ic_face_add = 2130837578;

        /**
         * The twelve center_ic_profile_ icons are consecutive and alphabetical, 2130837579 to
         * 2130837590. Worked: books 2130837579 + 11 = travel 2130837590. Putting a new icon into
         * this run would collide with center_sex_female_normal at 2130837591.
         */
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
		 * Each sex variant holds three values in the order normal, selected, selector, so the
		 * selector is always normal + 2. Worked: center_sex_male_normal 2130837594 + 2 =
		 * center_sex_male_selector 2130837596. Female, male and neutral follow one another from
		 * 2130837591 to 2130837599.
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

        /**
         * The abc_ drawables form the lowest run in this holder, 59 consecutive values from
         * 2130837504 to abc_textfield_search_material at 2130837562, declared in ascending order.
         */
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
        /**
         * The umeng_socialize_ drawables fill 2130837715 to 2130837792 without a gap, but their
         * declarations are scattered. Entries such as the light bar, share_to_button, refersh and
         * the platform icons are placed earlier in the holder than their numeric neighbours.
         */
        public static final int umeng_socialize_action_back = 2130837715;
        public static final int umeng_socialize_action_back_normal = 2130837716;
        public static final int umeng_socialize_action_back_selected = 2130837717;
        //朋友圈
        public static final int umeng_socialize_wxcircle_gray = 2130837791;
        //light_bar
		public static final int umeng_socialize_light_bar_bg = 2130837741;

        /**
         * ic_share_normal and ic_share_pressed are adjacent, 2130837669 and 2130837670.
         */
        public static final int ic_share_normal = 2130837669;
        public static final int ic_share_pressed = 2130837670;

        public static final int umeng_socialize_share_to_button = 2130837763;

        public static final int umeng_socialize_refersh = 2130837755;
        /**
         * The ten digit drawables are consecutive in digit order, so ic_num_0 + d equals ic_num_d
         * for every d from 0 to 9. Worked: 2130837658 + 7 = 2130837665 = ic_num_7. Renumbering any
         * one of them breaks that relation for the whole set.
         */
        public static final int ic_num_0 =2130837658;
         public static final int ic_num_1 = 2130837659;

         public static final int ic_num_2 =2130837660;
        public static final int ic_num_3 = 2130837661;
        public static final int ic_num_4 = 2130837662;
        public static final int ic_num_5 = 2130837663;
        public static final int ic_num_6 = 2130837664;
        public static final int ic_num_7 = 2130837665;
        public static final int ic_num_8 = 2130837666;
        public static final int ic_num_9 = 2130837667;


        //platform icons
        public static final int umeng_socialize_oauth_check = 2130837748;
        /**
         * oauth_check_on (2130837750) is declared before oauth_check_off (2130837749), although
         * off is numerically one lower. The base umeng_socialize_oauth_check takes 2130837748.
         */
        public static final int umeng_socialize_oauth_check_on=2130837750;
        public static final int umeng_socialize_oauth_check_off = 2130837749;
        /**
         * In every _off/_on pair in this holder, off is one below on. Worked:
         * umeng_socialize_qq_off 2130837751, umeng_socialize_qq_on 2130837752. douban, follow,
         * location, qzone, renren, sina and tx follow the same layout.
         */
        public static final int umeng_socialize_qq_off = 2130837751;
        public static final int umeng_socialize_qq_on = 2130837752;
        public static final int umeng_socialize_qzone_off = 2130837753;
        public static final int umeng_socialize_qzone_on = 2130837754;
        /**
         * wechat_gray (2130837788) is declared before umeng_socialize_wechat (2130837787), which
         * is one lower. umeng_socialize_light_bar_bg_pad (2130837742) sits among these but belongs
         * numerically next to umeng_socialize_light_bar_bg (2130837741).
         */
        public static final int umeng_socialize_wechat_gray = 2130837788;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837742;
        public static final int umeng_socialize_wechat = 2130837787;

       /**
        * The at_ drawables run 2130837718–2130837720, followed at once by umeng_socialize_bind_bg
        * (2130837721).
        */
       public static final int umeng_socialize_at_button = 2130837718;
       public static final int umeng_socialize_at_normal = 2130837719;
       public static final int umeng_socialize_at_selected = 2130837720;

       public static final int umeng_socialize_bind_bg = 2130837721;
       /**
        * The ten button_ drawables are consecutive, from 2130837722 to 2130837731, in declaration
        * order.
        */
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
       /**
        * From default_avatar (2130837732) to google (2130837740) the values rise by one per line,
        * interleaving the douban and follow off/on pairs with facebook, fetch_image and
        * follow_check.
        */
       public static final int umeng_socialize_douban_off = 2130837733;
       public static final int umeng_socialize_douban_on = 2130837734;
       public static final int umeng_socialize_facebook = 2130837735;
       public static final int umeng_socialize_fetch_image = 2130837736;
       /**
        * umeng_socialize_follow_check appears here (2130837737) and in IdRes (2131624344). The
        * holder prefix is what selects between them.
        */
       public static final int umeng_socialize_follow_check = 2130837737;
       public static final int umeng_socialize_follow_off = 2130837738;
       public static final int umeng_socialize_follow_on = 2130837739;
       public static final int umeng_socialize_google = 2130837740;
       /**
        * umeng_socialize_location_ic here (2130837743) is not IdRes.umeng_socialize_location_ic
        * (2131624352). Each holder qualifies its own copy of the name.
        */
       public static final int umeng_socialize_location_ic = 2130837743;
       public static final int umeng_socialize_location_off = 2130837744;
       public static final int umeng_socialize_location_on = 2130837745;
       public static final int umeng_socialize_nav_bar_bg = 2130837746;
       public static final int umeng_socialize_nav_bar_bg_pad = 2130837747;
       public static final int umeng_socialize_renren_off = 2130837756;
       public static final int umeng_socialize_renren_on = 2130837757;
       public static final int umeng_socialize_search_icon = 2130837758;
       public static final int umeng_socialize_shape_solid_black = 2130837759;
       public static final int umeng_socialize_shape_solid_grey = 2130837760;
       public static final int umeng_socialize_share_music = 2130837761;
       public static final int umeng_socialize_share_pic = 2130837762;
       public static final int umeng_socialize_share_transparent_corner = 2130837764;
       public static final int umeng_socialize_share_video = 2130837765;

       public static final int umeng_socialize_shareboard_item_background = 2130837766;

       /**
        * The sidebar triple runs normal 2130837767, selected 2130837768, selector 2130837769,
        * matching the normal/selected/selector layout of the center_sex_ drawables.
        */
       public static final int umeng_socialize_sidebar_normal = 2130837767;
       public static final int umeng_socialize_sidebar_selected = 2130837768;
       public static final int umeng_socialize_sidebar_selector = 2130837769;
       public static final int umeng_socialize_sina_off = 2130837770;
       public static final int umeng_socialize_sina_on = 2130837771;
       /**
        * The title_ button and tab drawables run 2130837772 to 2130837783 in declaration order,
        * followed by umeng_socialize_twitter at 2130837784.
        */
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
       public static final int umeng_socialize_window_shadow_pad = 2130837789;

       /**
        * wxcircle (2130837790) is followed numerically by umeng_socialize_wxcircle_gray
        * (2130837791), which is declared near the top of the umeng section. x_button (2130837792)
        * is the largest value in DrawableRes.
        */
       public static final int umeng_socialize_wxcircle = 2130837790;

       public static final int umeng_socialize_x_button = 2130837792;


	}

	/**
	 * IdRes related resource definitions.
	 */
	public static final class IdRes {


		/**
		 * IdRes values span 2131623936 to 2131624392. The entries from content_layout (2131624112)
		 * to CropOverlayView (2131624138) form one unbroken run of 27 values, though they are
		 * declared in several separate places.
		 */
		public static final int profile_item = 2131624134;
		public static final int iv_image = 2131624137;
		public static final int CropOverlayView = 2131624138;
		public static final int tv_sex_male = 2131624117;
        public static final int tv_sex_female = 2131624118;


		/**
		 * The crop ids run crop_img_view 2131624074, btn_rotate 2131624075, btn_preview
		 * 2131624076, btn_save 2131624077. Those three buttons are declared further down and not
		 * in numeric order.
		 */
		public static final int crop_img_view = 2131624074;

		public static final int fragment_edit_base_info = 2131624113;

		/**
		 * The four edit_*_layout ids are consecutive, 2131624119 to 2131624122, starting one above
		 * tv_sex_female (2131624118).
		 */
		public static final int edit_name_layout = 2131624119;

		public static final int edit_brithday_layout = 2131624120;

		public static final int edit_phone_layout = 2131624121;

		public static final int edit_password_layout = 2131624122;



		public static final int content_layout = 2131624112;

		public static final int tv_profile_icon = 2131624135;
		public static final int tv_profile_name = 2131624136;


		/**
		 * action_share holds the largest IdRes value, 2131624392. StringRes has its own
		 * action_share (2131165223), so the holder name decides which one a caller receives.
		 */
		public static final int action_share = 2131624392;
		/**
		 * center, centerCrop and centerInside (2131623980–2131623982) are continued by fitCenter,
		 * fitEnd, fitStart, fitXY and focusCrop (2131623983–2131623987), which are declared much
		 * lower.
		 */
		public static final int center = 2131623980;
		public static final int centerCrop = 2131623981;
		public static final int centerInside = 2131623982;
		public static final int toolbar = 2131624062;


        public static final int tv_user_base_info = 2131624129;



        /**
         * btnSendVerifyCode (2131624116) is one above etVerifyCode (2131624115), which is declared
         * after it. btn_next (2131624114) sits just below both.
         */
        public static final int btnSendVerifyCode = 2131624116;
        public static final int etVerifyCode = 2131624115;


        public static final int center_view = 2131624249;


        /**
         * The six face ids are consecutive, so im_profile_face_1 + (n - 1) equals
         * im_profile_face_n for n from 1 to 6. Worked: 2131624123 + 5 = 2131624128 =
         * im_profile_face_6. tv_user_base_info (2131624129) follows directly.
         */
        public static final int im_profile_face_1 = 2131624123;
        public static final int im_profile_face_2 = 2131624124;
        public static final int im_profile_face_3 = 2131624125;
        public static final int im_profile_face_4 = 2131624126;
        public static final int im_profile_face_5 = 2131624127;
        public static final int im_profile_face_6 = 2131624128;
         public static final int my_profile_base_layout = 2131624130;
        public static final int my_profile_tag = 2131624131;

        public static final int my_profile_insterest = 2131624132;
        public static final int my_profile_QA = 2131624133;

        /**
         * Numerically the order is etUserName 2131624097, etPassword 2131624098, btnLogin
         * 2131624099, which differs from the declaration order here.
         */
        public static final int etPassword=2131624098;
        public static final int etUserName=2131624097;
        public static final int btnLogin=2131624099;


		/**
		 * profile_tags (2131623961) fills the gap between profile_sports (2131623960) and
		 * profile_travel (2131623962) below, completing the profile_ id run 2131623951–2131623962.
		 */
		public static final int profile_tags = 2131623961;


		/**
		 * The action_bar_ and action_mode_ ids are declared alphabetically, not numerically.
		 * action_bar_activity_content (2131623936) is the smallest IdRes value, while action_bar
		 * is 2131624037.
		 */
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

		public static final int activity_chooser_view_content = 2131624011;

		public static final int alertTitle = 2131624021;

		public static final int always = 2131623991;

		public static final int animator = 2131623940;

		public static final int beginning = 2131623988;

		public static final int buttonPanel = 2131624027;

		public static final int checkbox = 2131624029;

		public static final int collapseActionView = 2131623992;

		public static final int contentPanel = 2131624022;

		public static final int custom = 2131624026;

		public static final int customPanel = 2131624025;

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

		public static final int edit_query = 2131624039;

		public static final int end = 2131623989;

		public static final int expand_activities_button = 2131624012;

		public static final int expanded_menu = 2131624028;

		public static final int home = 2131623949;

		public static final int homeAsUp = 2131623971;

		public static final int hour_space = 2131624250;

		public static final int hours = 2131624252;

		public static final int icon = 2131624016;

		public static final int image = 2131624013;

		public static final int ifRoom = 2131623993;

		public static final int list_item = 2131624015;

		public static final int listMode = 2131623967;

		public static final int listView = 2131624321;

		public static final int middle = 2131623990;

		public static final int minutes = 2131624254;

		public static final int minutes_space = 2131624253;

		public static final int month_text_view = 2131623950;

		public static final int multiply = 2131624003;

		public static final int never = 2131623994;

		public static final int none = 2131623972;

		public static final int normal = 2131623968;

		public static final int parentPanel = 2131624018;

		/**
		 * These profile_ ids rise by one in alphabetical order from profile_books 2131623951, with
		 * profile_tags declared apart above. StringRes reuses the same simple names with values in
		 * its own range.
		 */
		public static final int profile_books = 2131623951;

		public static final int profile_desc = 2131623952;

		public static final int profile_food = 2131623953;

		public static final int profile_hangouts = 2131623954;

		public static final int profile_hometown = 2131623955;

		public static final int profile_job = 2131623956;

		public static final int profile_movies = 2131623957;

		public static final int profile_music = 2131623958;

		public static final int profile_occupation = 2131623959;

		public static final int profile_sports = 2131623960;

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

		public static final int shortcut = 2131624030;

		public static final int showCustom = 2131623973;

		public static final int showHome = 2131623974;

		public static final int showTitle = 2131623975;

		public static final int slideBar = 2131624322;

		public static final int split_action_bar = 2131623965;

		public static final int submit_area = 2131624048;

		public static final int tabMode = 2131623969;

		public static final int textSpacerNoButtons = 2131624024;

		public static final int time_picker_dialog = 2131624257;

		public static final int title = 2131624017;

		public static final int title_template = 2131624020;

		public static final int topPanel = 2131624019;

		public static final int up = 2131623966;

		public static final int useLogo = 2131623976;

		public static final int withText = 2131623995;

		public static final int wrap_content = 2131623998;

		public static final int fitCenter = 2131623983;

		public static final int fitEnd = 2131623984;

		public static final int fitStart = 2131623985;

		public static final int fitXY = 2131623986;

		public static final int focusCrop = 2131623987;

		/**
		 * off, on and onTouch are consecutive, 2131623977 to 2131623979, and directly precede
		 * center at 2131623980.
		 */
		public static final int off = 2131623977;

		public static final int on = 2131623978;

		public static final int onTouch = 2131623979;

		/**
		 * btn_rotate (2131624075) and btn_save (2131624077) are separated by btn_preview
		 * (2131624076), declared a few lines below.
		 */
		public static final int btn_rotate = 2131624075;

		public static final int btn_save = 2131624077;

		/**
		 * center_view (2131624249) through done_button (2131624259) form an unbroken run:
		 * hour_space, separator, hours, minutes_space, minutes, ampm_hitspace, ampm_label,
		 * time_picker_dialog and time_picker fill the values between.
		 */
		public static final int ampm_label = 2131624256;

		public static final int ampm_hitspace = 2131624255;

		public static final int time_picker = 2131624258;
		public static final int btn_next = 2131624114;
		/**
		 * The blend-named ids multiply 2131624003, screen 2131624004, src_atop 2131624005, src_in
		 * 2131624006 and src_over 2131624007 are consecutive, though declared in a different
		 * order.
		 */
		public static final int src_in = 2131624006;
		public static final int src_atop = 2131624005;
		public static final int src_over = 2131624007;
		public static final int btn_preview=2131624076;
        /**
         * header
         */
        public static final int header=  2131624335;
        /** umeng share **/
        public static final int umeng_socialize_post_fetch_image = 2131624360;
        /**
         * The share-screen ids from umeng_socialize_share_root (2131624347) to
         * umeng_socialize_spinner_txt (2131624364) are mostly declared in descending numeric
         * order, with share_edittext and share_word_num placed first.
         */
        public static final int umeng_socialize_share_edittext=2131624358;
        public static final int umeng_socialize_share_word_num = 2131624359;
        public static final int umeng_socialize_spinner_txt = 2131624364;
        public static final int umeng_socialize_spinner_img = 2131624363;

        public static final int umeng_socialize_share_previewImg_progressbar = 2131624357;
        public static final int umeng_socialize_share_previewImg_remove =2131624356;

        public static final int umeng_socialize_share_previewImg = 2131624355;
        public static final int umeng_socialize_share_at = 2131624354;
        public static final int umeng_socialize_location_progressbar = 2131624353;
        public static final int umeng_socialize_location_ic = 2131624352;

        public static final int umeng_socialize_share_location = 2131624351;

        public static final int umeng_socialize_share_bottom_area = 2131624349;

        public static final int umeng_socialize_share_titlebar = 2131624348;

        public static final int umeng_socialize_share_root = 2131624347;

        public static final int    umeng_xp_ScrollView = 2131624336;


        public static final int umeng_socialize_shareboard_pltform_name = 2131624362;
        public static final int umeng_socialize_shareboard_image =2131624361;

        /**
         * The title bar ids run leftBt 2131624365, middleTv 2131624366, middle_tab 2131624367,
         * middle_left 2131624368, middle_right 2131624369, rightBt 2131624370, rightBt_progress
         * 2131624371. The declarations list them roughly in reverse.
         */
        public static final int umeng_socialize_title_bar_rightBt = 2131624370;
        public static final int umeng_socialize_title_bar_rightBt_progress= 2131624371;

        public static final int umeng_socialize_title_middle_right = 2131624369;
        public static final int umeng_socialize_title_middle_left =2131624368;
        public static final int umeng_socialize_title_bar_middle_tab = 2131624367;
        public static final int umeng_socialize_title_bar_middleTv = 2131624366;

        public static final int umeng_socialize_title_bar_leftBt = 2131624365;
        public static final int umeng_socialize_title = 2131624270;
        public static final int umeng_socialize_share_info = 2131624271;
        public static final int umeng_socialize_platforms_lv_second=2131624273;


        public static final int umeng_socialize_platforms_lv=2131624272;
        public static final int umeng_socialize_text_view=2131624266;
        public static final int umeng_socialize_avatar_imv = 2131624265;
        public static final int umeng_socialize_list_fds_root = 2131624264;
        public static final int umeng_socialize_list_progress= 2131624263;

        public static final int umeng_socialize_list_fds = 2131624262;
        public static final int umeng_socialize_list_recently_fds_root = 2131624261;
        public static final int umeng_socialize_switcher = 2131624260;
        public static final int umeng_socialize_titlebar=2131624342;

        public static final int umeng_socialize_line_serach = 2131624319;

        public static final int umeng_socialize_progress = 2131624323;
        public static final int umeng_socialize_second_area = 2131624340;
        public static final int umeng_socialize_full_alert_dialog_item_status =2131624269;
        public static final int umeng_socialize_full_alert_dialog_divider=2131624341;



        public static final int umeng_socialize_full_alert_dialog_item_icon=2131624267;
        public static final int umeng_socialize_full_alert_dialog_item_text=2131624268;


        public static final int umeng_socialize_first_area = 2131624338;
        public static final int umeng_socialize_alert_footer= 2131624326;
        public static final int umeng_socialize_alert_body =2131624325;


        public static final int umeng_socialize_alert_button=2131624327;
        public static final int umeng_socialize_tipinfo= 2131624324;

        /**
         * The bind_ ids descend as declared: cancel 2131624334 down to qzone 2131624328, seven
         * consecutive values.
         */
        public static final int umeng_socialize_bind_cancel =2131624334;
        public static final int umeng_socialize_bind_no_tip= 2131624333;
        public static final int umeng_socialize_bind_douban = 2131624332;


        public static final int umeng_socialize_bind_renren=2131624331;
        public static final int umeng_socialize_bind_sina =  2131624330;
         public static final int umeng_socialize_bind_tel = 2131624329;
        public static final int umeng_socialize_bind_qzone=2131624328;

        public static final int umeng_socialize_first_area_title = 2131624337;
        public static final int umeng_socialize_second_area_title=2131624339;
        public static final int umeng_socialize_follow_check=2131624344;

        /**
         * webView (2131624345) sits between umeng_socialize_follow_check (2131624344) and
         * umeng_socialize_progress_bar_parent's neighbour progress_bar_parent (2131624346).
         */
        public static final int webView = 2131624345;
        public static final int umeng_socialize_follow= 2131624343;

        public static final int umeng_socialize_follow_layout = 2131624350;

	}


	
	/**
	 * StringRes related resource definitions.
	 */
	public static final class StringRes {




		/**
		 * StringRes values span 2131165184 to 2131165539. profile_add_text (2131165430) opens the
		 * unbroken run up to profile_travel_title (2131165457), which covers every profile_ string
		 * in this holder.
		 */
		public static final int profile_add_text = 2131165430;
		
		/** String defines **/
		public static final int abc_action_bar_home_description = 2131165184;

		/**
		 * The three abc_ format and collapse strings and abc_search_hint are 2131165378 to
		 * 2131165381, far above the other abc_ strings at 2131165184–2131165196.
		 */
		public static final int abc_action_bar_home_description_format = 2131165378;

		public static final int abc_action_bar_home_subtitle_description_format =2131165379;

		public static final int abc_action_bar_up_description = 2131165185;

		public static final int abc_action_menu_overflow_description = 2131165186;

		public static final int abc_action_mode_done = 2131165187;

		public static final int abc_activity_chooser_view_see_all = 2131165188;

		public static final int abc_activitychooserview_choose_application = 2131165189;

		public static final int abc_searchview_description_clear = 2131165190;

		public static final int abc_searchview_description_query = 2131165191;

		public static final int abc_searchview_description_search = 2131165192;

		public static final int abc_searchview_description_submit = 2131165193;

		public static final int abc_searchview_description_voice = 2131165194;

		public static final int abc_shareactionprovider_share_with = 2131165195;

		public static final int abc_shareactionprovider_share_with_application = 2131165196;

		public static final int abc_toolbar_collapse_description = 2131165381;

		public static final int action_share = 2131165223;

		public static final int day_picker_description = 2131165197;

		public static final int deleted_key = 2131165198;

		public static final int done_label = 2131165199;

		public static final int hour_picker_description = 2131165200;

		public static final int item_is_selected = 2131165201;

		public static final int minute_picker_description = 2131165202;

		public static final int select_day = 2131165203;

		public static final int select_hours = 2131165204;

		public static final int select_minutes = 2131165205;

		public static final int select_year = 2131165206;

		public static final int day_of_week_label_typeface = 2131165208;

		public static final int year_picker_description = 2131165207;

		/**
		 * For each profile topic the title string is the plain string + 1. Worked: profile_desc
		 * 2131165435 + 1 = profile_desc_dlg_title 2131165436. Some topics use a _dlg_title suffix
		 * and others _title; the numeric step is the same either way.
		 */
		public static final int profile_desc = 2131165435;

		public static final int profile_desc_dlg_title = 2131165436;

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

		public static final int profile_books = 2131165431;

		public static final int profile_books_title = 2131165432;

		/**
		 * profile_clean_text (2131165433), profile_custom_text (2131165434) and profile_edit
		 * (2131165437) fill the gaps between topic pairs, which is why the profile_ run has no
		 * holes.
		 */
		public static final int profile_clean_text = 2131165433;

		public static final int profile_tags = 2131165454;

		public static final int profile_tags_title = 2131165455;

		public static final int profile_travel = 2131165456;

		public static final int profile_travel_title = 2131165457;

		public static final int profile_custom_text = 2131165434;

		public static final int abc_search_hint = 2131165380;



		public static final int profile_edit = 2131165437;

		public static final int progress_text = 2131165306;

		/**
		 * The four pull_to_refresh_ labels (2131165458–2131165461) continue directly after
		 * profile_travel_title (2131165457). radial_numbers_typeface and sans_serif extend the run
		 * to 2131165463.
		 */
		public static final int pull_to_refresh_pull_label = 2131165458;

		public static final int pull_to_refresh_refreshing_label = 2131165459;

		public static final int pull_to_refresh_release_label = 2131165460;

		public static final int pull_to_refresh_tap_label = 2131165461;

		public static final int radial_numbers_typeface = 2131165462;

		public static final int sans_serif = 2131165463;

		public static final int time_placeholder = 2131165475;

		public static final int time_separator = 2131165476;

        //crop
        public static final  int crop_btn_save=2131165389;
        /**
         * The crop button strings are declared in descending order: save 2131165389, rotate
         * 2131165388, preview 2131165387.
         */
        public static final  int crop_btn_rotate=2131165388;
        public static final  int crop_btn_preview=2131165387;

        /**
         * The three text_size_multiplier_ strings are 2131165472–2131165474, and
         * numbers_radius_multiplier_inner/normal/outer are 2131165400–2131165402, each trio in
         * inner, normal, outer order.
         */
        public static final  int text_size_multiplier_inner= 2131165472;
        public static final  int text_size_multiplier_normal= 2131165473;
        public static final  int text_size_multiplier_outer= 2131165474;
        public static final  int circle_radius_multiplier_24HourMode = 2131165386;
        public static final  int circle_radius_multiplier= 2131165385;
        public static final  int ampm_circle_radius_multiplier= 2131165382;
        public static final  int numbers_radius_multiplier_inner= 2131165400;
        public static final  int numbers_radius_multiplier_normal= 2131165401;
        public static final  int numbers_radius_multiplier_outer= 2131165402;
        public static final  int selection_radius_multiplier= 2131165466;

		/**
		 * telphone_num (2131165468) is followed numerically by telphone_num_empty,
		 * telphone_num_error and telphone_password_empty (2131165469–2131165471), declared near
		 * the end of the holder.
		 */
		public static final  int telphone_num= 2131165468;
		public static final  int password= 2131165405;
		public static final  int login= 2131165390;

        public static final int    title_activity_login= 2131165477;
        public static final int    title_activity_register= 2131165478;

        //SDK STRING
        public static final int    umeng_socialize_text_login_fail= 2131165508;
        /**
         * umeng_socialize_text_login_fail (2131165508), umeng_socialize_text_waitting_share
         * (2131165526) and umeng_socialize_share_content (2131165500) fill the only three holes in
         * the umeng_socialize_ run below, which makes 2131165483–2131165536 continuous.
         */
        public static final int    umeng_socialize_text_waitting_share= 2131165526;
        public static final int    umeng_socialize_share_content= 2131165500;

        public static final int    center_updating_account_info= 2131165383;
        public static final int  offical_web_url= 2131165404;
        public static final int  offical_share_url= 2131165403;
        //umeng share

        public static final int  umeng_example_home_btn_plus= 2131165480;
        /**
         * From umeng_socialize_back (2131165483) the strings rise by one per line, jumping only
         * where the three values declared above belong. Worked: umeng_socialize_share is
         * 2131165499 and umeng_socialize_text_add_custom_platform is 2131165501.
         */
        public static final int  umeng_socialize_back= 2131165483;
        public static final int  umeng_socialize_cancel_btn_str= 2131165484;
        public static final int  umeng_socialize_comment= 2131165485;
        public static final int  umeng_socialize_comment_detail= 2131165486;
        public static final int  umeng_socialize_content_hint= 2131165487;
        public static final int  umeng_socialize_friends= 2131165488;
        public static final int  umeng_socialize_img_des= 2131165489;
        public static final int  umeng_socialize_login= 2131165490;
        public static final int  umeng_socialize_login_qq= 2131165491;
        public static final int  umeng_socialize_msg_hor= 2131165492;
        public static final int  umeng_socialize_msg_min= 2131165493;
        public static final int  umeng_socialize_msg_sec= 2131165494;
        public static final int  umeng_socialize_near_At= 2131165495;
        public static final int  umeng_socialize_network_break_alert= 2131165496;
        public static final int  umeng_socialize_send= 2131165497;
        public static final int  umeng_socialize_send_btn_str= 2131165498;
        public static final int  umeng_socialize_share= 2131165499;
        public static final int  umeng_socialize_text_add_custom_platform= 2131165501;
        public static final int  umeng_socialize_text_authorize= 2131165502;
        public static final int  umeng_socialize_text_choose_account= 2131165503;
        public static final int  umeng_socialize_text_comment_hint= 2131165504;
        public static final int  umeng_socialize_text_douban_key= 2131165505;

        public static final int  umeng_socialize_text_friend_list= 2131165506;
        public static final int  umeng_socialize_text_loading_message= 2131165507;
        public static final int  umeng_socialize_text_qq_key= 2131165509;
        public static final int  umeng_socialize_text_qq_zone_key= 2131165510;
        public static final int  umeng_socialize_text_renren_key= 2131165511;
        public static final int  umeng_socialize_text_sina_key= 2131165512;
        public static final int  umeng_socialize_text_tencent_key= 2131165513;
        public static final int  umeng_socialize_text_tencent_no_connection= 2131165514;
        public static final int  umeng_socialize_text_tencent_no_install= 2131165515;
        public static final int  umeng_socialize_text_tencent_oauth_login_fail= 2131165516;
        public static final int  umeng_socialize_text_tencent_version_no_match= 2131165517;
        public static final int  umeng_socialize_text_ucenter= 2131165518;
        public static final int  umeng_socialize_text_unauthorize= 2131165519;
        public static final int  umeng_socialize_text_visitor= 2131165520;
        public static final int  umeng_socialize_text_waitting= 2131165521;
        public static final int  umeng_socialize_text_waitting_message= 2131165522;
        public static final int  umeng_socialize_text_waitting_qq= 2131165523;
        public static final int  umeng_socialize_text_waitting_qzone= 2131165524;
        public static final int  umeng_socialize_text_waitting_redirect= 2131165525;
        public static final int  umeng_socialize_text_waitting_weixin= 2131165527;
        public static final int  umeng_socialize_text_waitting_weixin_circle= 2131165528;
        public static final int  umeng_socialize_text_waitting_yixin= 2131165529;
        public static final int  umeng_socialize_text_waitting_yixin_circle= 2131165530;
        public static final int  umeng_socialize_text_weixin_circle_key= 2131165531;
        public static final int  umeng_socialize_text_weixin_key= 2131165532;
        public static final int  umeng_socialize_tip_blacklist= 2131165533;
        public static final int  umeng_socialize_tip_loginfailed= 2131165534;
        public static final int  umeng_socialize_ucenter_login_title_guide= 2131165535;
        public static final int  umeng_socialize_ucenter_login_title_platform= 2131165536;

        //error string
        public static final int telphone_num_empty= 2131165469;
        public static final int telphone_num_error= 2131165470;
        public static final int telphone_password_empty= 2131165471;

        public static final  int login_success= 2131165391;

        public static final  int chose_image_txt_fail= 2131165384;

        public static final  int select_from_camera= 2131165464;
        public static final  int select_from_gallery= 2131165465;

        /**
         * send_verify_code (2131165467) is one below telphone_num (2131165468). verify_code and
         * verify_code_tip_text (2131165538/2131165539) are the two largest StringRes values.
         */
        public static final int send_verify_code = 2131165467;
        public static final int verify_code = 2131165538;
        public static final int verify_code_tip_text=2131165539;

	}

	/**
	 * ArrayRes related resource definitions.
	 */
	public static final class ArrayRes {

        /**
         * ArrayRes holds one constant, 2131099648. No holder's values overlap another's:
         * ascending, the ranges are DrawableRes, LayoutRes, ArrayRes, StringRes, ColorRes, IdRes,
         * so every value appears in one holder only.
         */
        public static final int category_suggestions = 2131099648;

	}
}
