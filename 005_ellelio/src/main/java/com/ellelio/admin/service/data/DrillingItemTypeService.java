/*
 * Serves drilling item types: a paged listing filtered by permission, plus lookup, add, edit and
 * delete by id list, each a direct call to the read or write DAO. Every method is marked
 * @Transactional, reads included, so a listing's count query and page query run in one
 * transaction.
 */
package com.ellelio.admin.service.data;

import com.ellelio.admin.dao.main.readwrite.IDrillingItemTypeReadDao;
import com.ellelio.admin.dao.main.readwrite.IDrillingItemTypeWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingItemType;
import com.ellelio.admin.service.safe.DataPermissionThread;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DrillingItemTypeService {
  @Autowired
  private IDrillingItemTypeReadDao drillingItemTypeReadDao;
  @Autowired
  private IDrillingItemTypeWriteDao drillingItemTypeWriteDao;

  @Transactional
  public BasePageEntity<DrillingItemType> pageDrillingItemTypeInfo(int pageNo, int pageSize, int item_type_id,
      String item_type_name) {
    // Row offset for the page: pageNo 2 with pageSize 15 gives 15. pageEnd is the page size,
    // passed on as the row limit.
    int pageBegin = (pageNo - 1) * pageSize;
    int pageEnd = pageSize;
    // The permission filter string goes to both the count query and the page query, along with
    // item_type_id and item_type_name, so allCounts agrees with the rows handed to setPageEnity.
    String permission_sql = DataPermissionThread.getDataPermissionSql();
    // 获取总记录数
    int allCounts = drillingItemTypeReadDao.pageDrillingItemTypeCount(permission_sql, item_type_id, item_type_name);
    // 获取结果
    List<DrillingItemType> resultList =
        drillingItemTypeReadDao.pageDrillingItemType(permission_sql, pageBegin, pageEnd, item_type_id, item_type_name);

    BasePageEntity<DrillingItemType> pageInfo = new BasePageEntity<DrillingItemType>();
    // 把必要基础参数加入.
    pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
    return pageInfo;
  }

  @Transactional
  public DrillingItemType getDrillingItemTypeById(int item_type_id) {
    return drillingItemTypeReadDao.getDrillingItemTypeById(item_type_id);
  }

  @Transactional
  public void addDrillingItemType(DrillingItemType drillingItemType) {
    drillingItemTypeWriteDao.addDrillingItemType(drillingItemType);
  }

  @Transactional
  public void delDrillingItemType(List<Integer> idList) {
    // Deletes every type whose id is in idList with one DAO call. Unlike item deletion, this
    // method touches no link tables.
    drillingItemTypeWriteDao.delDrillingItemType(idList);
  }

  @Transactional
  public void editDrillingItemType(DrillingItemType drillingItemType) {
    drillingItemTypeWriteDao.editDrillingItemType(drillingItemType);
  }
}
