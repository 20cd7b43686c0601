/*
 * Read mapper for service-log flags keyed by flag name and value. Lists and counts take a
 * ServiceLogFlag filter, and one lookup returns a single flag for a name and value pair.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ServiceLogFlag;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IServiceLogFlagReadDao {

    public List<ServiceLogFlag> listServiceLogFlags(ServiceLogFlag serviceLogFlag);

    public int getServiceLogFlagCount(ServiceLogFlag serviceLogFlag);

    public List<ServiceLogFlag> listServiceLogFlagCn(@Param("flag_name") String flag_name);

    public ServiceLogFlag getServiceLogFlagEntity(@Param("flag_name") String flag_name,@Param("flag_value") String flag_value);

    public List<ServiceLogFlag> ListLogFlagInfo(List<String> flag_names);

    /**
     * Returns an int despite the List prefix, and the same holds for ListLogFlagByInfoId.
     */
    public int ListLogFlagByInfo(ServiceLogFlag serviceLogFlag);

    public int ListLogFlagByInfoId(ServiceLogFlag serviceLogFlag);
}
