/*
 * Read mapper that fetches one PrGetincomeLog by its order number, bound as orderNo.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.pr.PrGetincomeLog;

import org.apache.ibatis.annotations.Param;

public interface IUnlimitAgentReadDao {
    public PrGetincomeLog getPrGetincomeLogByOrdernum(@Param("orderNo") Integer orderNo);
}
