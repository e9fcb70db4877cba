/*
 * Encrypts a string with a key built from another string and returns the cipher bytes as
 * single-line Base64; any failure is rethrown as IllegalStateException.
 */
package com.sc.meihaomall.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密（储值卡充值时加密卡号和密码）：DES/ECB/PKCS5Padding，密钥取 key 的 UTF-8 前 8 字节，
 * 结果为 Base64（无换行）。
 */
public class DesUtil {

    public static String encrypt(String key, String data) {
        try {
            // DESKeySpec uses the first 8 bytes and throws when the UTF-8 key is shorter; that
            // error surfaces as the IllegalStateException below.
            DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // PKCS5 padding always adds 1 to 8 bytes, so 8 input bytes give 16 output bytes.
            byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }
}
