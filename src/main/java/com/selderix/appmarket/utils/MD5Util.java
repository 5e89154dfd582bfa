/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters; null or
 * empty input yields "".
 */
package com.selderix.appmarket.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *@Description:MD5摘要算法
 */

public class MD5Util {

    public static String md5(String string) {

        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest mDigest;
        String md5 = "";
        try {
            mDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            byte[] bytes = mDigest.digest(string.getBytes());
            for (byte b : bytes) {
                // Masking with 255 maps a signed byte to 0–255, and single digits are zero-padded:
                // 0x0A gives "0a", -1 gives "ff".
                String temp = Integer.toHexString(b & 255);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                md5 += temp;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }
}
