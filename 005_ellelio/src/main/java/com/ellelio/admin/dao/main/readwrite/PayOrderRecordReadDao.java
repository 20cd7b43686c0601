/*
 * MyBatis read mapper for pay order records in three flavours: plain, club and artificial club
 * orders. Each flavour has a paged list, a recharge statistics query and a count. All of them are
 * filtered by the same PayOrderRecordDto model, so one filter drives the page, its total and its
 * sums.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.pay.PayOrderRecordDto;
import com.ellelio.admin.entity.sys.customer.PayOrderRecordStatistics;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PayOrderRecordReadDao {
	
	public List<PayOrderRecordDto> getPayOrderRecordPage(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") PayOrderRecordDto model) ;

	/**
	 * Paged club orders; getClubPayOrderRecordListCount gives the total and
	 * getClubPayOrderRecordStatistics the sums for the same model.
	 */
	public List<PayOrderRecordDto> getClubPayOrderRecordPage(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") PayOrderRecordDto model) ;

	/**
	 * Paged artificial club orders; the total comes from getClubPayOrderRecordListCountArtificial.
	 */
	public List<PayOrderRecordDto> getClubPayOrderRecordPageArtificial(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") PayOrderRecordDto model) ;

	/**统计充值金额**/
	public List<PayOrderRecordStatistics> getPayOrderRecordStatistics( @Param("model") PayOrderRecordDto model);

	public List<PayOrderRecordStatistics> getClubPayOrderRecordStatistics( @Param("model") PayOrderRecordDto model);

	public List<PayOrderRecordStatistics> getClubPayOrderRecordStatisticsArtificial( @Param("model") PayOrderRecordDto model);

	/** 用于分页查询 */
	public int getPayOrderRecordListCount(@Param("model") PayOrderRecordDto model);

	public int getClubPayOrderRecordListCount(@Param("model") PayOrderRecordDto model);

	public int getClubPayOrderRecordListCountArtificial(@Param("model") PayOrderRecordDto model);

	/**
	 * Takes the order number and the user id together and returns an int rather than a record.
	 */
	public int checkChaseOrderNo(@Param("orderNo") String orderNo,@Param("userId") Integer userId);

	/**
	 * Takes no filter and returns a bare list of Integer values.
	 */
	public List<Integer> getAgentPayQueryList();


}
