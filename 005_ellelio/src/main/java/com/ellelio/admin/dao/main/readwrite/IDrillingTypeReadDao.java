/*
 * Read mapper for drilling types keyed by target_type_id, with a filtered count, a paged list with
 * the same filters, and a lookup by id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingTypeReadDao {

    public int pageDrillingTypeCount(@Param("permission_sql") String permission_sql, @Param("target_type_id") int target_type_id, @Param("target_type_name") String target_type_name);

    /**
     * Filter parameters are named target_type_id and target_type_name, so the SQL refers to these
     * names.
     */
    public List<DrillingType> pageDrillingType(@Param("permission_sql") String permission_sql, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("target_type_id") int target_type_id, @Param("target_type_name") String target_type_name);

    public DrillingType getDrillingTypeById(@Param("target_type_id") int target_type_id);
}
