/*
 * Deletes files in the fixed UhomeAppmarket/Log directory whose names begin with a yyyy-MM-dd date
 * at or before a cutoff set a number of days back.
 */
package com.selderix.appmarket.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类描述：清除log日志
 */

public class LogDelelteUtils {
    private static String path = "/storage/emulated/0/UhomeAppmarket/Log";
    /**
     * 删除指定天数之前的日志文件
     *
     * @param days 天数
     * @return 0表示成功 -1表示失败
     */
    public static int deleteExpiredLog(int days) {
        try {
            // 返回到现在为止的毫秒数
            long ms = System.currentTimeMillis();
            // Multiplying by a long keeps the arithmetic in long, so large day counts don't
            // overflow int: 7 days gives 604800000 ms. A negative count moves the cutoff into the
            // future.
            long deleteMs = ms - days * Long.valueOf("86400000");
            // 记录日志时间
            String dateString = dataFormat("yyyy-MM-dd", deleteMs);
            File f = new File(path);
            // listFiles returns null for a missing directory, which skips deletion and still
            // returns 0.
            File[] file = f.listFiles();
            if (file != null && file.length > 0) {
                for (int i = 0; i < file.length; i++) {
                    String fileName = file[i].getName();
                    if (fileName.length() < 10) {
                        continue;
                    }
                    // 字符串截取文件名的前面的日期数据，早于或等于该日期则删除
                    if (fileName.substring(0, 10).compareToIgnoreCase(dateString) <= 0) {
                        file[i].delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }
    /**
     * Uses the default locale and time zone, so the cutoff date follows local time.
     */
    private static String dataFormat(String pattern, long mi) {
        // 初始化时间格式
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // 创建一个Date对象
        Date date = new Date(mi);
        // 格式转化结构的时间
        String dateString = format.format(date);
        return dateString;
    }
}
