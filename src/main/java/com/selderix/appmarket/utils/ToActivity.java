/*
 * Starts an activity by class, optionally with extras: one or two strings under the keys "str" and
 * "str1", or one object under "object" inside a Bundle. The target activity must read those same
 * keys. toActivityForResult starts the target for a result with the caller's request code.
 */
package com.selderix.appmarket.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selderix.appmarket.ui.base.BaseActivity;

import java.io.Serializable;

public class ToActivity extends Activity {
    public static void toActivity(Context context, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivity(intent);
    }
    public static void toActivity(Context context, Class<?> cls, String id) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.putExtra("str",id);
        context.startActivity(intent);
    }
    public static void toActivity(Context context, Class<?> cls, String id, String info) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.putExtra("str",id);
        intent.putExtra("str1",info);
        context.startActivity(intent);
    }
    public static void toActivity(Context context, Class<?> cls , Object appInfo) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        Bundle bundle = new Bundle();
        // The cast means a non-Serializable object throws ClassCastException here, before the
        // activity starts.
        bundle.putSerializable("object", (Serializable) appInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    public static void toActivityForResult(BaseActivity context, Class<?> cls , int requestCode){
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivityForResult(intent, requestCode);
    }


}
