/*
 * Checks each com.lib job against values rebuilt with the JDK's own DES: track 2 encryption, ISO
 * 9564 format 0 PIN blocks, MACs in four modes, PAN extraction, and light switching seen through
 * MaxqManager. The des and xor helpers recompute the expected bytes from the index-3 keys, so a
 * test fails when the library's output differs from that computation. Index 10 and bad lengths or
 * modes check the failure codes.
 */
package com.lib.utils;

import android.device.MaxqManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** The com.lib library: track, PIN and MAC encryption over the secure element, PAN extraction, lights and beeper. */
@RunWith(RobolectricTestRunner.class)
public class ComLibTest {

    // The stand-in SEUtil's keys at index 3 (its table): track, PIN and MAC key.
    private static final String TRACK_KEY_3 = "5D96CF7F265BEDA9";
    private static final String PIN_KEY_3 = "AED09B824CA87FC2";
    private static final String MAC_KEY_3 = "AF5D8BB09F2E9EA4";
    private static final HexFormat HEX = HexFormat.of().withUpperCase();

    /**
     * One DES block in ECB with no padding, so block must be exactly 8 bytes; the 16 hex digits of
     * a key parse to its 8 bytes.
     */
    private static byte[] des(String key, byte[] block) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(HEX.parseHex(key), "DES"));
        return cipher.doFinal(block);
    }

    /**
     * Uses only the first 8 bytes of each input, so both must be at least 8 long.
     */
    private static byte[] xor(byte[] a, byte[] b) {
        byte[] r = new byte[8];
        for (int i = 0; i < 8; i++) r[i] = (byte) (a[i] ^ b[i]);
        return r;
    }

    @Test
    public void encryptTackEncryptsTheSixteenDigitsBeforeTheLastTwo() throws Exception {
        String[] out = new String[1];
        // 36 chars, so the 16 digits before the last two are chars 18 to 33, and the '=' at index
        // 16 stays in the clear part.
        String even = "6222021234567890=4912101123456789012";
        assertEquals(0, EncryptionUtil.encryptTack(3, even, out, 2, null));
        // Expected: chars 0 to 17 unchanged, chars 18 to 33 read as 8 bytes of hex, encrypted with
        // the track key and written back as 16 upper-case hex digits, then the last two chars
        // unchanged.
        assertEquals(even.substring(0, 18) + HEX.formatHex(des(TRACK_KEY_3, HEX.parseHex(even.substring(18, 34))))
                + even.substring(34), out[0]);
        // An odd track 2 is packed with a trailing '0', so the 16 digits end before its last one; 37 chars stay.
        String odd = "6222021234567890123=49121011234567890";
        assertEquals(0, EncryptionUtil.encryptTack(3, odd, out, 2, null));
        assertEquals(odd.substring(0, 20) + HEX.formatHex(des(TRACK_KEY_3, HEX.parseHex(odd.substring(20, 36))))
                + odd.substring(36), out[0]);

        // A 17-char track is too short to hold the 16 digits and fails with -1.
        assertEquals(-1, EncryptionUtil.encryptTack(3, "62220212345678=49", out, 2, null));
        // Key index 10 fails with -2, even for a valid track.
        assertEquals(-2, EncryptionUtil.encryptTack(10, even, out, 2, null));
    }

    @Test
    public void encryptPinReturnsTheEncryptedIso0PinBlock() throws Exception {
        String pan = "6222021234567890123";
        // PIN field: "06" for the length, the six digits, then F padding to 8 bytes.
        byte[] pinField = HEX.parseHex("06123456FFFFFFFF");
        // PAN field: four zeros and the twelve digits before the check digit, here "123456789012".
        byte[] panField = HEX.parseHex("0000" + pan.substring(pan.length() - 13, pan.length() - 1));
        assertEquals(HEX.formatHex(des(PIN_KEY_3, xor(pinField, panField))),
                EncryptionUtil.encryptPin("123456", pan, null, 3));
        assertNull(EncryptionUtil.encryptPin("123456", pan, null, 10));
        // A 12-digit PAN is too short for the PAN field, so no block comes back.
        assertNull(EncryptionUtil.encryptPin("123456", "622202123456", null, 3));
    }

    @Test
    public void encryptMacInEachModeAndAnUnknownModeFails() throws Exception {
        byte[] data = "0123456789ABC".getBytes();
        // The 13 data bytes split into two 8-byte groups; the second holds 5 bytes and 3 zero
        // bytes.
        byte[][] groups = {new byte[8], new byte[8]};
        System.arraycopy(data, 0, groups[0], 0, 8);
        System.arraycopy(data, 8, groups[1], 0, 5);
        byte[] xored = xor(groups[0], groups[1]);
        // Chained form: encrypt group 0, XOR with group 1, encrypt again.
        byte[] cbc = des(MAC_KEY_3, xor(des(MAC_KEY_3, groups[0]), groups[1]));
        byte[] hex = HEX.formatHex(xored).getBytes();
        byte[] left = Arrays.copyOfRange(hex, 0, 8), right = Arrays.copyOfRange(hex, 8, 16);
        // Mode 0x10's form: the XOR of the groups as 16 hex chars, its left 8 chars encrypted,
        // XORed with the right 8 chars, encrypted again, and the first 8 hex digits kept as ASCII
        // bytes.
        byte[] ecb = HEX.formatHex(des(MAC_KEY_3, xor(des(MAC_KEY_3, left), right))).substring(0, 8).getBytes();

        // One buffer serves every call, so each assertion reads only what the call just before it
        // wrote.
        byte[] mac = new byte[8];
        assertEquals(0, EncryptionUtil.encryptMac((byte) 3, (short) 13, data, mac, (byte) 0, null));
        // Mode 0 is a single encryption of the XOR of all groups.
        assertArrayEquals(des(MAC_KEY_3, xored), mac);
        assertEquals(0, EncryptionUtil.encryptMac((byte) 3, (short) 13, data, mac, (byte) 1, null));
        assertArrayEquals(cbc, mac);
        assertEquals(0, EncryptionUtil.encryptMac((byte) 3, (short) 13, data, mac, (byte) 0x11, null));
        // Modes 1 and 0x11 must give the same chained result.
        assertArrayEquals(cbc, mac);
        assertEquals(0, EncryptionUtil.encryptMac((byte) 3, (short) 13, data, mac, (byte) 0x10, null));
        assertArrayEquals(ecb, mac);
        assertEquals(-2, EncryptionUtil.encryptMac((byte) 3, (short) 13, data, mac, (byte) 2, null));
        for (byte mode : new byte[]{0, 1, 0x11, 0x10}) {
            // Key index 10 must fail in every accepted mode; only a nonzero code is required.
            assertNotEquals(0, EncryptionUtil.encryptMac((byte) 10, (short) 13, data, mac, mode, null));
        }
    }

    @Test
    public void extractPanTakesTwelveDigitsBeforeTheLastOrFailsOutside13To19() {
        byte[] out = new byte[16];
        assertEquals(0, EncryptionUtil.extractPAN("6222021234567890123".getBytes(), out));
        assertEquals("0000123456789012", new String(out));
        assertEquals(0, EncryptionUtil.extractPAN("6222021234567".getBytes(), out));
        // With 13 digits the twelve before the last are "622202123456".
        assertEquals("0000622202123456", new String(out));
        assertEquals(-2031, EncryptionUtil.extractPAN("622202123456".getBytes(), out));
        // 12 and 20 digits both fall outside 13 to 19 and return -2031.
        assertEquals(-2031, EncryptionUtil.extractPAN("62220212345678901234".getBytes(), out));
    }

    @Test
    public void setLightSwitchesYellowAndBlueOnTheMaxqAndAllForAnyOtherId() {
        MaxqManager maxq = new MaxqManager();
        PdaHelper_Beer.setLight(PdaHelper_Beer.LEDLightConstrants_YELLOW, true);
        // Yellow maps to LED 2, and switching it leaves blue's LED 3 off.
        assertEquals(1, maxq.getIndicatorLED(2));
        assertEquals(0, maxq.getIndicatorLED(3));
        PdaHelper_Beer.setLight(PdaHelper_Beer.LEDLightConstrants_BLUE, true);
        assertEquals(1, maxq.getIndicatorLED(3));
        // Red, green and the beeper are sysfs files this host lacks: the writes fail quietly.
        PdaHelper_Beer.setLight(PdaHelper_Beer.LEDLightConstrants_RED, false);
        PdaHelper_Beer.beer();
        // Red and the beeper leave LED 2 as it was.
        assertEquals(1, maxq.getIndicatorLED(2));
        PdaHelper_Beer.setLight(PdaHelper_Beer.LEDLightConstrants_GREEN_Flash, false);
        // Any other id switches both LEDs, here off.
        assertEquals(0, maxq.getIndicatorLED(2));
        assertEquals(0, maxq.getIndicatorLED(3));
    }
}
