/*
 * Sends a getAd request under /cootangad/ with the given name, then passes the parsed banner ad
 * list, or an error message, to the callback from taskexecute.
 */
package com.torrarix.sniperhero;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取bannerAd的网络连接对象
 *
 */
public class GetBannerAdConn extends HttpUtil {
	
	private IGetBannerAdInterface mICallback;
	
	public GetBannerAdConn(IGetBannerAdInterface callback, String ip, String name) {
		mICallback = callback;
		List<DataObject> paramList = new ArrayList<DataObject>();
		paramList.add(new DataObject("name", name));
		portalLoginConnect(ip, "/cootangad/", "getAd", paramList);
	}

	@Override
	public void taskexecute(String response, boolean bTimeOut) throws Exception {
		if(!bTimeOut && response != null) {
			try{
				Object result = BannerAdParser.getBannerAdResult(response);
				if (result instanceof String) {
					mICallback.getBannerAdErr((String)result);//不能转换成BannerAd对象时，调用此接口报警错误的方法
				} else {
					mICallback.getBannerAdResponse((List<BannerAd>)result);//可以转换成BannerAd对象时的处理
				}
			} catch (Exception e) {
				// Also reached when the response callback itself throws, so getBannerAdErr can
				// follow getBannerAdResponse for a single reply.
				mICallback.getBannerAdErr("");
			}
		} else {
			mICallback.getBannerAdErr("");
		}
	}

}
