package com.selderix.appmarket.data.bean;

/**
 * data of the status and statistics reports. The replies are not read.
 */
public class ConfigStatus {
}
