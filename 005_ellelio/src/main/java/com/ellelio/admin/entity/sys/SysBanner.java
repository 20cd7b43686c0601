/*
 * Form bean extending BaseForm for one banner: id, title, url, herf_url and a sort value.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class SysBanner extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String title;
	private String url;
	private String herf_url;
	/**
	 * Boxed Integer, so a banner with no sort value keeps null here; any code sorting by it must
	 * handle that case.
	 */
	private Integer sort;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getHerf_url() {
		return herf_url;
	}

	public void setHerf_url(String herf_url) {
		this.herf_url = herf_url;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}
}
