/*
 * Read mapper for drilling item types, with the same count-plus-page pair as the other drilling
 * mappers and a single lookup by id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingItemType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingItemTypeReadDao {

    public int pageDrillingItemTypeCount(@Param("permission_sql") String permission_sql, @Param("item_type_id") int item_type_id, @Param("item_type_name") String item_type_name);

    /**
     * Takes the count query's filters plus the pageBegin/pageEnd window, so both signatures must
     * change together when a filter is added.
     */
    public List<DrillingItemType> pageDrillingItemType(@Param("permission_sql") String permission_sql, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("item_type_id") int item_type_id, @Param("item_type_name") String item_type_name);

    public DrillingItemType getDrillingItemTypeById(@Param("item_type_id") int item_type_id);
}
