/*
 * Write mapper for drilling items and their links to models and roles. Deletes are split into
 * three statements that each take an id list, so a caller decides which of them to run and in what
 * order.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingItem;
import com.ellelio.admin.entity.data.drilling.DrillingRoleItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingItemWriteDao {

    public void addDrillingItem(DrillingItem drillingItem);

    public void editDrillingItem(DrillingItem drillingItem);

    public void editDrillingItemModel(DrillingItem drillingItem);

    public void editDrillingRoleItem(DrillingItem drillingItem);

    public void delDrillingItem(List<Integer> list);

    public void delDrillingItemModel(List<Integer> list);

    public void delDrillingRoleItem(List<Integer> list);

    public void addDrillingRoleItem(List<DrillingRoleItem> list);

    /**
     * Names its list 'list' explicitly because item_id makes this a two-argument call, and MyBatis
     * needs names once there are several arguments.
     */
    public void delDrillingRoleItemByRole(@Param("list") List<Integer> list, @Param("item_id") int item_id);
}
