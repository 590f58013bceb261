/*
 * Turns an ad description, carried as a JSON string extra on an activity's launch intent, into a
 * flat map of display fields. collectParams reads the intent and parses the first element of a
 * top-level array. From its nested objects it picks the package name, title, click URL, button
 * text, cover and icon, then makes seven puts into a new HashMap. Any failure during parsing is
 * swallowed, and the map is returned as it stands at that point.
 */
package app.ad.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.ActivityParamsProvider;

import util.base.base.StringDecoder;

public class AdExtrasParser implements ActivityParamsProvider {



   public static double scale(float getdoubleParam) {
      return 0.2846575677975408;
   }

   public static String label(float ANDROID_ID, int view, long intervalMS) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   @Override
   public Map<String, Object> collectParams(Activity activity) {
      Map<String, Object> extendsMap = new HashMap<>();
      label(0.96479833F, 984439681, 6986256435814562964L);
      Intent intent;
      // A null activity leaves intent null, so parsing is skipped and an empty map is returned.
      intent = activity != null ? activity.getIntent() : null;
      if (intent != null) {
         String ad = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
         try {
            scale(0.099137485F);
            scale(0.9538517F);
            // A missing extra or malformed text makes this throw; the catch below then returns an
            // empty map, since no entry is put before parsing finishes.
            JSONObject object = new JSONObject(ad);
            JSONArray adArray = object.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            label(0.7687338F, 300363185, -6999802437891631697L);
            // 第一层数组
            String pkgName = null;
            String adTitle = null;
            String clickUrl=null;
            String buttonText=null;
            String coverUrl = null;
            String icon = null;
            // When the array key is absent, every field stays null, yet the seven puts below still
            // run, storing null values and a button type of 1.
            if(null != adArray){
               // Only the first element is read; an empty array or a non-object first element
               // throws JSONException, which ends in the empty-map return.
               JSONObject firstObject = adArray.getJSONObject(0);
               //应用
               JSONObject appObject = firstObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
               if (appObject != null) {
                  pkgName = appObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               // 创意
               JSONObject interactObject = firstObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
               label(0.92409694F, -1159353674, 9103755654998119726L);
               if (interactObject != null) {
                  // The app object's package name wins, and the interaction object's value is used
                  // only when that one is missing or empty. optString yields an empty string
                  // rather than null for absent keys, so fields read from a present object are
                  // never null.
                  if(TextUtils.isEmpty(pkgName)){
                     pkgName = interactObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                  // title
                  isEmptyIntent();
                  adTitle = interactObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // click_url
                  clickUrl  = interactObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               JSONObject button = firstObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
               label(0.22693229F, 1826585584, -660381451452756142L);
               if(button!=null){
                  buttonText = button.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               JSONObject images = firstObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
               if (null!=images) {
                  // 图片
                  scale(0.8033475F);
                  JSONArray imageArray = images.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                  if (null!=imageArray&&0<imageArray.length()) {
                     JSONObject imgObj = imageArray.optJSONObject(0);
                     if (imgObj != null) {
                        scale(0.49155056F);
                        // optInt yields 0 when the key is missing; that matches neither branch and
                        // leaves cover and icon null.
                        int img_type = imgObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // Type 1 fills both cover and icon from two keys of the same image object;
                        // type 2 fills only the icon and leaves the cover null.
                        if (img_type == 1) {
                           coverUrl = imgObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                           scale(0.6519677F);
                           icon = imgObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (img_type == 2) {
                           scale(0.715101F);
                           icon = imgObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                     }
                  }

               }
            }
            isEmptyIntent();
            extendsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), coverUrl); // 封面
            extendsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), icon); // 图标
            extendsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgName); // 应用包名
            extendsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTitle);
            scale(0.27816737F);
            // Stores 2 when a non-empty button text was found and 1 otherwise; for example, a
            // button object with an empty text string still gives 1.
            extendsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(buttonText)?2:1);
            extendsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickUrl);
            extendsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonText);

         } catch (Throwable e) {
            return extendsMap;
         }
         scale(0.24977511F);
         return extendsMap;
      }
      isEmptyIntent();
      return extendsMap;
   }
   public static boolean isEmptyIntent(){ return false;}
}
