/*
 * Read mapper for AdminDataSource rows that returns every configured source, or one by its
 * source_id, which yields null when none matches.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.data.AdminDataSource;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDynamicDataSourceReadDao {

    public List<AdminDataSource> listAdminDataSource();

    public AdminDataSource getAdminDataSourceById(@Param("source_id") int source_id);
}
