/*
 * Reads exchange user orders: a count, two paged listings sharing its filter model, and lookup by
 * a Long id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ExchangeUserOrder;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ExchangeUserOrderReadDAO {

    public int getExchangeUserOrderListCount(@Param("model") ExchangeUserOrder model);

    public List<ExchangeUserOrder> ListAllExchangeUserOrder(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") ExchangeUserOrder model);

    /**
     * Same parameters as ListAllExchangeUserOrder; the club listing differs only in its mapped
     * statement.
     */
    public List<ExchangeUserOrder> ListAllClubExchangeUserOrder(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") ExchangeUserOrder model);

    public ExchangeUserOrder selectById(@Param("id") Long id);
}
