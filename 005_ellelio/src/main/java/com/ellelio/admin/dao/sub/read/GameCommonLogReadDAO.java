package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.sys.GameCommonLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * ListCurrencyCirculationLog binds an extra newpageBegin alongside pageBegin and pageEnd. The SQL
 * reads all three by these exact names.
 */
public interface GameCommonLogReadDAO {

	/**
	 * 获取游戏状态日记
	 * 
	 * @param from
	 * @param to
	 * @param model
	 * @return
	 */
	public List<GameCommonLog> ListAllGameCommonLog(@Param("pageBegin") int from, @Param("pageEnd") int to,
			@Param("model") GameCommonLog model);

	/**
	 * 获取游戏状态日记记录数
	 * 
	 * @param model
	 * @return
	 */
	public int getGameCommonLogListCount(@Param("model") GameCommonLog model);

	/**
	 * 获取货币流通日记
	 * 
	 * @param newpageBegin
	 * @param from
	 * @param to
	 * @param model
	 * @return
	 */
	public List<GameCommonLog> ListCurrencyCirculationLog(@Param("newpageBegin") int newpageBegin,@Param("pageBegin") int from, @Param("pageEnd") int to,
			@Param("model") GameCommonLog model);

	/**
	 * 货币流通日志记录
	 * 
	 * @param model
	 * @return
	 */
	public int getCurrencyCirculationLogListCount(@Param("model") GameCommonLog model);

}
