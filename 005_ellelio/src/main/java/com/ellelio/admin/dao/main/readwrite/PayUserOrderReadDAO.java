/*
 * MyBatis read mapper for pay user orders, with a paged list, a count and an id lookup. A separate
 * paged list and count cover current-day orders.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.CurrentDayPayUserOrder;
import com.ellelio.admin.entity.sys.PayUserOrder;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PayUserOrderReadDAO {

	public List<PayUserOrder> ListAllPayUserOrder(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") PayUserOrder model);

	/** 用于分页查询 */
	public int getPayUserOrderListCount(@Param("model") PayUserOrder model);

	/**
	 * Looks up one order by a Long id, while the other mappers shown here key their lookups by
	 * Integer.
	 */
	public PayUserOrder selectById(@Param("id") Long id);


	/**
	 * Paged current-day orders; getCurrentDayPayUserOrderListCount gives the matching total for
	 * the same model.
	 */
	public List<CurrentDayPayUserOrder> ListAllCurrentDayPayUserOrder(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") CurrentDayPayUserOrder model);


	/** 用于分页查询 */
	public int getCurrentDayPayUserOrderListCount(@Param("model") CurrentDayPayUserOrder model);

}
