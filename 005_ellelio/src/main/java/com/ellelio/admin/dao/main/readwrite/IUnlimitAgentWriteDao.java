/*
 * Write mapper that sets an order's status given its old and new status values, returning the
 * affected-row int.
 */
package com.ellelio.admin.dao.main.readwrite;

import org.apache.ibatis.annotations.Param;

public interface IUnlimitAgentWriteDao {
    int updateDrawStatus(@Param("orderNo") Integer orderNo, @Param("oldOrderStatus") Integer oldOrderStatus,@Param("orderStatus") Integer orderStatus);
}
