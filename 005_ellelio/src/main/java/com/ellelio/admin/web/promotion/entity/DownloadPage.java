/*
 * Maps one row of the share-link configuration: a type key with download, image, H5 and
 * per-platform download addresses and a remark. It is a plain bean with no base class and no
 * logic.
 */
package com.ellelio.admin.web.promotion.entity;

/**
 * 下载页/分享链接配置（config_plat_db.config_share_url 的一行）
 */
public class DownloadPage {
	/**
	 * Integer rather than int, so a row or form without a type leaves it null instead of 0.
	 */
	private Integer type;
	private String url_content; // 下载地址
	private String url_img;
	private String remark;
	private String url_pc_content; // H5地址
	private String url_shortpc_content; // H5短链接
	/**
	 * Separate Android and iOS download addresses sit beside the generic url_content; nothing here
	 * chooses between them.
	 */
	private String download_android;
	private String download_ios;

	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public String getUrl_content() {
		return url_content;
	}
	public void setUrl_content(String url_content) {
		this.url_content = url_content;
	}
	public String getUrl_img() {
		return url_img;
	}
	public void setUrl_img(String url_img) {
		this.url_img = url_img;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getUrl_pc_content() {
		return url_pc_content;
	}
	public void setUrl_pc_content(String url_pc_content) {
		this.url_pc_content = url_pc_content;
	}
	public String getUrl_shortpc_content() {
		return url_shortpc_content;
	}
	public void setUrl_shortpc_content(String url_shortpc_content) {
		this.url_shortpc_content = url_shortpc_content;
	}
	public String getDownload_android() {
		return download_android;
	}
	public void setDownload_android(String download_android) {
		this.download_android = download_android;
	}
	public String getDownload_ios() {
		return download_ios;
	}
	public void setDownload_ios(String download_ios) {
		this.download_ios = download_ios;
	}
}
