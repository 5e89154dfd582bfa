package com.lib.log;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志：输出到logcat，并追加到按天的日志文件
 * (<外部存储>/UhomeAppmarket/Log/yyyy-MM-dd.log，LogDelelteUtils按文件名前10位日期清理)
 */
public class Log {

	private static final String TAG = "UhomeAppmarket";
	private static final String LOG_FOLDER = "UhomeAppmarket/Log";

	/**
	 * 打印一行日志
	 * @param msg 日志内容
	 */
	public static void printLog(String msg) {
		try {
			android.util.Log.d(TAG, String.valueOf(msg));
		} catch (Exception e) {
			// logcat unavailable: the file below still gets the line
		}
		writeFile(String.valueOf(msg));
	}

	/**
	 * 以十六进制打印数据
	 * @param tag 标签
	 * @param data 数据
	 * @param len 打印的字节数(超出data长度的部分忽略)
	 */
	public static void printLogHex(String tag, byte[] data, int len) {
		StringBuilder sb = new StringBuilder();
		sb.append(tag).append(' ');
		if (data == null) {
			sb.append("null");
		} else {
			int n = Math.min(Math.max(len, 0), data.length);
			for (int i = 0; i < n; i++) {
				sb.append(String.format(Locale.ENGLISH, "%02X", data[i] & 0xFF));
				if (i < n - 1) {
					sb.append(' ');
				}
			}
		}
		printLog(sb.toString());
	}

	// Appends "HH:mm:ss.SSS msg" to today's file; the folder is created when missing. Any failure
	// (no storage, no permission) is dropped: logging never throws.
	private static synchronized void writeFile(String msg) {
		try {
			Date now = new Date();
			File dir = new File(Environment.getExternalStorageDirectory(), LOG_FOLDER);
			if (!dir.isDirectory() && !dir.mkdirs()) {
				return;
			}
			String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now);
			String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).format(now);
			File file = new File(dir, day + ".log");
			try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
				writer.write(time + " " + msg + "\n");
			}
		} catch (Exception e) {
			// logging never throws
		}
	}
}
