/*
 * Plain data holder for one ad entry: its icon drawable, display name, image path and link.
 * ListAdAdapter reads the icon and the name to fill each row.
 */
package com.torrarix.sniperhero;

import android.graphics.drawable.Drawable;

public class ListAdItem {
	// 广告图标
	private Drawable icoDrawable;
	// 广告名称
	private String icoName;
	// 图片路径
	private String imagePath;
	// 广告链接
	private String adUrl;

	public Drawable getIcoDrawable() {
		return icoDrawable;
	}

	public void setIcoDrawable(Drawable icoDrawable) {
		this.icoDrawable = icoDrawable;
	}

	public String getIcoName() {
		return icoName;
	}

	public void setIcoName(String icoName) {
		this.icoName = icoName;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getAdUrl() {
		return adUrl;
	}
	
	public void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}
	
}
