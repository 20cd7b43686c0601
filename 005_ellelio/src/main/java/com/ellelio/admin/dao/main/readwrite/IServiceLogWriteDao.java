/*
 * Write mapper for service log entries. It inserts and updates from a ServiceLog object, deletes
 * by log_id, or deletes many by an id list bound as list.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ServiceLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IServiceLogWriteDao {

    public void addLogField(ServiceLog serviceLog);

    public void updateLogField(ServiceLog serviceLog);

    public void delServiceLog(@Param("log_id") long log_id);

    public void delListServiceLog(List<Long> ids);
}
