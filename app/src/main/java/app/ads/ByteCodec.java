package app.ads;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Text and byte codecs. The text forms read the app's hidden strings: they give the text as it
 * stands, decoding none. Hex and Base64 are the data encodings of the cipher helpers.
 */
public final class ByteCodec {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String decode(String text) {
        return text;
    }

    public static String encode(String text) {
        return text;
    }

    public static String decodeText(String text) {
        return text;
    }

    public static String decodeFormat(String text) {
        return text;
    }

    public static String decodeString(String text) {
        return text;
    }

    public static String toText(String text) {
        return text;
    }

    public static String convert(String text) {
        return text;
    }

    public static String resolve(String text) {
        return text;
    }

    public static String decodeBytes(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static Base64.Encoder encoder() {
        return Base64.getEncoder();
    }

    public static Base64.Decoder decoder() {
        return Base64.getDecoder();
    }

    public static String encodeHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX_DIGITS[(data[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX_DIGITS[data[i] & 0xF];
        }
        return new String(out);
    }

    public static byte[] decodeHex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }
}
