/*
 * Write mapper for drilling targets and their model and role links, with the same set of
 * operations as the drilling item write mapper.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingRoleTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTarget;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingTargetWriteDao {

    public void addDrillingTarget(DrillingTarget drillingTarget);

    public void editDrillingTarget(DrillingTarget drillingTarget);

    public void editDrillingTargetModel(DrillingTarget drillingTarget);

    public void editDrillingRoleTarget(DrillingTarget drillingTarget);

    public void delDrillingTarget(List<Integer> list);

    public void delDrillingTargetModel(List<Integer> list);

    public void delDrillingRoleTarget(List<Integer> list);

    public void addDrillingRoleTarget(List<DrillingRoleTarget> list);

    /**
     * An explicit 'list' name is needed because target_id makes this a two-argument call, while
     * the other deletes rely on MyBatis's default name for a lone list.
     */
    public void delDrillingRoleTargetByRole(@Param("list") List<Integer> list, @Param("target_id") int target_id);
}
