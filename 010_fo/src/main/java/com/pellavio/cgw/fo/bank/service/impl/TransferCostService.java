/*
 * Builds daily transfer cost statistics. For one date it clears that day's stats through
 * truncateDayStat, pages through the day's transfers, turns each into a TransferStat row and saves
 * every row in one batch; the monthly run repeats the daily run for days 01 to 31.
 */
package com.pellavio.cgw.fo.bank.service.impl;

import com.pellavio.cgw.fo.bank.dao.ITransferDao;
import com.pellavio.cgw.fo.bank.dao.ITransferStatDao;
import com.pellavio.cgw.fo.bank.service.ITransferCostService;
import com.pellavio.cgw.fo.entity.FoTransfer;
import com.pellavio.cgw.fo.entity.TransferStat;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransferCostService implements ITransferCostService {

	private Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private ITransferDao transferDao;
	@Autowired
	private ITransferStatDao transferStatDao;

	@Override
	public void statTransferCostByDay(String date) {
			logger.info("开始统计转账日期：{}", date);

			// 先清空指定的日期的数据
			transferStatDao.truncateDayStat(date);

			// Rows from every page accumulate here and are saved in a single addAllStat call after
			// paging ends.
			List<TransferStat> transferStatList = new ArrayList<TransferStat>();
			int pageSize = 1000;
			// Paging stops on an empty page, a short page, or after page 9998, so at most
			// 9,998,000 transfers per day; page n starts at offset (n-1)*1000, e.g. page 3 at
			// offset 2000.
			for (int pageNo = 1; pageNo < 9999; pageNo++) {
				// 分页计算
				List<FoTransfer> retList = transferDao.listFoTransfer(date, (pageNo - 1) * pageSize, pageSize);
				if (retList.isEmpty()) {
					logger.info("统计数据为空，退出该日期统计");
					break;
				}
				logger.info("统计数据，当前第 {} 页，返回条目：{} 条", pageNo, retList.size());

				for (FoTransfer tm : retList) {
					TransferStat ts = new TransferStat();
					ts.setTransferId(tm.getTransferId().intValue());
					ts.setTransferDate(date);
					// City flag is 1 when the receiving branch name contains 上海, else 2; a null
					// branch name throws.
					ts.setCityFlag(tm.getAccDept().contains("上海") ? 1 : 2);
					ts.setTypeFlag(tm.getRecvType());
					// Bank flag is 1 when the paying and receiving bank ids are equal as int
					// values, else 2; a null id throws.
					ts.setBankFlag(tm.getBankId().intValue() == tm.getReceveBankId().intValue() ? 1 : 2);
					ts.setBankId(tm.getReceveBankId());
					ts.setChannelId(tm.getChannelId());
					ts.setCompanyId(tm.getMemberId());
					ts.setTransferMoney(tm.getAmount());
					ts.setTransferFee(tm.getTransferFee());
					ts.setTransferCost(tm.getBankFee());
					transferStatList.add(ts);
				}
				// A page shorter than 1000 rows must be the last, which spares one extra empty
				// query.
				if (retList.size() < pageSize) {
					logger.info("统计数据{}不足页面大小{}，退出该日期统计", retList.size(), pageSize);
					break;
				}
			}

			if (!transferStatList.isEmpty()) {
				logger.info("该日期总共统计了数据条目数为：{}，数据保存", transferStatList.size());
				transferStatDao.addAllStat(transferStatList);
			} else {
				logger.info("统计数据为空，无需保存");
			}
		
	}

	@Override
	public void statTransferCostByMonth(String month) {
		logger.info("开始统计转账月份：{}", month);
		for (int i = 1; i <= 31; i++) {
			// Each day is padded to two digits, e.g. day 7 is appended as 07; days past the
			// month's end, such as 31 in a 30-day month, are still passed to the daily run.
			this.statTransferCostByDay(month + StringUtils.leftPad(String.valueOf(i), 2, '0'));
		}
	}
}
