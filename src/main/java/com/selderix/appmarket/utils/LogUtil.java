/*
 * Sends all log output to com.lib.log.Log.printLog as "tag:msg" strings, gated by one static
 * enable flag and a static default tag that debug() can change at runtime. Every level from v
 * through e formats and prints the same way, so the level never appears in the output.
 */
package com.selderix.appmarket.utils;

/**
 *@Description: 日志
 */
public class LogUtil {

    private static String tag = "dq";
    private static boolean isLogEnable = true;

    /**
     * 日志开关
     * @param enable true:开启日志输出; false: 关闭日志输出
     * */
    public static void debug(boolean enable){
        // Keeps the current tag and changes only the enable flag.
        debug(tag, enable);
    }

    /**
     * 日志开关
     * @param tag 日志标签
     * @param enable true:开启日志输出; false: 关闭日志输出
     * */
    public static void debug(String tag, boolean enable){
        LogUtil.tag = tag;
        LogUtil.isLogEnable = enable;
    }

    public static void v(String msg) {
        v(tag, msg);
    }

    public static void v(String tag, String msg){
        // The one-argument overloads pass the shared tag, so output reads "dq:msg" until
        // debug(tag, enable) replaces it.
        if(isLogEnable) print(tag + ":" + msg);
    }

    public static void d(String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg){
        if(isLogEnable) print( tag + ":" + msg);
    }

    public static void i(String msg) {
        i(tag, msg);
    }

    public static void i(String tag, String msg){
        if(isLogEnable) print(tag + ":" + msg);
    }

    public static void w(String msg) {
        w(tag, msg);
    }

    public static void w(String tag, String msg){
        if(isLogEnable) {
            try {
                print(tag + ":" + msg);
            } catch (Exception e) {
            }
        }
    }

    public static void e(String msg) {
        e(tag, msg);
    }

    public static void e(String tag,String msg){
        if(isLogEnable){
            print(tag + ":" + msg);
        }
    }

    public static void printStackTrace(Throwable e){
        if(isLogEnable && e != null){
            // Writes the trace to standard error, then sends the exception's toString through
            // print, both only while logging is on.
            e.printStackTrace();
            print(e.toString());
        }
    }

    public static void print(String msg){
        try {
            // Exceptions from the logging library are caught here, so no level method throws one.
            com.lib.log.Log.printLog(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
