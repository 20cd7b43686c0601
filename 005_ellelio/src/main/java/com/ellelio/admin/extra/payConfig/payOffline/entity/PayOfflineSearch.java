/*
 * Search form for the offline pay list that adds one text filter, s_which_one, to the fields
 * inherited from SearchEntity.
 */
package com.ellelio.admin.extra.payConfig.payOffline.entity;

import com.ellelio.admin.extra.overa.domain.SearchEntity;

public class PayOfflineSearch extends SearchEntity{


	private String s_which_one;

	public String getS_which_one() {
		return s_which_one;
	}

	public void setS_which_one(String s_which_one) {
		this.s_which_one = s_which_one;
	}
}
