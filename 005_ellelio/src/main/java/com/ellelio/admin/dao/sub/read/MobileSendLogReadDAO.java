package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.sys.MobileSendLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 短信发送日志
 */

public interface MobileSendLogReadDAO {

	/**
	 * 获取短信发送日志信息
	 * 
	 * @param from
	 * @param to
	 * @param model
	 * @return
	 */
	public List<MobileSendLog> ListAllMobileSendLog(@Param("pageBegin") int from, @Param("pageEnd") int to,
			@Param("model") MobileSendLog model);

	/**
	 * 获取短信发送日志数量
	 * 
	 * @param model
	 * @return
	 */
	public int getMobileSendLogListCount(@Param("model") MobileSendLog model);

	/**
	 * 根据id获取短信发送日志
	 * 
	 * @param id
	 * @return
	 */
	public MobileSendLog selectById(@Param("id") Long id);

}
