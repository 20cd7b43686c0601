/*
 * Mapper reads of recharge records: a paged, filtered listing with a count over the same
 * RechargeRecord filter, single-record lookups by key id or order id, and an InsertRechargeOrder
 * fetched by user id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.InsertRechargeOrder;
import com.ellelio.admin.entity.sys.customer.RechargeRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RechargeRecordDao {


    List<RechargeRecord> ListAllRecharge(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,@Param("model") RechargeRecord model);

    int getRechargeListCount(@Param("model") RechargeRecord model);

    RechargeRecord selectById(@Param("key_id") Long keyId);

    /**
     * The Java parameter is named key_id but is bound as "order_id", and the SQL sees only the
     * annotation name.
     */
    RechargeRecord selectByOId(@Param("order_id") long key_id);

    InsertRechargeOrder getInsertRechargeOrder(@Param("user_id")String user_id);

}
