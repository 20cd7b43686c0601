/*
 * Wraps one page of AdminRuninfoConfig records; the pageInfo field is public, so callers can read
 * or set it without the accessors.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AdminRuninfoConfig;

public class AdminRuninfoConfigModel {

	public BasePageEntity<AdminRuninfoConfig> pageInfo;

	public BasePageEntity<AdminRuninfoConfig> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<AdminRuninfoConfig> pageInfo) {
		this.pageInfo = pageInfo;
	}
	
}
