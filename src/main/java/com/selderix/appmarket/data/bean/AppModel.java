package com.selderix.appmarket.data.bean;

import java.util.List;

/**
 * Reply of the app list when it is asked for without a page: {"data":[app, ...]}.
 */
public class AppModel {

    private List<RecommendAppModel> data;

    public List<RecommendAppModel> getData() {
        return data;
    }
}
