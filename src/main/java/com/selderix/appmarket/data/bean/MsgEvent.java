/*
 * Event holder carrying a message, type, id, result flag, position, version code, package name and
 * app model.
 */
package com.selderix.appmarket.data.bean;

public class MsgEvent {

    public String msg;
    public String type;
    public String id;
    public boolean result;
    public int position;//位置
    public int versionCode;
    public String packageName;//包名
    public RecommendAppModel model;
}
