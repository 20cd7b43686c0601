/*
 * Serves drilling items for the admin side. It offers a paged listing filtered by id, name and
 * role, single reads, and writes that keep an item's model links and role links in step with the
 * item row. Most methods hand straight to the read or write DAO. Editing an item and deleting
 * items each touch several tables, so each runs in one Spring transaction and a runtime exception
 * undoes all of its statements.
 */
package com.ellelio.admin.service.data;

import com.ellelio.admin.dao.main.readwrite.IDrillingItemReadDao;
import com.ellelio.admin.dao.main.readwrite.IDrillingItemWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingItem;
import com.ellelio.admin.entity.data.drilling.DrillingRoleItem;
import com.ellelio.admin.service.safe.DataPermissionThread;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DrillingItemService {
  @Autowired
  private IDrillingItemReadDao drillingItemReadDao;
  @Autowired
  private IDrillingItemWriteDao dIDrillingItemWriteDao;

  public BasePageEntity<DrillingItem> pageDrillingItemInfo(int pageNo, int pageSize, int item_id, String item_name,
      int role_id) {
    // Offset of the first row, with pages counted from 1: pageNo 3 with pageSize 10 gives 20, and
    // pageNo 1 gives 0. pageEnd is the row count for the page, not an end index.
    int pageBegin = (pageNo - 1) * pageSize;
    int pageEnd = pageSize;
    // The same permission filter string goes to both the count query and the page query, so the
    // total matches the rows that can be listed.
    String permission_sql = DataPermissionThread.getDataPermissionSql();
    // 获取总记录数
    int allCounts = drillingItemReadDao.pageDrillingItemCount(permission_sql, item_id, item_name, role_id);
    // 获取结果
    List<DrillingItem> resultList = drillingItemReadDao.pageDrillingItem(permission_sql, pageBegin, pageEnd, item_id, item_name,
        role_id);

    BasePageEntity<DrillingItem> pageInfo = new BasePageEntity<DrillingItem>();
    // 把必要基础参数加入.
    pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
    return pageInfo;
  }

  public DrillingItem getDrillingItemById(int item_id) {
    return drillingItemReadDao.getDrillingItemById(item_id);
  }

  public List<DrillingRoleItem> listDrillingRoleItem(int item_id) {
    return drillingItemReadDao.listDrillingRoleItem(item_id);
  }

  public void addDrillingItem(DrillingItem drillingItem) {
    dIDrillingItemWriteDao.addDrillingItem(drillingItem);
  }

  @Transactional
  public void editDrillingItem(DrillingItem drillingItem) {
    dIDrillingItemWriteDao.editDrillingItem(drillingItem);
    // The model and role link tables need the new id only when the primary key changed. Both DAO
    // calls get the whole entity, which carries the old and new ids.
    if (drillingItem.getItem_id() != drillingItem.getOld_item_id()) {
      dIDrillingItemWriteDao.editDrillingItemModel(drillingItem);
      dIDrillingItemWriteDao.editDrillingRoleItem(drillingItem);
    }
  }

  @Transactional
  public void delDrillingItem(List<Integer> list) {
    // Removes the items, then their model links and role links, for every id in the list, all
    // inside this one transaction.
    dIDrillingItemWriteDao.delDrillingItem(list);
    dIDrillingItemWriteDao.delDrillingItemModel(list);
    dIDrillingItemWriteDao.delDrillingRoleItem(list);
  }

  public void addDrillingRoleItem(List<DrillingRoleItem> list) {
    // An empty list (every pair already stored) returns here, as addDrillingRoleTarget does.
    if (list.isEmpty())
      return;
    dIDrillingItemWriteDao.addDrillingRoleItem(list);
  }

  public void delDrillingRoleItemByRole(List<Integer> list, int item_id) {
    dIDrillingItemWriteDao.delDrillingRoleItemByRole(list, item_id);
  }

  public DrillingRoleItem getDrillingRoleItem(int role_id, int item_id) {
    return drillingItemReadDao.getDrillingRoleItem(role_id, item_id);
  }
}
