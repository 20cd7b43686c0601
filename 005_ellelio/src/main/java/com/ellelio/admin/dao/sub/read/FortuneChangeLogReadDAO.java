package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.sys.FortuneChangeLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * There are two list and count pairs: the plain pair and the pair suffixed with 2. Each count must
 * mirror the filters of its own list, not of the other pair.
 */
public interface FortuneChangeLogReadDAO {

	/**
	 * 获取上下分记录
	 * 
	 * @param from
	 * @param to
	 * @param model
	 * @return
	 */
	public List<FortuneChangeLog> ListAllFortuneChangeLog(@Param("pageBegin") int from, @Param("pageEnd") int to,
			@Param("model") FortuneChangeLog model);

	/**
	 * 获取上下分记录记录数
	 * 
	 * @param model
	 * @return
	 */
	public int getFortuneChangeLogListCount(@Param("model") FortuneChangeLog model);
	
	/**
	 * 获取上下分记录
	 * 
	 * @param from
	 * @param to
	 * @param model
	 * @return
	 */
	public List<FortuneChangeLog> ListAllFortuneChangeLog2(@Param("pageBegin") int from, @Param("pageEnd") int to,
			@Param("model") FortuneChangeLog model);

	/**
	 * 获取上下分记录记录数
	 * 
	 * @param model
	 * @return
	 */
	public int getFortuneChangeLogListCount2(@Param("model") FortuneChangeLog model);

}
