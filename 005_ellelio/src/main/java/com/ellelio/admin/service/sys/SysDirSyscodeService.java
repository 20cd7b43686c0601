/*
 * Looks up one admin system config value by key name, reading the full config list from the
 * database on every call.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IUserReadDao;
import com.ellelio.admin.entity.sys.AdminSysConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统代码取值（后台系统配置 key_name -> key_value）
 */
@Service
public class SysDirSyscodeService {

	@Autowired
	private IUserReadDao userReadDao;

	/**
	 * 配置项的值，每次从库读取；没有该配置时为 null
	 */
	public String getSysDirSyscode(String code) {
		for (AdminSysConfig config : userReadDao.listAdminSysConfig()) {
			// The first matching key wins, and a null code throws NullPointerException here.
			if (code.equals(config.getKey_name())) {
				return config.getKey_value();
			}
		}
		return null;
	}
}
