/*
 * Holds a login reply: code, message and the UserInfo payload.
 */
package com.selderix.appmarket.data.bean;

public class LoginModel {

    public String code;
    public String msg;
    public UserInfo data;
}
