/*
 * Writes the admin login log and pages through it using the user read and write DAOs.
 * writeLoginLog builds one LoginLog from its arguments and inserts it. listLoginLogById takes the
 * page settings from the LoginLog it is given and returns one page of that operator's log.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IUserReadDao;
import com.ellelio.admin.dao.main.readwrite.IUserWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.LoginLog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LogService {

	@Autowired
	private IUserReadDao userReadDao;
	@Autowired
	private IUserWriteDao userWriteDao;

	/**
	 * 写后台登录日志；user_id 为 0 表示账号不存在
	 */
	public void writeLoginLog(long user_id, String login_name, String login_ip, String login_info, int login_status) {
		LoginLog loginLog = new LoginLog();
		loginLog.setUser_id(user_id);
		loginLog.setLogin_name(login_name);
		loginLog.setLogin_ip(login_ip);
		loginLog.setLogin_info(login_info);
		loginLog.setLogin_status(login_status);
		userWriteDao.addLoginLog(loginLog);
	}

	/**
	 * 一个操作员的登录日志分页，页码 pageNo、页大小 pageRow 取自 loginLog
	 */
	public BasePageEntity<LoginLog> listLoginLogById(LoginLog loginLog) {
		int pageNo = loginLog.getPageNo();
		int pageSize = loginLog.getPageRow();
		// The count filters only on user_id, the same filter the list query below uses, so the
		// total covers every log row of that operator.
		int allCounts = userReadDao.getLoginLogCountById(loginLog.getUser_id());
		// The offset is (pageNo - 1) * pageRow, so pageNo 2 with pageRow 15 skips the first 15
		// rows.
		List<LoginLog> resultList = userReadDao.listLoginLogById(loginLog.getUser_id(), (pageNo - 1) * pageSize, pageSize);
		BasePageEntity<LoginLog> pageInfo = new BasePageEntity<LoginLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}
}
