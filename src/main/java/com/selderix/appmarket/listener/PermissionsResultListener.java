package com.selderix.appmarket.listener;

/**
 * Permission-request callbacks: onSuccessful receives grant results, while onFailure receives
 * nothing.
 */
public interface PermissionsResultListener {

    void onSuccessful(int[] grantResults);//成功回调

    void onFailure();//失败回调

}
