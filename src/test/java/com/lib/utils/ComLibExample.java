/*
 * Calls each com.lib job once with fixed inputs and prints what comes back: track 2 encryption,
 * PIN block encryption, a MAC in five modes, PAN extraction, then the yellow light and the beeper,
 * with the light state read back through MaxqManager.
 */
package com.lib.utils;

import android.device.MaxqManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HexFormat;

/** README example (not part of the test run): calls each com.lib job once and prints its result. */
@RunWith(RobolectricTestRunner.class)
public class ComLibExample {

    @Test
    public void run() throws Exception {
        String[] track = new String[1];
        // The encrypted track lands in track[0]; a result of 0 means it was written.
        int ret = EncryptionUtil.encryptTack(3, "6222021234567890123=49121011234567890", track, 2, null);
        System.out.println("encryptTack: " + ret + " " + track[0]);
        System.out.println("encryptPin: " + EncryptionUtil.encryptPin("123456", "6222021234567890123", null, 3));
        byte[] mac = new byte[8];
        // Mode 2 is not one the library accepts, so its line prints the error code and "-" in
        // place of the MAC.
        for (byte mode : new byte[]{0, 1, 0x10, 0x11, 2}) {
            ret = EncryptionUtil.encryptMac((byte) 3, (short) 13, "0123456789ABC".getBytes(), mac, mode, null);
            System.out.println("encryptMac mode 0x" + Integer.toHexString(mode) + ": " + ret + " "
                    + (ret == 0 ? HexFormat.of().withUpperCase().formatHex(mac) : "-"));
        }
        byte[] pan = new byte[16];
        // Fills pan with "0000" and the twelve digits before the last one, here
        // "0000123456789012".
        ret = EncryptionUtil.extractPAN("6222021234567890123".getBytes(), pan);
        System.out.println("extractPAN: " + ret + " " + new String(pan));
        PdaHelper_Beer.setLight(PdaHelper_Beer.LEDLightConstrants_YELLOW, true);
        PdaHelper_Beer.beer();
        MaxqManager maxq = new MaxqManager();
        // Yellow is LED 2, so after setLight it reads 1.
        System.out.println("setLight yellow on: MaxqManager LED 2 = " + maxq.getIndicatorLED(2)
                + ", LED 3 = " + maxq.getIndicatorLED(3) + "; beer() done (no beeper file on this host)");
    }
}
