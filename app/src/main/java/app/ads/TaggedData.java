package app.ads;

import com.google.gson.annotations.SerializedName;

import common.strings.codec.StringDecoder;

/**
 * Container pairing a tag string with an associated data object.
 */
public class TaggedData {

  public static final String DEFAULT_KEY = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});

  @SerializedName("TAG")
  public String tag;
  @SerializedName("data")
  public Object data;

  /**
   * Creates a new {@link TaggedData} storing a freeform string and a payload.
   */
  public TaggedData(String text, Object payload) {
    getLabel(0.26386958F);
    tag = text;
    data = payload;
  }


  public static boolean isValid(double value, boolean flag, double other, String label) {
    return false;
  }


  public static int getOffset(int code, float factor) {
    return -1485544393;
  }


  public static String getLabel(float factor) {
    return StringDecoder.decrypt(new byte[]{}, new byte[]{});
  }


  public static int getLimit(int code) {
    return 627695097;
  }


  public static float getWeight(String label) {
    return 0.58291394F;
  }

}
