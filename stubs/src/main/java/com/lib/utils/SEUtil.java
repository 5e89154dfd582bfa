/*
 * Stand-in for the handheld's secure element access com.lib.utils.SEUtil (a vendor library with
 * native code, not available here). It holds a fixed table of single-DES keys and computes with
 * javax.crypto, so callers get real DES results that can be checked against DES computed
 * independently.
 *
 * Key table (hex, 8-byte single-DES keys), by mode and key index 0..9:
 *
 *   index  mode 1 (track key)  mode 2 (PIN key)    mode 3 (MAC key)
 *     0    D1A6E55E9B9B1325    DD4EABBD1FCFB980    668DC8F46A423CF9
 *     1    566BF9D7C55A45F8    683447C10CC8AF11    D178403035C9A8C4
 *     2    CF0C26EF4243ED52    BFB637DD5BAE2D26    765890E0F94855D0
 *     3    5D96CF7F265BEDA9    AED09B824CA87FC2    AF5D8BB09F2E9EA4
 *     4    C1D77CFFB7DECC0C    158D003D9A0B2361    A9DFDEC6BAECDE5B
 *     5    5E6A0A2EDD70E34D    1FF135342E825CE1    699F071A5FD8E665
 *     6    0463513755AC0ECD    33F5F28807F0CBD4    F82D5644EF7D9967
 *     7    B37523A53B4A3EE2    00D9F4AD53A2F2B6    FDFB462FD6FAD8DB
 *     8    4DE45321AD915A36    4CC346363C234038    DB18BD763F20134C
 *     9    9823BEB1E6BA3AD7    D330A5494D14CF1A    0E46C215B5FA5B0C
 *
 * Any other mode or index holds no key.
 */
package com.lib.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SEUtil {

    /** calcDes mode: track data key. */
    public static final int MODE_TRACK_KEY = 1;
    /** calcDes mode: PIN key. */
    public static final int MODE_PIN_KEY = 2;
    /** calcDes mode: MAC key. */
    public static final int MODE_MAC_KEY = 3;

    /** calcDes flag: decrypt. */
    public static final int FLAG_DECRYPT = 0;
    /** calcDes flag: encrypt. */
    public static final int FLAG_ENCRYPT = 1;

    /** Result: success. */
    public static final int OK = 0;
    /** Result: bad argument (null buffer, length not a positive multiple of 8 or too short buffer, unknown flag). */
    public static final int ERR_PARAM = -1;
    /** Result: no key at (mode, keyIndex). */
    public static final int ERR_NO_KEY = -2;
    /** Result: the DES computation failed. */
    public static final int ERR_CRYPTO = -3;

    private static final String[][] KEYS = {
            // mode 1: track keys
            {"D1A6E55E9B9B1325", "566BF9D7C55A45F8", "CF0C26EF4243ED52", "5D96CF7F265BEDA9", "C1D77CFFB7DECC0C",
                    "5E6A0A2EDD70E34D", "0463513755AC0ECD", "B37523A53B4A3EE2", "4DE45321AD915A36", "9823BEB1E6BA3AD7"},
            // mode 2: PIN keys
            {"DD4EABBD1FCFB980", "683447C10CC8AF11", "BFB637DD5BAE2D26", "AED09B824CA87FC2", "158D003D9A0B2361",
                    "1FF135342E825CE1", "33F5F28807F0CBD4", "00D9F4AD53A2F2B6", "4CC346363C234038", "D330A5494D14CF1A"},
            // mode 3: MAC keys
            {"668DC8F46A423CF9", "D178403035C9A8C4", "765890E0F94855D0", "AF5D8BB09F2E9EA4", "A9DFDEC6BAECDE5B",
                    "699F071A5FD8E665", "F82D5644EF7D9967", "FDFB462FD6FAD8DB", "DB18BD763F20134C", "0E46C215B5FA5B0C"},
    };

    /**
     * Opens the secure element; 0 on success. The key table needs no session, so calcDes works
     * with or without it (the callers encrypt tracks and PINs without calling init).
     */
    public static int init() {
        return OK;
    }

    /** Closes the secure element; 0 on success. */
    public static int close() {
        return OK;
    }

    /**
     * Single DES (ECB, no padding) over the first len bytes of in, written to the first len bytes of
     * out, with the key held at (mode, keyIndex).
     *
     * @param mode     1 track key, 2 PIN key, 3 MAC key
     * @param keyIndex 0..9
     * @param len      a positive multiple of 8, at most in.length and out.length
     * @param flag     1 encrypt, 0 decrypt
     * @return 0 on success, ERR_NO_KEY when (mode, keyIndex) holds no key, ERR_PARAM for bad
     * arguments, ERR_CRYPTO when the cipher fails
     */
    public static int calcDes(int mode, int keyIndex, int len, byte[] in, byte[] out, int flag) {
        byte[] key = keyOf(mode, keyIndex);
        if (key == null) {
            return ERR_NO_KEY;
        }
        if (in == null || out == null || len <= 0 || len % 8 != 0 || len > in.length || len > out.length) {
            return ERR_PARAM;
        }
        if (flag != FLAG_ENCRYPT && flag != FLAG_DECRYPT) {
            return ERR_PARAM;
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(flag == FLAG_ENCRYPT ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key, "DES"));
            byte[] result = cipher.doFinal(in, 0, len);
            System.arraycopy(result, 0, out, 0, len);
            return OK;
        } catch (Exception e) {
            return ERR_CRYPTO;
        }
    }

    private static byte[] keyOf(int mode, int keyIndex) {
        if (mode < MODE_TRACK_KEY || mode > MODE_MAC_KEY) {
            return null;
        }
        String[] keys = KEYS[mode - 1];
        if (keyIndex < 0 || keyIndex >= keys.length) {
            return null;
        }
        String hex = keys[keyIndex];
        byte[] key = new byte[8];
        for (int i = 0; i < 8; i++) {
            key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return key;
    }
}
