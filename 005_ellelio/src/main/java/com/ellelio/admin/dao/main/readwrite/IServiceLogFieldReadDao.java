/*
 * Read mapper for service-log field definitions and the URLs attached to them. Most queries take a
 * ServiceLogField as a filter whose properties the SQL reads directly. URL lookups take
 * service_url plus a second URL variant, and field lookups bind id or field_id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ServiceLogField;
import com.ellelio.admin.entity.sys.ServiceLogFieldUrl;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IServiceLogFieldReadDao {

    /**
     * The two URL strings bind as service_url and service_noActionUrl, while fieldUrls uses
     * service_ActionUrl for its second, so the two statements read different keys.
     */
    public List<ServiceLogFieldUrl>  getLogFieldUrl(@Param("service_url") String service_url,@Param("service_noActionUrl") String service_noActionUrl);


    public List<ServiceLogField> listServiceLogFields(ServiceLogField serviceLogField);

    public int getServiceLogFieldCounts(ServiceLogField serviceLogField);

    public int getServiceLogFieldCountNo(ServiceLogField serviceLogField);

    public int getServiceLogFieldCount(ServiceLogField serviceLogField);

    public int getServiceLogFieldUrlCount(@Param("service_url") String service_url,@Param("field_id") long field_id);

    public ServiceLogField getServiceLogFieldInfo(ServiceLogField serviceLogField);

    public int getServiceLogFieldByIdCount(ServiceLogField serviceLogField);

    public ServiceLogField getServiceLogField(@Param("id") long id);

    public ServiceLogField getServiceLogFieldByInfo(@Param("id") long id,@Param("service_field") String service_field,
                                                    @Param("service_field_name") String service_field_name);

    public List<ServiceLogField> getServiceLogFieldById(ServiceLogField serviceLogField);

    public List<ServiceLogField> ListLogFieldInfo(List<Long> ids);

    public List<ServiceLogFieldUrl> listServiceLogFieldUrls(@Param("field_id") long field_id);

    public List<ServiceLogFieldUrl> fieldUrls(@Param("service_url") String service_url,@Param("service_ActionUrl") String service_ActionUrl);

    public List<ServiceLogFieldUrl> listServiceLogFieldUrlById(@Param("field_id") long field_id,@Param("id") long id);

}
