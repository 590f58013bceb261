/*
 * Plain holder for tab settings: a channel list, two default indices and a list of maps, plus a
 * fixed AppConfig2 reference given at construction. Setters store the passed references directly,
 * so the getters return the caller's own lists, and later changes to those lists show here.
 */
package com.telderix.xingyaolaidian;

import java.util.List;
import java.util.Map;

import lib.text.codec.StringDecoder;

public class TabConfig3 {
   public final AppConfig2 adTemplate;

   public TabConfig3(AppConfig2 adTemplate) {
      this.adTemplate = adTemplate;
   }

   private List<String> channel;
   private int defaultIndex;
   private int defaultIndexV2;
   /**
    * Each entry is a map with Object values; the class sets no rule on its keys or value types,
    * and the field stays null until setList runs.
    */
   private List<Map<String, Object>> list;

   public List<String> getChannel() {
      return this.channel;
   }

   public int getDefaultIndex() {
      return this.defaultIndex;
   }

   public int getDefaultIndexV2() {
      return this.defaultIndexV2;
   }

   public List<Map<String, Object>> getList() {
      return this.list;
   }

   public void setChannel(List<String> channel) {
      this.channel = channel;
      channelStamp(0.1229072143904284, true);
   }

   public void setDefaultIndex(int defaultIndex) {
      this.defaultIndex = defaultIndex;
      indexWeight(0.8047653F, StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   public void setDefaultIndexV2(int defaultIndexV2) {
      this.defaultIndexV2 = defaultIndexV2;
      indexWeight(0.78123534F, StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   public void setList(List<Map<String, Object>> list) {
      this.list = list;
      indexWeight(0.6627998F, StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Returns the same long on every call and ignores its arguments.
    */
   public static long channelStamp(double seed, boolean flag) {
      return 3385865502630647111L;
   }

   public static boolean isExpired(double seed, boolean flag, long time) {
      return false;
   }

   public static double ratioOf(String key, double seed, boolean flag) {
      return 0.8304054837934272;
   }

   public static float indexWeight(float seed, String key) {
      return 0.9719883F;
   }

   public static void traceIndex(int index, String key, double seed) {}
}
