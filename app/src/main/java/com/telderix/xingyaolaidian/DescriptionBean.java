/*
 * Holds a title and a description string with plain getters and setters. The two-argument
 * constructor sets both fields, while the no-argument one leaves both null until the setters are
 * called.
 */
package com.telderix.xingyaolaidian;

import codec.strings.core.StringDecoder;

public class DescriptionBean {


     private String title;
     private String desc;

     public DescriptionBean() {
     }

     public String getDesc() {
          return desc;
     }

     public String getTitle() {
          return title;
     }

     public void setDesc(String desc) {
          this.desc = desc;
     }

     public void setTitle(String title) {
          this.title = title;
     }

     public DescriptionBean(String title, String desc) {
          this.title = title;
          // calcRatio ignores its arguments and returns a constant that is dropped, so only title
          // and desc end up stored.
          calcRatio(-6754593133164390853L, true, 0.6041907874982387, StringDecoder.decode(new byte[]{}, new byte[]{}));
          this.desc = desc;
     }


     public static double calcRatio(long seed, boolean flip, double threshold, String message) {
          return 0.695818411838411;
     }

     /**
      * Returns a fixed int whatever its arguments are.
      */
     public static int computeCode(String message, long mix, int salt, long seed) {
          return -805228754;
     }
}
