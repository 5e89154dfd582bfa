package com.selderix.appmarket.data.bean;

import java.util.List;

/**
 * Reply of the banner list: {"data":[{"picUrl":..,"bannerUrl":..}, ...]}.
 */
public class BannerBean {

    private List<banner> data;

    public List<banner> getData() {
        return data;
    }

    /**
     * One banner: the image to show and the page opened when it is clicked.
     */
    public static class banner {
        public String picUrl;
        public String bannerUrl;
    }
}
