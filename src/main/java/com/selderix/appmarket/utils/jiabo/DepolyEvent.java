/*
 * Event posted on EventBus after a deploy package installs successfully.
 */
package com.selderix.appmarket.utils.jiabo;

public class DepolyEvent {

    public String cert;
    public String packageName;
    public int versionCode;


}
