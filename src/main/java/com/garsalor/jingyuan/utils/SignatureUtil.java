/*
 * Produces MD5 digests as lowercase hex text and random letter-and-digit strings drawn from one
 * shared SecureRandom; the two methods are independent and keep no other state.
 */
package com.garsalor.jingyuan.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 签名相关：MD5 与随机字符串
 */
public class SignatureUtil {

    private static final String NUM_LETTER = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 32 位小写十六进制 MD5
     */
    public static String getMd5Value(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, so it prints as ff,
                // and %02x pads small values, so 0x0a becomes 0a; the 16 digest bytes always give
                // 32 characters.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * length 位随机字母和数字
     */
    public static String getRandomNumLetter(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(NUM_LETTER.charAt(RANDOM.nextInt(NUM_LETTER.length())));
        }
        return sb.toString();
    }
}
