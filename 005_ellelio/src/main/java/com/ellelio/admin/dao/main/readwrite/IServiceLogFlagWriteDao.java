/*
 * Write mapper for service-log flags: single and batch insert, two update forms, deletion of flags
 * under a list of names, and deletion of one flag by flag_id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ServiceLogFlag;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IServiceLogFlagWriteDao {

    public void addServiceLogFlag(List<ServiceLogFlag> serviceLogFlag);

    public void addLogFlag(ServiceLogFlag serviceLogFlag);

    public void updateServiceLogFlag(ServiceLogFlag serviceLogFlag);

    public void updateLogFlag(ServiceLogFlag serviceLogFlag);

    public void delListServiceLogFlag(List<String> flag_name);

    public void delLogFlagAction(@Param("flag_id")long flag_id);
}
