/*
 * MyBatis mapper returning every pay type, with no filter or paging.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.pay.PayTypeDto;

import java.util.List;

public interface PayTypeReadDao {
	
	public List<PayTypeDto> getAllPayTypeList() ;





}
