/*
 * Write mapper for drilling types that adds one, edits one, or deletes many by id list.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingType;

import java.util.List;

public interface IDrillingTypeWriteDao {

    public void addDrillingType(DrillingType drillingType);

    public void delDrillingType(List<Integer> idList);

    public void editDrillingType(DrillingType drillingType);
}
