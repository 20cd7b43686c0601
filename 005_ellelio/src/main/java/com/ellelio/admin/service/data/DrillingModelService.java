/*
 * Serves drilling models and the three tables that link a model to targets, items and roles. The
 * paged listing follows the same offset-and-count pattern as the other drilling services, and most
 * other methods pass straight through to the read or write DAO. Changing a model's id, and
 * deleting models, are carried by hand to all three link tables inside one transaction. The
 * item-list and role-list setters first delete the model's existing links for the given ids, then
 * batch-insert the new rows.
 */
package com.ellelio.admin.service.data;

import com.ellelio.admin.dao.main.readwrite.IDrillingModelReadDao;
import com.ellelio.admin.dao.main.readwrite.IDrillingModelWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingRoleModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;
import com.ellelio.admin.service.safe.DataPermissionThread;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DrillingModelService {
  @Autowired
  private IDrillingModelReadDao drillingModelReadDao;
  @Autowired
  private IDrillingModelWriteDao drillingModelWriteDao;

  public BasePageEntity<DrillingModel> pageDrillingModelInfo(int pageNo, int pageSize, int model_id, String model_name) {
    // Offset of the first row: pageNo 4 with pageSize 20 gives 60. pageEnd is the page size, used
    // as the row limit.
    int pageBegin = (pageNo - 1) * pageSize;
    int pageEnd = pageSize;
    // One permission filter string feeds both the count query and the page query, so the total and
    // the listed rows agree.
    String permission_sql = DataPermissionThread.getDataPermissionSql();
    // 获取总记录数
    int allCounts = drillingModelReadDao.pageDrillingModelCount(permission_sql, model_id, model_name);
    // 获取结果
    List<DrillingModel> resultList =
        drillingModelReadDao.pageDrillingModel(permission_sql, pageBegin, pageEnd, model_id, model_name);

    BasePageEntity<DrillingModel> pageInfo = new BasePageEntity<DrillingModel>();
    // 把必要基础参数加入.
    pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
    return pageInfo;
  }

  public DrillingModel getDrillingModelById(int model_id) {
    return drillingModelReadDao.getDrillingModelById(model_id);
  }

  public List<DrillingRoleModel> listDrillingRoleModel(int model_id) {
    return drillingModelReadDao.listDrillingRoleModel(model_id);
  }


  public void addDrillingModel(DrillingModel drillingModel) {
    drillingModelWriteDao.addDrillingModel(drillingModel);
  }

  @Transactional
  public void editDrillingModel(DrillingModel drillingModel) {
    drillingModelWriteDao.editDrillingModel(drillingModel);
    // After the id changes, the link rows still hold old_model_id. Each of the three updates takes
    // the new id first and the old id second.
    if (drillingModel.getModel_id() != drillingModel.getOld_model_id()) {
      // 主键变更时,同步更新关联表中的模型ID
      drillingModelWriteDao.editDrillingTargetModelForModelID(drillingModel.getModel_id(), drillingModel.getOld_model_id());
      drillingModelWriteDao.editDrillingItemModelForModelID(drillingModel.getModel_id(), drillingModel.getOld_model_id());
      drillingModelWriteDao.editDrillingRoleModelForModelID(drillingModel.getModel_id(), drillingModel.getOld_model_id());
    }
  }

  @Transactional
  public void delDrillingModel(List<Integer> list) {
    // Deletes the models, then their target, item and role links, for the same id list. Under
    // @Transactional a runtime exception in any step rolls back all four.
    drillingModelWriteDao.delDrillingModel(list);
    drillingModelWriteDao.delDrillingTargetModelForModelID(list);
    drillingModelWriteDao.delDrillingItemModelForModelID(list);
    drillingModelWriteDao.delDrillingRoleModelForModelID(list);
  }


  public DrillingRoleModel getDrillingRoleModel(int role_id, int model_id) {
    return drillingModelReadDao.getDrillingRoleModel(role_id, model_id);
  }

  public List<DrillingTargetModel> listDrillingTargetModel(int model_id) {
    return drillingModelReadDao.listDrillingTargetModel(model_id);
  }

  public List<DrillingItemModel> listDrillingItemModel(int model_id) {
    return drillingModelReadDao.listDrillingItemModel(model_id);
  }

  public List<DrillingItemModel> listDrillingItemModelCopy(int model_id) {
    return drillingModelReadDao.listDrillingItemModelCopy(model_id);
  }

  /**
   * Takes a list of ids instead of the single model_id that listDrillingItemModelCopy takes.
   */
  public List<DrillingItemModel> listDrillingItemModelCopyById(List<Integer> list) {
    return drillingModelReadDao.listDrillingItemModelCopyById(list);
  }

  public List<DrillingRoleModel> listDrillingRoleModelCopy(int model_id) {
    return drillingModelReadDao.listDrillingRoleModelCopy(model_id);
  }

  public List<DrillingRoleModel> listDrillingRoleModelCopyById(List<Integer> list) {
    return drillingModelReadDao.listDrillingRoleModelCopyById(list);
  }

  public void addDrillingTargetModel(DrillingTargetModel drillingTargetModel) {
    drillingModelWriteDao.addDrillingTargetModel(drillingTargetModel);
  }

  public void delDrillingTargetModel(int model_id, List<Integer> targetIds) {
    drillingModelWriteDao.delDrillingTargetModel(model_id, targetIds);
  }

  public void editDrillingTargetModel(DrillingTargetModel drillingTargetModel) {
    drillingModelWriteDao.editDrillingTargetModel(drillingTargetModel);
  }

  public DrillingTargetModel getDrillingTargetModelById(int id) {
    return drillingModelReadDao.getDrillingTargetModelById(id);
  }

  public void addDrillingItemModel(DrillingItemModel drillingItemModel) {
    drillingModelWriteDao.addDrillingItemModel(drillingItemModel);
  }

  /**
   * Deletes this model's rows for item_ids before inserting list, all in one transaction, so a
   * failed batch insert brings the deleted rows back.
   */
  @Transactional
  public void addDrillingItemModelList(int model_id, List<Integer> item_ids, List<DrillingItemModel> list) {
    drillingModelWriteDao.delDrillingItemModel(model_id, item_ids);
    drillingModelWriteDao.addDrillingItemModelList(list);
  }

  /**
   * targetIds is passed on as the item id list for the model. This is the same DAO call that
   * addDrillingItemModelList makes first.
   */
  public void delDrillingItemModel(int model_id, List<Integer> targetIds) {
    drillingModelWriteDao.delDrillingItemModel(model_id, targetIds);
  }

  public void editDrillingItemModel(DrillingItemModel drillingItemModel) {
    drillingModelWriteDao.editDrillingItemModel(drillingItemModel);
  }

  public DrillingItemModel getDrillingItemModelById(int id) {
    return drillingModelReadDao.getDrillingItemModelById(id);
  }

  public void addDrillingRoleModel(DrillingRoleModel drillingRoleMode) {
    drillingModelWriteDao.addDrillingRoleModel(drillingRoleMode);
  }

  /**
   * delDrillingRoleModel is called on this instance rather than through the Spring proxy, so the
   * delete joins this method's transaction. A failed insert therefore also restores the deleted
   * role links.
   */
  @Transactional
  public void addDrillingRoleModelList(int model_id, List<Integer> role_ids, List<DrillingRoleModel> list) {
    // 请先删除,将先前已经有的给删除.
    delDrillingRoleModel(model_id, role_ids);
    // 添加新的对应Role参数.
    drillingModelWriteDao.addDrillingRoleModelList(list);
  }

  public void delDrillingRoleModel(int model_id, List<Integer> role_ids) {
    drillingModelWriteDao.delDrillingRoleModel(model_id, role_ids);
  }

  public void editDrillingRoleModel(DrillingRoleModel drillingRoleModel) {
    drillingModelWriteDao.editDrillingRoleModel(drillingRoleModel);
  }

  public DrillingRoleModel getDrillingRoleModelById(int id) {
    return drillingModelReadDao.getDrillingRoleModelById(id);
  }
}
