/*
 * Declares storage calls for transfer queries: a counter's last query time, bulk inserts of
 * details and refunds, and which details a bank already has recorded, with MyBatis @Param names
 * binding that last call's two arguments.
 */
package com.pellavio.cgw.fo.bank.dao;

import com.pellavio.cgw.fo.entity.TransferDetail;
import com.pellavio.cgw.fo.entity.TransferRefund;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IQueryDao {
	public Date getLastQueryTime(Integer counterId);

	public int recordDetail(List<TransferDetail> foQueryDetailList);

	public int recordRefund(List<TransferRefund> list);

	public List<String> getRecordedDetail(@Param("bankId") Integer bankId, @Param("details") List<TransferDetail> foQueryDetailList);
}
