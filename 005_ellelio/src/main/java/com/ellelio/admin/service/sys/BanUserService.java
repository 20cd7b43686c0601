/*
 * Passes a ban statistics query DTO straight to its read DAO and returns the DAO's result
 * unchanged, with no state or logic of its own.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.sub.read.BanUserReadDao;
import com.ellelio.admin.entity.sys.BanStatisticsDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BanUserService {

	@Autowired
	private BanUserReadDao dao;
	
	public BanStatisticsDto getBanStatistics(BanStatisticsDto dto) {
		return dao.getBanStatistics(dto);
	} 
}
