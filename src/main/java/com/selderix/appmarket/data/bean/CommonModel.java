package com.selderix.appmarket.data.bean;

/**
 * Reply envelope {"data":...} of the requests made through HttpUtils.
 */
public class CommonModel<T> {

    public T data;
}
