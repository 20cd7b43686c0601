/*
 * Passes the read DAO's list of logged-in operator records straight back to callers, unchanged.
 */
package com.ellelio.admin.service.pop;

import com.ellelio.admin.dao.main.readwrite.IPopReadDao;
import com.ellelio.admin.entity.safe.OperatorInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PopService {

	@Autowired
	private IPopReadDao iPopReadDao;

	public List<OperatorInfo> listAllLoginUser(){
		return iPopReadDao.listAllLoginUser();
	}
}
