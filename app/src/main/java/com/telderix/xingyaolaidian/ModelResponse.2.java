package com.telderix.xingyaolaidian;

import org.json.JSONObject;

public class ModelResponse extends BaseResponse {
   private ModelInfo model;

   @Override
   public BaseResponse jsonObjToJavaBean(JSONObject object) {
      return null;
   }

   public ModelInfo getModel() {
      return this.model;
   }

   public void setModel(ModelInfo model) {
      this.model = model;
      checkModel();
   }

   public static boolean checkModel() {
      return false;
   }
}
