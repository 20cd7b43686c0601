/*
 * List page filters, added to the paging fields inherited from SearchEntity.
 */
package com.ellelio.admin.extra.daiConfig.domain;

import com.ellelio.admin.extra.overa.domain.SearchEntity;

public class DaiConfigSearch extends SearchEntity{
	/**
	 * Null or -1 applies no team filter; index overwrites it with the user's tag.
	 */
	private Integer s_teamTag;
	/**
	 * Blank means no filter; otherwise it is matched as a substring.
	 */
	private String s_channel_desc;
	
	public Integer getS_teamTag() {
		return s_teamTag;
	}
	public void setS_teamTag(Integer s_teamTag) {
		this.s_teamTag = s_teamTag;
	}
	public String getS_channel_desc() {
		return s_channel_desc;
	}
	public void setS_channel_desc(String s_channel_desc) {
		this.s_channel_desc = s_channel_desc;
	}
	

}
