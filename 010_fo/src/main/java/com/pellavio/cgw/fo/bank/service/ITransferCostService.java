package com.pellavio.cgw.fo.bank.service;

/**
 * 转账成本统计报表-服务接口
 */
public interface ITransferCostService {

	/**
	 * 按日期生成统计数据
	 * 
	 * @param date
	 *            统计日期-yyyyMMdd的格式
	 */
	void statTransferCostByDay(String date);

	/**
	 * 按月份生成统计数据
	 * 
	 * @param date
	 *            统计月份-yyyyMM的格式
	 */
	void statTransferCostByMonth(String date);

}
