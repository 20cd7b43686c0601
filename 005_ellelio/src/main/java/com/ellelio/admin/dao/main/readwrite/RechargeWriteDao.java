/*
 * Mapper writes for recharge records: one update through a "model"-bound record, and two inserts
 * that take an InsertRechargeOrder without @Param, so their SQL reads its properties directly.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.InsertRechargeOrder;
import com.ellelio.admin.entity.sys.customer.RechargeRecord;

import org.apache.ibatis.annotations.Param;

public interface RechargeWriteDao {
    int updateRechargeRecord(@Param("model") RechargeRecord model);

    int addRechargeRecord(InsertRechargeOrder insertRechargeOrder);

    int addRechargeRecord2(InsertRechargeOrder insertRechargeOrder);

}
