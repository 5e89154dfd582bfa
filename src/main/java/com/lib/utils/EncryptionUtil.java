/*
 * Wraps a secure-element DES call (SEUtil.calcDes) for three payment jobs: encrypting part of a
 * magnetic track, building and encrypting a PIN block, and computing an 8-byte MAC under one of
 * four schemes. ByteUtils converts between hex characters and packed BCD bytes on both sides of
 * each device call. encryptMac opens and closes the device itself through init and close, while
 * encryptTack and encryptPin call calcDes without doing either.
 */
package com.lib.utils;

import android.content.Context;

import com.lib.log.Log;

import java.util.Arrays;

public class EncryptionUtil {

	/**
	 * 初始化加密设备
	 */
	public static void init() {
		SEUtil.init();
	}


	/**
	 * 关闭加密设备
	 */
	public static void close() {
		SEUtil.close();
	}


	/**
	 * 磁道加密
	 * @param EncKeyIndex int型 输入参数 进行磁道加密的密钥的索引值
	 * @param Tracks 输入参数 进行加密的原始磁道数据
	 * @param EncTracks 输出参数 EncTracks[0]返回加密后的磁道数据
	 * @param tracksType int型 输入参数 磁道号(2或3),用于限制输出长度
	 * @param context 上下文
	 * @return 0-成功 -1-磁道数据过短 -2-加密失败
	 * **/
	public static int encryptTack(int EncKeyIndex,String Tracks,String[] EncTracks,int tracksType,Context context)  throws Exception{
		int iLen=Tracks.length();
		// Fewer than 18 characters cannot supply 16 encrypted characters plus 2 trailing ones; an
		// odd length gets a '0' appended so hex-to-BCD sees whole pairs, e.g. 19 becomes 20.
		if ((iLen == 0) || (iLen < 18)) {
			return -1;
		} else {
			if (iLen % 2 == 1) {
				iLen++;
				Tracks = Tracks + "0";
			}
		}

		// 取倒数第18位起的16位数据进行加密
		byte[] acc = new byte[17];
		byte[] asc = Tracks.getBytes();
		// The window skips the last two characters: for a 20-character track offset is 2, so
		// characters 2..17 are encrypted and 18..19 are kept as they are.
		int offset = iLen - 18;
		System.arraycopy(asc, offset, acc, 0, 16);

		byte[] bcc = new byte[9];
		// 16 hex characters pack into the 8 BCD bytes of one DES block.
		ByteUtils.asc2Bcd(bcc, acc, 16);

		byte[] bT = new byte[9];
		int i2 = 1;
		int ret = SEUtil.calcDes(1, (byte) EncKeyIndex, 8, bcc, bT, i2);
		Log.printLog("磁道加密  ped.Selderix_PciDes ret: " + ret);

		if(ret!=0){
			return -2;
		}

		// acc is zeroed so its spare byte stays 0 when the 8 result bytes expand back to 16 hex
		// characters; the output puts them between the clear prefix and the last two characters.
		Arrays.fill(acc, (byte) 0);
		ByteUtils.bcd2Asc(acc, bT, 16);
		EncTracks[0] = Tracks.substring(0, offset) + new String(acc).trim() + Tracks.substring(iLen - 2);
		// Track 2 output is capped at 37 characters and track 3 at 104; other tracksType values
		// leave the length as it is.
		if((tracksType == 2) && EncTracks[0].length() > 37) {
			EncTracks[0] = EncTracks[0].substring(0, 37);
		}

		if((tracksType == 3)&& EncTracks[0].length() > 104) {
			EncTracks[0] = EncTracks[0].substring(0, 104);
		}

		return 0;
	}


	/**
	 * PIN加密函数
	 * @param szPIN 输入参数 明文PIN
	 * @param szPAN 输入参数 主账号
	 * @param context 上下文
	 * @param encKeyIndex int型 输入参数 PIN密钥索引
	 * @return 加密后的PIN块(十六进制字符串),失败返回null
	 * **/
	public static String encryptPin(String szPIN, String szPAN, Context context,int encKeyIndex) throws Exception{

		byte pan[] = new byte[17];
		byte pan2[] = new byte[16];

		// pan becomes four '0' characters plus 12 PAN digits, which asc2Bcd packs into the 8-byte
		// pan2.
		if (extractPAN(szPAN.getBytes(), pan) != 0) return null;//取PAN,12位

		ByteUtils.asc2Bcd(pan2, pan, 16);

		byte pinbuff1[] = szPIN.getBytes();

		byte bcdpin1[] = new byte[17];
		byte block[] = new byte[8];
		byte allpin1[] = new byte[20];

		// First PIN-field byte holds the PIN length, the next 7 hold the digits padded with 'F',
		// e.g. PIN 123456 gives 06 12 34 56 FF FF FF FF.
		bcdpin1[0] = (byte)pinbuff1.length;

		System.arraycopy(pinbuff1, 0, allpin1, 0, pinbuff1.length);

		for (int i = pinbuff1.length; i < 17; i++)
			allpin1[i] = 0x46;

		byte bcd1[] = new byte[7];
		ByteUtils.asc2Bcd(bcd1, allpin1, 14);

		System.arraycopy(bcd1,0,bcdpin1,1,7);

		// The XOR of the PAN and PIN fields is read back from pan2 as the clear block to encrypt.
		ByteUtils.do_xor_selderix(pan2, bcdpin1, 8);

		Arrays.fill(block, (byte) 0);
		System.arraycopy(pan2,0,block,0,8);

		byte bOut[] = new byte[8];
		int i2 = 1;
		int i = SEUtil.calcDes(2, encKeyIndex, 8, block, bOut, i2);
		if (i == 0) {

			byte[] buf = new byte[16];
			// The 8 encrypted bytes are returned as 16 hex characters; a nonzero calcDes result
			// gives null instead.
			ByteUtils.bcd2Asc(buf, bOut, 16);
			return new String(buf);
		} else {
			return null;
		}
	}


	/**
	 * MAC计算
	 * @param MacKeyIndex byte型 输入参数 MAC密钥索引
	 * @param Length short型 输入参数 数据长度
	 * @param Data byte型 输入参数 参与计算的数据
	 * @param MAC byte型 输出参数 返回8字节MAC
	 * @param CalcMode byte型 输入参数 计算方式(0, 1, 0x10, 0x11)
	 * @param context 上下文
	 * @return 0-成功 -2-不支持的计算方式 其他-calcDes的失败码
	 * **/
	public static int encryptMac(byte MacKeyIndex, short Length, byte[] Data, byte[] MAC , byte CalcMode, Context context) throws Exception{
		byte[] bAsc = new byte[17];
		byte[] bBcd = new byte[17];
		// Eight spare zero bytes let the last partial group read as zero-padded, e.g. Length 20
		// gives bGroup 3 with bytes 20..23 zero.
		byte[] bDatas = new byte[Length + 8];
		byte[] bMACOut = new byte[9];
		System.arraycopy(Data, 0, bDatas, 0, Length);
		init();
		int bGroup = Length / 8;
		if (Length % 8 != 0) {
			bGroup += 1;
		}

		// Mode 0 XORs all groups into one block and encrypts it once.
		if (CalcMode == 0) {
			Arrays.fill(bAsc, (byte) 0);

			for (int i = 0; i < bGroup; i++) {
				for (int j = 0; j < 8; j++)
					bAsc[j] = (byte) (bAsc[j] ^ bDatas[8 * i + j]);
				bAsc[8] = 0;
			}
			int iret = SEUtil.calcDes(3, (byte) MacKeyIndex, 8, bAsc, bBcd, 1);
			System.arraycopy(bBcd, 0, MAC, 0, 8);
			close();
			return iret;
		}else if (CalcMode == 1){// 计算方式1
			byte[] data = new byte[8];
			byte[] data1 = new byte[8];
			Arrays.fill(data, (byte) 0);
			Arrays.fill(data1, (byte) 0);
			int iret = 0;
			// Modes 1 and 0x11 chain: each group is XORed with the previous cipher output and
			// encrypted, stopping at the first nonzero calcDes result, which is returned.
			for (int i = 0; i < bGroup && iret == 0; i++) {
				System.arraycopy(data1, 0, data, 0, 8);
				for (int j = 0; j < 8; j++) {
					data[j] = (byte) (data[j] ^ bDatas[8 * i + j]);
				}
				iret = SEUtil.calcDes(3, (byte) MacKeyIndex, 8, data, data1, 1);
			}

			System.arraycopy(data1, 0, MAC, 0, 8);
			close();
			return iret;
		}
		else if (CalcMode == 0x11){// 计算方式3
			byte[] data = new byte[16];
			byte[] data1 = new byte[16];
			Arrays.fill(data, (byte) 0);
			Arrays.fill(data1, (byte) 0);
			int iret = 0;
			for (int i = 0; i < bGroup && iret == 0; i++) {
				System.arraycopy(data1, 0, data, 0, 8);
				for (int j = 0; j < 8; j++) {
					data[j] = (byte) (data[j] ^ bDatas[8 * i + j]);
				}
				iret = SEUtil.calcDes(3, (byte) MacKeyIndex, 8, data, data1, 1);
			}
			System.arraycopy(data1, 0, MAC, 0, 8);
			close();
			return iret;
		} else if (CalcMode == 0x10) // 异或结果转ASCII后分两段加密
		{
			Arrays.fill(bAsc, (byte) 0);
			byte[] data = new byte[8];
			for (int i = 0; i < bGroup; i++) {
				for (int j = 0; j < 8; j++) {
					data[j] = (byte) (data[j] ^ bDatas[8 * i + j]);
				}
			}
			// The XOR of all groups expands to 16 hex characters; the first 8 are encrypted, that
			// result is XORed with the last 8 and encrypted again, and the first 8 hex characters
			// of the final block become the MAC. Only the second calcDes result is returned.
			ByteUtils.bcd2Asc(bAsc, data, 16);
			bAsc[16] = 0;
			System.arraycopy(bAsc, 0, data, 0, 8);
			int iret = SEUtil.calcDes(3, (byte) MacKeyIndex, 8, data, bMACOut, 1);
			Log.printLog("1GetMac()->Selderix_PciDes():" + iret);
			Log.printLogHex("Macbuf:",bMACOut,8);
			Arrays.fill(data, (byte) 0);
			System.arraycopy(bMACOut, 0, data, 0, 8);
			for (int j = 0; j < 8; j++) {
				data[j] = (byte) (data[j] ^ bAsc[j+8]);
			}
			Arrays.fill(bMACOut, (byte) 0);
			iret = SEUtil.calcDes(3, (byte) MacKeyIndex, 8, data, bMACOut, 1);
			Log.printLog("2GetMac()->Selderix_PciDes():" + iret);
			Log.printLogHex("Macbuf",bMACOut,8);
			Arrays.fill(data, (byte) 0);
			System.arraycopy(bMACOut, 0, data, 0, 8);
			Arrays.fill(bAsc, (byte) 0);
			ByteUtils.bcd2Asc(bAsc, data, 16);
			System.arraycopy(bAsc, 0, MAC, 0, 8);
			close();
			return iret;
		} else {
			// Unknown modes still close the device opened at the top before returning -2.
			close();
			return -2;
		}
	}



	/**
	 * 从主账号中取出参与PIN加密的12位数据,前补'0'
	 * @param source 主账号
	 * @param pandata 输出缓冲区
	 * @return 0-成功 -2031-主账号长度错误
	 */
	public static int extractPAN(byte[] source,byte[] pandata)
	{
		int len;

		len = source.length;
		// Takes the 12 digits before the last one, e.g. a 16-digit PAN yields digits 3..14, placed
		// after four '0' fill bytes; pandata needs at least 16 bytes.
		if(len<13||len>19){	//PAN number length is 13 to 19
			return	-2031;
		}
		Arrays.fill(pandata, (byte)0x30);
		System.arraycopy(source, len-13, pandata, 4, 12);

		return 0;

	}

}
