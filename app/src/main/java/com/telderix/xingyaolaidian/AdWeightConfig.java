/*
 * Holds seven pairs of int settings, each pair being a value field and a matching style field,
 * plus a fixed reference to the AdStrategy that owns it. The fields are private, so they are read
 * and written only through their getters and setters, and each starts at 0 until its setter runs.
 * Some setters also call configVersion. That method returns a constant and changes no state, so
 * storing the value is the only lasting effect of any setter.
 */
package com.telderix.xingyaolaidian;

public class AdWeightConfig {
   /**
    * Set once in the constructor and never reassigned; it is null if the caller passes null.
    */
   public final AdStrategy owner;

   public AdWeightConfig(AdStrategy owner) {
      this.owner = owner;
   }

   /**
    * Each plain field pairs with the field of the same name ending in Style, for example csj with
    * csjStyle; the class links them only by naming.
    */
   private int csj;
   private int csjStyle;
   private int dk;
   private int dkStyle;
   private int gdt;
   private int gdtStyle;
   private int ks;
   private int ksStyle;
   private int official;
   private int officialStyle;
   private int ow;
   private int owStyle;
   private int to;
   private int toStyle;

   public int getCsj() {
      return this.csj;
   }

   public int getCsjStyle() {
      return this.csjStyle;
   }

   public int getDk() {
      return this.dk;
   }

   public int getDkStyle() {
      return this.dkStyle;
   }

   public int getGdt() {
      return this.gdt;
   }

   public int getGdtStyle() {
      return this.gdtStyle;
   }

   public int getKs() {
      return this.ks;
   }

   public int getKsStyle() {
      return this.ksStyle;
   }

   public int getOfficial() {
      return this.official;
   }

   public int getOfficialStyle() {
      return this.officialStyle;
   }

   public int getOw() {
      return this.ow;
   }

   public int getOwStyle() {
      return this.owStyle;
   }

   public int getTo() {
      return this.to;
   }

   public int getToStyle() {
      return this.toStyle;
   }

   public void setCsj(int csj) {
      this.csj = csj;
      configVersion();
   }

   public void setCsjStyle(int csjStyle) {
      this.csjStyle = csjStyle;
   }

   public void setDk(int dk) {
      this.dk = dk;
   }

   public void setDkStyle(int dkStyle) {
      this.dkStyle = dkStyle;
      configVersion();
   }

   public void setGdt(int gdt) {
      this.gdt = gdt;
      configVersion();
   }

   public void setGdtStyle(int gdtStyle) {
      this.gdtStyle = gdtStyle;
      configVersion();
   }

   public void setKs(int ks) {
      this.ks = ks;
      configVersion();
   }

   public void setKsStyle(int ksStyle) {
      this.ksStyle = ksStyle;
      configVersion();
   }

   public void setOfficial(int official) {
      this.official = official;
   }

   public void setOfficialStyle(int officialStyle) {
      this.officialStyle = officialStyle;
   }

   public void setOw(int ow) {
      this.ow = ow;
      configVersion();
   }

   public void setOwStyle(int owStyle) {
      this.owStyle = owStyle;
      configVersion();
   }

   public void setTo(int to) {
      this.to = to;
   }

   public void setToStyle(int toStyle) {
      this.toStyle = toStyle;
      configVersion();
   }

   /**
    * Ignores all state and returns the same int on every call, so a setter that calls it and drops
    * the result behaves like one that doesn't call it.
    */
   public static int configVersion() {
      return -1911332545;
   }
}
