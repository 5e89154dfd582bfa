/*
 * Groups the app's fixed strings into nested types by purpose: cache names, network tags and
 * paths, list filter types, dialog tags, preference keys, message-event keys and download/install
 * states. Fields declared in an interface are implicitly public static final, so callers read them
 * as, for example, AppConstants.NetConstans.LOGIN_TAG. AppDataManager.getNetUrl compares the
 * NetConstans tags to pick a request path.
 */
package com.selderix.appmarket.constants;

public interface AppConstants {

    /**
     * Each constant carries one fixed name string, returned by getName; implementing AppConstants
     * adds no methods, since that interface declares only nested types.
     */
    enum CacheContants implements AppConstants {

        DB_NAME("selderix.db"), SP_NAME("selderix_pref");

        /**
         * Set once by the constructor and never reassigned, because there is no setter.
         */
        private String name;

        CacheContants(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * getNetUrl appends GET_APP_LIST_1 for OBTAIN_FULL_TAG and literal paths for the other request
     * tags; a tag it does not match yields only host and port.
     */
    interface NetConstans {
        String DOWNLOAD_FLODER = "/AmApk/";
        String GET_APP_LIST_1 = "/api/v1/app/list";
        String GET_APP_LIST_2 = "/api/v1.1/app/list";
        String OBTAIN_FULL_TAG = "obtain_full_tag";
        String LOGIN_TAG = "login_tag";
        String LOG_OFF_TAG = "log_off_tag";
        String CHECK_UPDATE_TAG = "check_update";
        String GET_BANNER_TAG = "get_banner";
        String GET_APP_WHITE = "get_appWhite";
        String DIFFERENT_SIGN = "different_sign";//Version control

        String DOWNLOAD_LISTENER_TAG = "downloadstatustag";
    }

    /**
     * List filter values: ALL, INSTALLED and DOWNLOADING select by state, and SYSTEM and NO_SYSTEM
     * by app origin.
     */
    interface CommonParamConstans {
        String ALL_TYPE = "all";
        String INSTALLED_TYPE = "installed";
        String DOWNLOADING_TYPE = "downloading";
        String SYSTEM = "system";
        String NO_SYSTEM = "noSystem";

        /**
         * Kept as a String to match the String type that getPollTime and savePollTime use.
         */
        String POLL_TIME = "30";
        String REPORT_LOG = "report_log";
    }

    interface DialogTag {
        String WHETHER_TO_DELETE = "whether_to_delete";
        String SAVE_ADDRESS_TAG = "save_address";
        String SAVE_POLL_TIME_TAG = "save_poll_time";
        String LOG_OFF_TAG = "log_off";
    }

    interface LogTag {
        String LOG_TAG = "dq";
    }

    /**
     * Preference key names for the host, port and poll-time settings.
     */
    interface SpTag {
        String HOST_TAG = "host";
        String PORT_TAG = "port";
        String POLL_TIME_TAG = "poll_time";
    }

    /**
     * The values mix lower and upper case, and TextUtils.equals is case-sensitive, so keys must
     * match exactly.
     */
    interface MessageEventParam {
        String REFRESH_UI_TYPE = "refresh_ui_type";
        String INSTALL_FAIL = "install_fail";
        String GET_RECOMMEND_APP = "GET_RECOMMEND_APP";
        String AFTER_INSTALL = "after_install";
        String AFTER_INSTALL_O = "after_install_O";
        String UPDATE_RECOMMEND_TABLE = "update_recommend_table";
        String AFTER_UNINSTALL = "after_uninstall";
        String AFTER_UNINSTALL_O = "after_uninstall_O";
        String AFTER_UNINSTALL_ACTIVITY = "after_uninstall_activity";
        String REFRESH_ADD_SYSTEM_APP_UI_TYPE = "REFRESH_ADD_SYSTEM_APP_UI_TYPE";
        String REFRESH_DESKTOP_SYSTEM_APP_UI_TYPE = "REFRESH_DESKTOP_SYSTEM_APP_UI_TYPE";
        String AFTER_DELETE_DOWNLOADTASK = "after_delete_downloadtask";
        String REFRESH_DESKTOP_UI_TYPE = "REFRESH_DESKTOP_UI_TYPE";
        String UPDATE_DOWNLOADING_FRAGMNENT = "update_downloading_fragmnent";
        String UPLOAD_UNINSTALL_STATUS = "UPLOAD_UNINSTALL_STATUS";
    }

    /**
     * INSTALL_FAIL here and MessageEventParam.INSTALL_FAIL hold the same string, so comparing by
     * value alone cannot tell them apart.
     */
    interface InstallParam {
        String DOWNLOAD_FINISH = "download_finish";
        String DOWNLOADING = "downloading";
        String DOWNLOAD_WAIT = "download_wait";
        String DOWNLOAD_PAUSE = "download_pause";
        String DOWNLOAD_NONE = "download_none";
        String DOWNLOAD_ERR = "download_err";
        String UPGRADE = "upgrade";
        String INSTALLED = "installed";
        String HAS_NOT_INSTALL = "has_not_install";

        String INSTALL_FAIL = "install_fail";
        String INSTALL_SUCESSFULLY = "install_sucessfully";
    }
}
