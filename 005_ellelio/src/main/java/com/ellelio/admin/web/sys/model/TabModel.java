/*
 * Holds a single tab tag string, which is null until set and is not validated.
 */
package com.ellelio.admin.web.sys.model;

/**
 * @description: Tab页面Model
 */
public class TabModel {
    private String tabTag;

	public String getTabTag() {
		return tabTag;
	}

	public void setTabTag(String tabTag) {
		this.tabTag = tabTag;
	}

    
    
	 
	 
}
