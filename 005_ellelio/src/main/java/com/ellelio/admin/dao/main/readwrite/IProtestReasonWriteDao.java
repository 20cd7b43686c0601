/*
 * Write mapper for ProtestReason rows. save and update bind the entity as pr, so the SQL reads its
 * fields as pr.property, and delete takes the id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ProtestReason;

import org.apache.ibatis.annotations.Param;

public interface IProtestReasonWriteDao {
    void save(@Param("pr") ProtestReason pr);
    void update(@Param("pr") ProtestReason pr);
    void delete(@Param("reason_id") long reason_id);
}
