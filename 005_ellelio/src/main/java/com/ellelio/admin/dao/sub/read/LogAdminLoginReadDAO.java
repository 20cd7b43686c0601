package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.log.LogAdminLogin;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * from and to are bound as pageBegin and pageEnd. selectByColumn returns a single object, so its
 * conditions must match at most one row.
 */
public interface LogAdminLoginReadDAO {

	/**
	 * 后台登陆日志
	 * 
	 * @return
	 */
	public List<LogAdminLogin> listAllLogAdminLogin(@Param("pageBegin") int from, @Param("pageEnd") int to,
			@Param("model") LogAdminLogin model);

	/**
	 * 获取日志记录数
	 * 
	 * @param model
	 * @return
	 */
	int getLogAdminLoginListCount(@Param("model") LogAdminLogin model);

	/**
	 * 根据id获取登陆日志
	 * 
	 * @param id
	 * @return
	 */
	public LogAdminLogin selectById(@Param("id") Long id);

	/**
	 * 根据条件，获取登陆日志
	 * 
	 * @param model
	 * @return
	 */
	public LogAdminLogin selectByColumn(@Param("model") LogAdminLogin model);

	/**
	 * 根据条件，查询登陆日志
	 * 
	 * @param model
	 * @return
	 */
	public List<LogAdminLogin> listAll(@Param("model") LogAdminLogin model);
}
