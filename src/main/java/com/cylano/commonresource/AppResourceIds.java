package com.cylano.commonresource;

import com.cylano.FunWeather.R;

/**
 * Resource ids that the shared screens use, by kind. The numbers are the ones the other modules'
 * tables give; res/values/public.xml pins them.
 */
public final class AppResourceIds {

    public static final class StringRes {
        public static final int progress_text = 2131165306;
    }

    public static final class MenuRes {
        public static final int menu_share = R.menu.menu_share;
    }

    public static final class IdRes {
        public static final int action_share = 2131624392;
    }
}
