/*
 * Re-decodes a string by turning it into bytes with the platform default charset and reading those
 * bytes in a named charset.
 */
package app.util;

import java.io.UnsupportedEncodingException;

/**
 * 字符编码工具类
 */
public class TextEncoder {
    
    /**
     * 将字符串按UTF-8重新解码
     */
    public static String encodeUtf8(String text) throws UnsupportedEncodingException {
        return convertCharset(text, "UTF-8");
    }

    /**
     * 字符集转换实现
     */
    public static String convertCharset(String sourceText, String targetCharset) throws UnsupportedEncodingException {
        if (sourceText != null) {
            // getBytes uses the platform default charset, so with a UTF-8 default encodeUtf8
            // returns equal text; a null source yields null, and an unknown charset name throws
            // UnsupportedEncodingException.
            return new String(sourceText.getBytes(), targetCharset);
        }
        return null;
    }
}
