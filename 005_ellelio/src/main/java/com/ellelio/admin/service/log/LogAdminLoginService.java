/*
 * Serves the admin login-log screens by passing each call to one of two DAOs: counts, paged lists
 * and single lookups go to the read DAO, while inserts, updates and batch deletes go to the write
 * DAO. The only logic of its own is the paging in queryAdminLogin. It turns a 1-based page number
 * into a row offset, counts the matching rows, fetches one page and packs both into a
 * BasePageEntity.
 */
package com.ellelio.admin.service.log;

import com.ellelio.admin.dao.main.readwrite.LogAdminLoginWriteDAO;
import com.ellelio.admin.dao.sub.read.LogAdminLoginReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.log.LogAdminLogin;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LogAdminLoginService {
    final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private LogAdminLoginReadDAO logAdminLoginReadDAO;
    @Autowired
    private LogAdminLoginWriteDAO logAdminLoginWriteDAO;

    // 根据条件查询后台人员登录日志
    public BasePageEntity<LogAdminLogin> queryAdminLogin(int pageNo, int pageSize, LogAdminLogin logAdminLogin) {
        // pageNo is 1-based, so pageNo 3 with pageSize 20 gives offset 40 and fetches rows 41 to
        // 60; a pageNo of 0 or less gives a negative offset, which is passed on unchecked.
        int pageBegin = ((pageNo - 1) * pageSize); // 开始记录数
        // The DAO takes a row count here, not an end index, so this is just pageSize.
        int pageEnd = pageSize; // 每页多少条
        // 根据条件查询记录数
        int allCounts = logAdminLoginReadDAO.getLogAdminLoginListCount(logAdminLogin);
        // 根据条件显示最终列表
        List<LogAdminLogin> resultList = logAdminLoginReadDAO.listAllLogAdminLogin(pageBegin, pageEnd, logAdminLogin);
        // 分页信息
        BasePageEntity<LogAdminLogin> pageInfo = new BasePageEntity<>();
        // The total comes from the separate count query using the same filter object, not from the
        // size of resultList.
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);

        return pageInfo;
    }
    // 添加
    public int addLogAdminLogin(LogAdminLogin logAdminLogin){
        return logAdminLoginWriteDAO.addLogAdminLogin(logAdminLogin);
    }
    // 修改
    public int updateLogAdminLogin(LogAdminLogin logAdminLogin){
        return logAdminLoginWriteDAO.updateLogAdminLogin(logAdminLogin);
    }
    
    // 根据主键ID批量删除
    public void delLogAdminLogin(List<String> idsList) {
        logAdminLoginWriteDAO.delLogAdminLogin(idsList);
    }
    
    // 根据主键ID查询
    public LogAdminLogin selectById(Long id) {
        return logAdminLoginReadDAO.selectById(id);
    }
    
    // 根据column查询
    public LogAdminLogin selectByColumn(LogAdminLogin logAdminLogin) {
        return logAdminLoginReadDAO.selectByColumn(logAdminLogin);
    }

    // 根据非主键属性查询List,不分页
    public List<LogAdminLogin> listAll(LogAdminLogin logAdminLogin) {
        return logAdminLoginReadDAO.listAll(logAdminLogin);
    }
}
