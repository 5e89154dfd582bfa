package com.selderix.appmarket.data.bean;

import java.util.List;

/**
 * EventBus event for the download service. type is "download" (list holds the apps to download),
 * "network_connected" or "upload_Masssage".
 */
public class DownloadEvent {

    public String type;
    public List<RecommendAppModel> list;
}
