/*
 * Turns an encrypted byte array and its key back into a string by delegating to StringFog.
 */
package app.payment;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * 字节数组解码工具类，封装通用的字节解码逻辑。
 */
public final class BytesDecoder {
  private static final StringFogImpl FOG = new StringFogImpl();

  public static String decryptString(byte[] data, byte[] key) {
    return FOG.decrypt(data, key);
  }
}
