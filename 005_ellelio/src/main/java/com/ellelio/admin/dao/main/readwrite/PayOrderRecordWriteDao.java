/*
 * MyBatis write mapper for pay order records: updates, manual order inserts and bank-transfer
 * refusals, each with a club variant.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.pay.PayOrderRecordDto;

import org.apache.ibatis.annotations.Param;

public interface PayOrderRecordWriteDao {




	/**更新**/
	public int updatePayOrderRecord(@Param("model") PayOrderRecordDto model);

	/**
	 * Club counterpart of updatePayOrderRecord, taking the same model and returning the
	 * affected-row count.
	 */
	public int updatePayOrderRecordClub(@Param("model") PayOrderRecordDto model);

	/**人工订单**/
	public int addPayOrderRecord(PayOrderRecordDto payOrderRecordDto);

	/**人工订单**/
	public int addPayOrderRecordClub(PayOrderRecordDto payOrderRecordDto);

	/**银行卡转账拒绝**/
	public int refuseBankOrder(@Param("orderNo")String orderNo, @Param("userId") int userId);

	/**
	 * Club variant of refuseBankOrder. Here club_id is an Integer that Java allows to be null,
	 * while userId is a primitive int.
	 */
	public int refuseBankOrderClub(@Param("orderNo")String orderNo, @Param("userId") int userId, @Param("club_id") Integer club_id);


}
