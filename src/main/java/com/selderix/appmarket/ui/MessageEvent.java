/*
 * Holds one message: a type tag, a typed data payload and a text message.
 */
package com.selderix.appmarket.ui;

public class MessageEvent<T>{

    public String type;
    public T data;
    public String msg;
}
