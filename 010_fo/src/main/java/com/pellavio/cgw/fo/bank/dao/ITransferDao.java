/*
 * Declares the main storage calls on FoTransfer orders: picking orders to route or send, marking
 * their progress and results, Cnap lookups and audits, exception marking, and reads by id, filter
 * or page. TransferCostService pages through listFoTransfer with a row offset and a page size.
 */
package com.pellavio.cgw.fo.bank.dao;

import com.pellavio.cgw.fo.entity.BatchFilter;
import com.pellavio.cgw.fo.entity.FoTransfer;
import com.pellavio.cgw.fo.model.TransferResult;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ITransferDao {
	public FoTransfer getTransferMaster4SelChannel();

	public FoTransfer getTransferMaster4Send(Integer counterId);


	public int markTransferSelectChannel(FoTransfer pTransfer);

	public int markTransferMaster(FoTransfer transfer);

	public int updateTransferResult(@Param("transferId") long id, @Param("result") TransferResult tm, @Param("next") long noiseCount);

	public int cancelBadTransfer(FoTransfer master);

	public void markCnapStatusWaiting(FoTransfer fo);

	public String getCnap(String bankDept);

	public void insertCanpAudit(FoTransfer fo);

	public void deleteCanpDict(String accDept);

	public int setExceptionTransfer(long id, String error);

	/**
	 * Marks a whole list of transfer ids with one shared error text, bound as transferIds and
	 * errorInfo.
	 */
	public int setExceptionTransfers(@Param("transferIds") List<Integer> ids, @Param("errorInfo") String error);

	public void updateForeignStatus(FoTransfer foTransfer);

	public List<BigDecimal> listConfuseTransferRealMoney(FoTransfer foTransfer);

	public FoTransfer getFoTransferById(Integer id);

	/**
	 * 生成统计数据时获取订单数据
	 * 
	 * @param transDate
	 * @param pageOffset
	 * @param pageSize
	 * @return
	 */
	public List<FoTransfer> listFoTransfer(String transDate, int pageOffset, int pageSize);

	public List<FoTransfer> getTransferMasterByFilter(BatchFilter filter);

}
