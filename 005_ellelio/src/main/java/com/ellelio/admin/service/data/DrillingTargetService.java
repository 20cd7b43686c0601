/*
 * Serves drilling targets: a paged listing filtered by name, target type and role, single reads,
 * the list of target types, and writes to targets and their role links. Edits that change a
 * target's id, and bulk deletes, also update the target-model and role-target tables inside one
 * transaction, so the link rows follow the target row. Most other methods pass straight through to
 * the read or write DAO.
 */
package com.ellelio.admin.service.data;

import com.ellelio.admin.dao.main.readwrite.IDrillingTargetReadDao;
import com.ellelio.admin.dao.main.readwrite.IDrillingTargetWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingRoleTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTargetType;
import com.ellelio.admin.service.safe.DataPermissionThread;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DrillingTargetService {
  @Autowired
  private IDrillingTargetReadDao drillingTargetReadDao;
  @Autowired
  private IDrillingTargetWriteDao drillingTargetWriteDao;

  public BasePageEntity<DrillingTarget> pageDrillingTargetInfo(int pageNo, int pageSize, String target_name, int target_type,
      int role_id) {
    // Offset of the first row: pageNo 2 with pageSize 25 gives 25. pageEnd is the row count for
    // the page, not an end position.
    int pageBegin = (pageNo - 1) * pageSize;
    int pageEnd = pageSize;
    // Passed to both the count query and the page query, so the paging total and the rows use the
    // same permission filter.
    String permission_sql = DataPermissionThread.getDataPermissionSql();
    // 获取总记录数
    int allCounts = drillingTargetReadDao.pageDrillingTargetCount(permission_sql, target_name, target_type, role_id);
    // 获取结果
    List<DrillingTarget> resultList =
        drillingTargetReadDao.pageDrillingTarget(permission_sql, pageBegin, pageEnd, target_name, target_type, role_id);

    BasePageEntity<DrillingTarget> pageInfo = new BasePageEntity<DrillingTarget>();
    // 把必要基础参数加入.
    pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
    return pageInfo;
  }

  public DrillingTarget getDrillingTargetById(int target_id) {
    return drillingTargetReadDao.getDrillingTargetById(target_id);
  }

  public List<DrillingRoleTarget> listDrillingRoleTarget(int target_id) {
    return drillingTargetReadDao.listDrillingRoleTarget(target_id);
  }

  public void addDrillingTarget(DrillingTarget drillingTarget) {
    drillingTargetWriteDao.addDrillingTarget(drillingTarget);
  }

  @Transactional
  public void editDrillingTarget(DrillingTarget drillingTarget) {
    drillingTargetWriteDao.editDrillingTarget(drillingTarget);
    // The link tables need rewriting only when the primary key changed. Each DAO call gets the
    // entity, which carries both target_id and old_target_id.
    if (drillingTarget.getTarget_id() != drillingTarget.getOld_target_id()) {
      drillingTargetWriteDao.editDrillingTargetModel(drillingTarget);
      drillingTargetWriteDao.editDrillingRoleTarget(drillingTarget);
    }
  }

  @Transactional
  public void delDrillingTarget(List<Integer> list) {
    // Deletes the targets, then their target-model and role-target links, for the same ids. A
    // runtime exception in any of the three rolls back all of them.
    drillingTargetWriteDao.delDrillingTarget(list);
    drillingTargetWriteDao.delDrillingTargetModel(list);
    drillingTargetWriteDao.delDrillingRoleTarget(list);
  }


  public List<DrillingTargetType> listDrillingTargetType() {
    return drillingTargetReadDao.listDrillingTargetType();
  }

  public void addDrillingRoleTarget(List<DrillingRoleTarget> list) {
    // An empty list returns before reaching the DAO, so the batch insert is never issued with no
    // rows.
    if (list.isEmpty())
      return;
    drillingTargetWriteDao.addDrillingRoleTarget(list);
  }

  public void delDrillingRoleTargetByRole(List<Integer> list, int target_id) {
    drillingTargetWriteDao.delDrillingRoleTargetByRole(list, target_id);
  }

  public DrillingRoleTarget getDrillingRoleTarget(int role_id, int target_id) {
    return drillingTargetReadDao.getDrillingRoleTarget(role_id, target_id);
  }
}
