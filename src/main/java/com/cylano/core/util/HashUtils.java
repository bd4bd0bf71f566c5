/*
 * Computes a lowercase 32-character hex MD5 of a string's default-charset bytes, and resolves a
 * context to its application context.
 */
package com.cylano.core.util;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 哈希函数工具类
 */
public class HashUtils {

	public static String md5(String text) {
		String encryptCode = "";
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] textBytes = text.getBytes();
			md5.update(textBytes);

			byte[] resultBytes = md5.digest();

			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < resultBytes.length; i++) {
				// 高位补 1 以保证至少 8 位十六进制，再取最后两位
				String hexStr = Integer.toHexString(resultBytes[i] & 0xFF | 0xFFFFFF00);
				// For byte 0x0A the OR gives "ffffff0a", and dropping six characters keeps the
				// leading zero: "0a".
				hexStr = hexStr.substring(6);
				hexString.append(hexStr);
			}
			encryptCode = hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return encryptCode;
	}

	public static Context toApplicationContext(Context context) {
		Context appContext = context.getApplicationContext();
		// Falls back to the given context when no application context is available.
		if (appContext != null)
			context = appContext;
		return context;
	}
}
