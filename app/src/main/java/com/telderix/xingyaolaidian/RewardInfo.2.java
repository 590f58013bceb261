package com.telderix.xingyaolaidian;

public class RewardInfo {
   public int coin;
   public MultipleInfo multiple;

   public MultipleState multipleAfterEntity;

   public RewardInfo() {
   }

   public static int hashSeed(String ots, double baseNum, String bS, float origN) {

      return 302585115;
   }

   public static boolean isEligible(int time, boolean sysReady, String bS) {

      return true;
   }
}
