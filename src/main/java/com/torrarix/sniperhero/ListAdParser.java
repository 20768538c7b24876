/*
 * Turns a JSON ad-list response into either a list of ListAd entries or an error string, so
 * callers must check the returned type with instanceof.
 */
package com.torrarix.sniperhero;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListAdParser {
	public static Object getListAdResult(String jsonText) {
		Object result = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonText);
			// Any "error" value other than the string "0" gives a failure message instead of a
			// list.
			if (!jsonObject.getString("error").equals("0")) {
				result = "查询失败";
				
			} else {
				JSONObject jsObjectData = (JSONObject) jsonObject.get("data");
				result = new ArrayList<ListAd>();
				JSONArray listAdArray = jsObjectData.getJSONArray("adInfos");
				for (int i = 0; i < listAdArray.length(); i++) {
					// Each array element is cast to JSONObject; a missing "word", "url" or "image"
					// key throws JSONException, and the whole result then becomes the
					// "JSONException" string.
					JSONObject tempJsonObject = (JSONObject) listAdArray.opt(i);
					ListAd listAd = new ListAd();
					listAd.setAdName(tempJsonObject.getString("word"));
					listAd.setAdUrl(tempJsonObject.getString("url"));
					listAd.setImagePath(tempJsonObject.getString("image"));
					((ArrayList<ListAd>) result).add(listAd);
				}
			}
		} catch (JSONException e) {
			result = "JSONException";
		}
		return result;
	}
}
