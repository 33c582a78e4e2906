/*
 * Encrypts text for the server. Its UTF-8 bytes are DES-encrypted in ECB mode with PKCS5 padding,
 * under a key chosen by number in the constructor. The result is Base64-encoded without line
 * breaks.
 */
package com.weldevex.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密：DES/ECB/PKCS5Padding，明文按UTF-8编码，密文输出为Base64（不换行）。
 * 构造参数选择密钥表中的密钥；服务端用同样的方案和密钥解密。
 */
public class DesUtil {
    /** 密钥表：编号 -> 8字节ASCII密钥 */
    private static final String KEY_1 = "Vr8k2Qz5";

    private final String key;

    /**
     * Only index 1 maps to a key; any other number throws here, so a wrong index fails before
     * anything is encrypted.
     */
    public DesUtil(int keyIndex) {
        switch (keyIndex) {
            case 1:
                key = KEY_1;
                break;
            default:
                throw new IllegalArgumentException("no DES key " + keyIndex);
        }
    }

    public String encrypt(String text) {
        try {
            // The cipher and key are built again on each call, so an instance keeps no cipher
            // state between calls.
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.US_ASCII))));
            // Padding fills whole 8-byte blocks: a 5-byte text gives 8 bytes, or 12 Base64
            // characters, and an 8-byte text gives 16 bytes, or 24 characters.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Checked crypto exceptions are wrapped in an unchecked one; a null text also ends
            // here, as a wrapped NullPointerException.
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }
}
