package com.selderix.appmarket.data.bean;

import java.util.List;

/**
 * Reply of the white list:
 * {"code":0,"data":[{"appWhitelistContent":[{"appPackage":..}, ...]}, ...]}. Here code is an int
 * and 0 means success.
 */
public class AppWhiteRule {

    public int code;
    public List<Data> data;

    public static class Data {
        public List<AppWhiteBean> appWhitelistContent;

        public static class AppWhiteBean {
            public String appPackage;
        }
    }
}
