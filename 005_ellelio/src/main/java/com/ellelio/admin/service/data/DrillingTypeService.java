/*
 * Serves drilling types, searched by target_type_id and target_type_name: a paged listing filtered
 * by permission, plus lookup, add, edit and delete by id list. Every method is @Transactional and
 * calls exactly one DAO method. The one exception is the listing, which runs a count query and a
 * page query in the same transaction.
 */
package com.ellelio.admin.service.data;

import com.ellelio.admin.dao.main.readwrite.IDrillingTypeReadDao;
import com.ellelio.admin.dao.main.readwrite.IDrillingTypeWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingType;
import com.ellelio.admin.service.safe.DataPermissionThread;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DrillingTypeService {

  @Autowired
  private IDrillingTypeReadDao drillingTypeReadDao;
  @Autowired
  private IDrillingTypeWriteDao  drillingTypeWriteDao;

  @Transactional
  public BasePageEntity<DrillingType> pageDrillingTypeInfo(int pageNo, int pageSize, int target_type_id,
  		String target_type_name) {
    // Offset of the first row: pageNo 5 with pageSize 10 gives 40. pageEnd is simply the page
    // size, used as the row limit.
    int pageBegin = (pageNo-1)*pageSize;
    int pageEnd = pageSize;
    // The permission filter string goes to both the count query and the page query with the same
    // search fields, so allCounts matches the rows that can be paged through.
    String permission_sql = DataPermissionThread.getDataPermissionSql();
    // 获取总记录数
    int allCounts = drillingTypeReadDao.pageDrillingTypeCount(permission_sql,target_type_id,target_type_name);
    // 获取结果
    List<DrillingType> resultList = drillingTypeReadDao.pageDrillingType(permission_sql,pageBegin,pageEnd,target_type_id,target_type_name);

    BasePageEntity<DrillingType> pageInfo = new BasePageEntity<DrillingType>();
    // 把必要基础参数加入.
    pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
    return pageInfo;
  }
  
  @Transactional
  public DrillingType getDrillingTypeById(int target_type_id){
    return drillingTypeReadDao.getDrillingTypeById(target_type_id);
  }
  
  @Transactional
  public void addDrillingType(DrillingType drillingType){
	  drillingTypeWriteDao.addDrillingType(drillingType);
  }
  
  @Transactional
  public void delDrillingType(List<Integer> idList){
	  // Removes every type whose id is in idList with one DAO call. No other table is touched
	  // here.
	  drillingTypeWriteDao.delDrillingType(idList);
  }
  
  @Transactional
  public void editDrillingType(DrillingType drillingType){
	  drillingTypeWriteDao.editDrillingType(drillingType);
  }
}
