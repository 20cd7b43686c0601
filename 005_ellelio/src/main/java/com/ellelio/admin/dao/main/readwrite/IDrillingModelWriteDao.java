/*
 * Write mapper for drilling models and their target, item and role rows. Besides single add, edit
 * and delete, it can move child rows from old_model_id to model_id and delete child rows for a
 * list of model ids. Each kind of child has its own statements, so a structural change to a model
 * takes one call per kind.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingRoleModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingModelWriteDao {

    public void addDrillingModel(DrillingModel drillingModel);

    public void editDrillingModel(DrillingModel drillingModel);

    /**
     * Moves target rows from old_model_id to model_id. The item and role counterparts below take
     * the same pair, so a model's children stay under one id only if all three are called with it.
     */
    public void editDrillingTargetModelForModelID(@Param("model_id") int model_id, @Param("old_model_id") int old_model_id);

    public void editDrillingItemModelForModelID(@Param("model_id") int model_id, @Param("old_model_id") int old_model_id);

    public void editDrillingRoleModelForModelID(@Param("model_id") int model_id, @Param("old_model_id") int old_model_id);

    /**
     * Model ids to remove, and the three ForModelID deletes below take the same kind of list for
     * the child rows.
     */
    public void delDrillingModel(List<Integer> list);

    public void delDrillingTargetModelForModelID(List<Integer> list);

    public void delDrillingItemModelForModelID(List<Integer> list);

    public void delDrillingRoleModelForModelID(List<Integer> list);

    public void addDrillingTargetModel(DrillingTargetModel drillingTargetModel);

    /**
     * Removes only the given targets within one model, unlike delDrillingTargetModelForModelID,
     * which takes whole models.
     */
    public void delDrillingTargetModel(@Param("model_id") int model_id, @Param("target_ids") List<Integer> targetIds);

    public void editDrillingTargetModel(DrillingTargetModel drillingTargetModel);

    public void addDrillingItemModel(DrillingItemModel drillingItemModel);

    public void delDrillingItemModel(@Param("model_id") int model_id, @Param("item_ids") List<Integer> item_ids);

    /**
     * Batch form of addDrillingItemModel, with the list bound under MyBatis's default list name.
     */
    public void addDrillingItemModelList(List<DrillingItemModel> list);

    public void editDrillingItemModel(DrillingItemModel drillingItemModel);

    public void addDrillingRoleModel(DrillingRoleModel drillingRoleMode);

    public void addDrillingRoleModelList(List<DrillingRoleModel> list);

    /**
     * Removes the listed roles from one model, and role_ids is the name the SQL iterates.
     */
    public void delDrillingRoleModel(@Param("model_id") int model_id, @Param("role_ids") List<Integer> role_ids);

    public void editDrillingRoleModel(DrillingRoleModel drillingRoleModel);
}
