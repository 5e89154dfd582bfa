package com.lib.utils;

/**
 * 字节与十六进制字符(BCD)转换工具
 */
public class ByteUtils {

	/**
	 * ASCII十六进制字符压缩为BCD
	 * @param bcdOut 输出参数 每字节两位,前一位在高4位
	 * @param ascIn 输入参数 十六进制字符 '0'-'9','A'-'F','a'-'f'(磁道字符':'-'?'取低4位,如'='为D)
	 * @param ascLen 输入参数 参与转换的字符数,奇数时最后一个字节低4位为0
	 */
	public static void asc2Bcd(byte[] bcdOut, byte[] ascIn, int ascLen) {
		for (int i = 0; i < ascLen; i++) {
			int nibble = hexValue(ascIn[i]);
			if (i % 2 == 0) {
				bcdOut[i / 2] = (byte) (nibble << 4);
			} else {
				bcdOut[i / 2] = (byte) (bcdOut[i / 2] | nibble);
			}
		}
	}

	/**
	 * BCD展开为ASCII十六进制字符(大写)
	 * @param ascOut 输出参数 ascLen个字符
	 * @param bcdIn 输入参数 每字节两位,高4位在前
	 * @param ascLen 输入参数 输出的字符数
	 */
	public static void bcd2Asc(byte[] ascOut, byte[] bcdIn, int ascLen) {
		for (int i = 0; i < ascLen; i++) {
			int b = bcdIn[i / 2] & 0xFF;
			int nibble = (i % 2 == 0) ? (b >> 4) : (b & 0x0F);
			ascOut[i] = (byte) "0123456789ABCDEF".charAt(nibble);
		}
	}

	/**
	 * 按字节异或,结果写回a
	 * @param a 输入输出参数
	 * @param b 输入参数
	 * @param len 字节数
	 */
	public static void do_xor_selderix(byte[] a, byte[] b, int len) {
		for (int i = 0; i < len; i++) {
			a[i] = (byte) (a[i] ^ b[i]);
		}
	}

	// Digits and the track-2 characters ':' to '?' give their low nibble (the track separator '='
	// becomes D); any other character that is no hex letter counts as 0.
	private static int hexValue(byte c) {
		if (c >= '0' && c <= '?') {
			return c & 0x0F;
		}
		if (c >= 'A' && c <= 'F') {
			return c - 'A' + 10;
		}
		if (c >= 'a' && c <= 'f') {
			return c - 'a' + 10;
		}
		return 0;
	}
}
