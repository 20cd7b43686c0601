/*
 * Write mapper that inserts or updates a RechargeAgent bound as rechargeAgent. Both methods return
 * the int MyBatis reports as the affected row count.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.agent.RechargeAgent;

import org.apache.ibatis.annotations.Param;

public interface IRechargeAgentWriteDao {
    public  int addRechargeAgent(@Param("rechargeAgent") RechargeAgent rechargeAgent);

    public  int updateRechargeAgent(@Param("rechargeAgent") RechargeAgent rechargeAgent);
}
