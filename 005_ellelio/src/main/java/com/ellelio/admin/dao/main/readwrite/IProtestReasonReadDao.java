/*
 * Read mapper for protest reasons that lists them all and counts usage by a reason id bound as
 * reason_id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ProtestReason;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IProtestReasonReadDao {
    List<ProtestReason> list();
    int countUsedReasonById(@Param("reason_id") long reason_id );
}
