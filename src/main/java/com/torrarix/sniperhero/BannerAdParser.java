/*
 * Parses a JSON reply into a list of BannerAd objects when its error field is the string "0". Each
 * BannerAd takes the image and url fields of one entry in data.hfAd. Any other error value yields
 * a fixed failure message string instead of a list. A parse failure yields the string
 * "JSONException", so callers must check the returned type before casting.
 */
package com.torrarix.sniperhero;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerAdParser {
	public static Object getBannerAdResult(String jsonText) {
	      Object result=null;
	      try {
	         JSONObject jsObject=new JSONObject(jsonText);
	         String str = jsObject.getString("error");
	         if(str.equals("0")){
	        	JSONObject jsObjectData = (JSONObject)jsObject.get("data");
	            ArrayList list = new ArrayList();
	            JSONArray bannerAdArray = jsObjectData.getJSONArray("hfAd");
	            for (int i = 0; i < bannerAdArray.length(); i++) {
				    JSONObject tempJsonObject = (JSONObject) bannerAdArray.opt(i);
				    BannerAd ba = new BannerAd();
				    ba.setImagePath(tempJsonObject.getString("image"));
				    ba.setImageUrl(tempJsonObject.getString("url"));
				    list.add(ba);
	            }
	            result =list;
	         }else{
	        	 result = "查询失败";
	         }
	      } catch (JSONException e) {
	         result="JSONException";
	         e.printStackTrace();
	      }
	      return result;
	   }
}
