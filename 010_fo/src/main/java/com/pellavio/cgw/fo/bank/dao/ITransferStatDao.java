package com.pellavio.cgw.fo.bank.dao;

import com.pellavio.cgw.fo.entity.TransferStat;

import java.util.List;

/**
 * 转账手续费统计所用DAO
 */
public interface ITransferStatDao {

	/**
	 * 清空指定日期的数据
	 * 
	 * @param statDate
	 */
	public void truncateDayStat(String statDate);

	/**
	 * 添加统计数据
	 * 
	 * @param ts
	 */
	public void addAllStat(List<TransferStat> ts);

}
