/*
 * Write mapper for service-log fields and their URLs. A field and its URLs are stored and removed
 * by separate calls, with URLs deleted by field_id or by an id list.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ServiceLogField;
import com.ellelio.admin.entity.sys.ServiceLogFieldUrl;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IServiceLogFieldWriteDao {

    public void addServiceLogField(ServiceLogField serviceLogField);

    public void addServiceLogFieldUrl(List<ServiceLogFieldUrl> serviceLogFieldUrls);

    public void updateServiceLogField(ServiceLogField serviceLogField);

    public void delServiceLogField(@Param("id") long id);

    public void delServiceLogFieldUrl(@Param("field_id") long field_id);

    public void delListServiceLogField(List<Long> ids);

    public void delListServiceLogFieldUrl(List<Long> ids);

}
