/*
 * Read mapper for service log entries: filtered and paged lists with their counts, one entry by
 * log_id, and entries matched on a field key name and value.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ServiceLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IServiceLogReadDao {

    public List<ServiceLog> queryLogField(@Param("id") long id,@Param("field_key_name") String field_key_name,@Param("field_key_value") String field_key_value);

    public List<ServiceLog> listServiceLogs(ServiceLog serviceLog);

    public int getServiceLogCount(ServiceLog serviceLog);

    /**
     * Takes field ids, a time range, operator, key name and value, operate type, IP and before and
     * after values, while pageNo and pageRow pass unchanged to the SQL, which alone turns them
     * into rows.
     */
    public List<ServiceLog> listServiceFdLogs(@Param("fieldList") List<Long> fieldList,@Param("begin_time") String begin_time,
                                                        @Param("end_time") String end_time,@Param("operate_man") String operate_man,
                                                        @Param("field_key_name") String field_key_name,@Param("field_key_value") String field_key_value,
                                                        @Param("operate_type") int operate_type,@Param("operate_ip") String operate_ip,@Param("before_modify_value") String before_modify_value,@Param("after_modify_value") String after_modify_value,
                                                        @Param("pageNo") int pageNo,@Param("pageRow") int pageRow);

    /**
     * Receives exactly the argument list of listServiceFdLogs, paging included, so a caller can
     * pass the same values, and whether the count uses pageNo and pageRow rests on the mapped SQL.
     */
    public int getServiceLogFdCount(@Param("fieldList") List<Long> fieldList,@Param("begin_time") String begin_time,
                                              @Param("end_time") String end_time,@Param("operate_man") String operate_man,
                                              @Param("field_key_name") String field_key_name,@Param("field_key_value") String field_key_value,
                                              @Param("operate_type") int operate_type,@Param("operate_ip") String operate_ip,@Param("before_modify_value") String before_modify_value,@Param("after_modify_value") String after_modify_value,
                                              @Param("pageNo") int pageNo,@Param("pageRow") int pageRow);

    public ServiceLog getServiceLog(@Param("log_id") long log_id);


}
