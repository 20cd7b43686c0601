/*
 * Write mapper for drilling item types that adds one, edits one, or deletes many by id in a single
 * call.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingItemType;

import java.util.List;

public interface IDrillingItemTypeWriteDao {

    public void addDrillingItemType(DrillingItemType drillingItemType);

    public void delDrillingItemType(List<Integer> idList);

    public void editDrillingItemType(DrillingItemType drillingItemType);
}
