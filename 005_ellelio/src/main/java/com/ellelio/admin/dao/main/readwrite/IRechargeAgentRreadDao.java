/*
 * Read mapper for recharge agents. A filtered count and a paged list read the same model filter,
 * and a login-name lookup returns a long.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.agent.RechargeAgent;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IRechargeAgentRreadDao {
    public int getRechargeAgentCount(@Param("model") RechargeAgent model);

    public List<RechargeAgent> queryRechargeAgentList(
            @Param("pageBegin") int pageBegin,
            @Param("pageEnd") int pageEnd,
            @Param("model") RechargeAgent model);

    /**
     * Primitive long return: if no row matches, MyBatis throws rather than returning null.
     */
    public long findByLoginName(@Param("login_name")String login_name);
}
