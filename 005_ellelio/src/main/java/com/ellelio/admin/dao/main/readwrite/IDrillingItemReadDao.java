/*
 * MyBatis read mapper for drilling items, with a filtered count paired with a paged list, a lookup
 * by id, and the role links of an item. The count and page queries take the same filters, so a
 * caller gets the total and one page from one set of criteria.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingItem;
import com.ellelio.admin.entity.data.drilling.DrillingRoleItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingItemReadDao {

    public int pageDrillingItemCount(@Param("permission_sql") String permission_sql, @Param("item_id") int item_id, @Param("item_name") String item_name, @Param("role_id") int role_id);

    /**
     * pageBegin and pageEnd bound the page window, and only the mapped SQL decides whether they
     * are offsets or row numbers.
     */
    public List<DrillingItem> pageDrillingItem(@Param("permission_sql") String permission_sql, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("item_id") int item_id, @Param("item_name") String item_name, @Param("role_id") int role_id);

    public DrillingItem getDrillingItemById(@Param("item_id") int item_id);

    public List<DrillingRoleItem> listDrillingRoleItem(@Param("item_id") int item_id);

    /**
     * Returns one link for a role and item pair, and more than one matching row makes MyBatis
     * throw instead of choosing.
     */
    public DrillingRoleItem getDrillingRoleItem(@Param("role_id") int role_id, @Param("item_id") int item_id);
}
