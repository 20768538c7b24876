/*
 * Sends a getAd request under /cootangad/ with the given name, and taskexecute passes the parsed
 * list of ListAd items, or an error message, to the callback.
 */
package com.torrarix.sniperhero;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取listAd的网络连接对象
 *
 */
public class GetListAdConn extends HttpUtil{
	
	private IGetListAdInterface mICallback;
	
	public GetListAdConn(IGetListAdInterface callback, String ip, String name) {
		mICallback = callback;
		List<DataObject> paramList = new ArrayList<DataObject>();
		paramList.add(new DataObject("name", name));
		portalLoginConnect(ip, "/cootangad/", "getAd", paramList);
	}

	@Override
	public void taskexecute(String response, boolean bTimeOut) throws Exception {
		if(!bTimeOut && response != null) {
			try{
				Object result = ListAdParser.getListAdResult(response);
				// A String result is the parser's error text; a timeout, a null response or any
				// exception reports an empty message instead.
				if (result instanceof String) {
					mICallback.getListAdErr((String)result);//不能转换成ListAd对象时，调用此接口报警错误的方法
				} else {
					mICallback.getListAdResponse((List<ListAd>)result);//可以转换成ListAd对象时的处理
				}
			} catch (Exception e) {
				mICallback.getListAdErr("");
			}
		} else {
			mICallback.getListAdErr("");
		}
	}

}
