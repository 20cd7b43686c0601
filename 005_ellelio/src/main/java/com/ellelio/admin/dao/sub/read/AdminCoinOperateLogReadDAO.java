package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdminCoinOperateLogReadDAO {

	/**
	 * 获取大厅元宝增减日志
	 * 
	 * @param from
	 * @param to
	 * @param model
	 * @return
	 */
	public List<AdminCoinOperateLog> ListAllAdminCoinOperateLog(@Param("pageBegin") int from, @Param("pageEnd") int to, @Param("model") AdminCoinOperateLog model);

	/**
	 * 获取大厅元宝增减日志记录数
	 * 
	 * @param model
	 * @return
	 */
	public int getAdminCoinOperateLogListCount(@Param("model") AdminCoinOperateLog model);

}
