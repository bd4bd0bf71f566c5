/*
 * Holds fixed integer resource ids for the update feature's strings, grouped under one nested
 * class. UmengUpdateHelper passes update_is_last, update_none_wifi and update_try_later straight
 * to Toast.makeText as string resource ids, so those values must name string resources in the
 * built app.
 */
package com.cylano.update;

public final class UpdateResources {
    /**
     * Plain static final int constants; Java inlines such compile-time constants into callers, so
     * changing a value requires the callers to be rebuilt.
     */
    public static final class UmengStrings {
        public static final int UMAppUpdate = 2131165209;
        public static final int UMBreak_Network = 2131165210;
        public static final int UMDialog_InstallAPK = 2131165211;
        public static final int UMGprsCondition = 2131165212;
        public static final int UMIgnore = 2131165213;
        public static final int UMNewVersion = 2131165214;
        public static final int UMNotNow = 2131165215;
        public static final int UMTargetSize = 2131165216;
        public static final int UMToast_IsUpdating = 2131165217;
        public static final int UMUpdateCheck = 2131165377;
        public static final int UMUpdateContent = 2131165218;
        public static final int UMUpdateNow = 2131165219;
        public static final int UMUpdateSize = 2131165220;
        public static final int UMUpdateTitle = 2131165221;

        /**
         * Ids shown as toasts by forceCheckUpdate for the no-update, no-Wi-Fi and time-out
         * results.
         */
        public static final int update_is_last = 2131165333;
        public static final int update_none_wifi = 2131165334;
        public static final int update_try_later = 2131165335;

        public static final int umeng_common_action_cancel = 2131165319;
        public static final int umeng_common_action_continue = 2131165320;
        public static final int umeng_common_action_info_exist = 2131165321;
        public static final int umeng_common_action_pause = 2131165322;
        public static final int umeng_common_download_failed = 2131165323;
        public static final int umeng_common_download_finish = 2131165324;
        public static final int umeng_common_download_notification_prefix = 2131165325;
        public static final int umeng_common_info_interrupt = 2131165326;
        public static final int umeng_common_network_break_alert = 2131165327;
        public static final int umeng_common_patch_finish = 2131165328;
        public static final int umeng_common_pause_notification_prefix = 2131165329;
        public static final int umeng_common_silent_download_finish = 2131165330;
        public static final int umeng_common_start_download_notification = 2131165331;
        public static final int umeng_common_start_patch_notification = 2131165332;
        public static final int umeng_common_icon = 2131165479;
    }

}
