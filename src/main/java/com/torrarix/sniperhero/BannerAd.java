package com.torrarix.sniperhero;

/**
 * Plain holder for one BannerAd: the picture's path and the link it opens.
 */
public class BannerAd {
	// 图片路径
	private String imagePath;
	// 广告链接
	private String imageUrl;

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
