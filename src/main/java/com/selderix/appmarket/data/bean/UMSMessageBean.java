package com.selderix.appmarket.data.bean;

import java.io.Serializable;

/**
 * A message shown in the message list, stored by UMSMessageBeanDao. The id is the row id that
 * SQLite assigns on insert. Serializable because the detail screen receives it as an Intent
 * extra.
 */
public class UMSMessageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String data;
    private String createTime;
    private boolean isRead;

    public UMSMessageBean(Long id, String data, String createTime, boolean isRead) {
        this.id = id;
        this.data = data;
        this.createTime = createTime;
        this.isRead = isRead;
    }

    public UMSMessageBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
