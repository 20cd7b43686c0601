/*
 * Converts between text, raw bytes and Base64, always using UTF-8 to turn strings into bytes and
 * back, and hands the Base64 work itself to Base64.encode and Base64.decode. The String variants
 * call the byte[] variants (encode to encode2bytes, decode to decode2bytes) and then rebuild a
 * UTF-8 string from the result. Failures come back as null rather than as exceptions, so callers
 * must check for null.
 */
package com.ellelio.common.util;

import java.io.UnsupportedEncodingException;

public class Base64Util {
    /** 设置编码 */
    private static final String ENCODE = "UTF-8";

    /**
     * base64 encode, UTF-8
     * @param src
     * @return base64
     */
    public static String encode(String src) {
        try {
            byte[] dest = encode2bytes(src);
            // encode2bytes returns null only when UTF-8 is unsupported, so that null is passed
            // straight through.
            if (null == dest) {
                return null;
            }
            return new String(dest, ENCODE);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * base64 encode, 适合byte[]二进制转换
     * @param src
     * @return base64
     */
    public static String encode(byte[] src) {
        try {
            return new String(Base64.encode(src), ENCODE);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * base64
     * @param src
     * @return
     */
    public static byte[] encode2bytes(String src) {
        try {
            // Only UnsupportedEncodingException is caught here, so a null src is not turned into a
            // null result the way the decode methods do.
            return Base64.encode(src.getBytes(ENCODE));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * base64 decode
     * @param src
     * @return origin
     */
    public static String decode(String src) {
        try {
            byte[] dest = decode2bytes(src);
            if (null == dest) {
                return null;
            }
            // Assumes the decoded bytes are UTF-8 text; for binary payloads use decode2bytes so
            // the bytes are not mangled by charset conversion.
            return new String(dest, ENCODE);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * base64 decode
     * @param src
     * @return
     */
    public static byte[] decode2bytes(String src) {
        try {
            // Catching Exception means both a null src and any exception raised while decoding
            // yield null.
            return Base64.decode(src.getBytes(ENCODE));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same as decode(String), but skips the string-to-bytes step because the Base64 input is
     * already bytes.
     */
    public static String decode(byte[] src) {
        try {
            byte[] dest = decode2bytes(src);
            if (null == dest) {
                return null;
            }
            return new String(dest, ENCODE);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decode2bytes(byte[] src) {
        try {
            return Base64.decode(src);
        } catch (Exception e) {
            return null;
        }
    }
}
