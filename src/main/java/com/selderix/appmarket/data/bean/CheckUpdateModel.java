package com.selderix.appmarket.data.bean;

/**
 * Reply of the update check. No caller reads any of its content.
 */
public class CheckUpdateModel {
}
