/*
 * Sends a getAd request under /cootangad/ with the given name, and taskexecute passes a single
 * parsed ImageAd, or an error message, to the callback.
 */
package com.torrarix.sniperhero;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取imageAd的网络连接对象
 *
 */
public class GetImageAdConn extends HttpUtil{
	
	private IGetImageAdInterface mICallback;
	
	public GetImageAdConn(IGetImageAdInterface callback, String ip, String name) {
		mICallback = callback;
		List<DataObject> paramList = new ArrayList<DataObject>();
		paramList.add(new DataObject("name", name));
		portalLoginConnect(ip, "/cootangad/", "getAd", paramList);
	}

	@Override
	public void taskexecute(String response, boolean bTimeOut) throws Exception {
		if(!bTimeOut && response != null) {
			try{
				Object result = ImageAdParser.getImageAdResult(response);
				// The parser returns a String for an error and an ImageAd otherwise; timeouts,
				// null responses and exceptions all report an empty message.
				if (result instanceof String) {
					mICallback.getImageAdErr((String)result);//不能转换成ImageAd对象时，调用此接口报警错误的方法
				} else {
					mICallback.getImageAdResponse((ImageAd)result);//可以转换成ImageAd对象时的处理
				}
			} catch (Exception e) {
				mICallback.getImageAdErr("");
			}
		} else {
			mICallback.getImageAdErr("");
		}
	}

}
