/*
 * Declares a single-method callback that receives a result of any type.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public interface ResultListener{
  static int getCode(int type, float id, int id1, double type2){
    return -1426305939;
  }
  static long getTimestamp(){
    return 4104275061650124696L;
  }
  static String getTag(){
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }
  static long getSeed(int id, java.lang.String type1, long id2){
    return -7887450079084420467L;
  }
  
  /**
   * Takes Object, so receivers must check the result's type and allow for null.
   */
  void onResult(Object data);
}
