/*
 * Supports admin operator login and account maintenance. findUserByName and findUserByLoginInfo
 * fetch the operator. loginSuccSetLoginInfo then builds the user's permission map and menu tree
 * from FunctionService, resets the error counter, writes a login log and stores the user in the
 * session. The password age check and password change work on the password record table. The
 * remaining methods are single calls to the user DAOs. The static configMap is shared by the whole
 * application and is filled by init from the config table.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IUserReadDao;
import com.ellelio.admin.dao.main.readwrite.IUserWriteDao;
import com.ellelio.admin.dao.main.readwrite.VersionLobbyReadDAO;
import com.ellelio.admin.entity.safe.OperatorInfo;
import com.ellelio.admin.entity.sys.AdminSysConfig;
import com.ellelio.admin.entity.sys.AdminTokenUser;
import com.ellelio.admin.entity.sys.AdminUserPwdRecord;
import com.ellelio.admin.entity.sys.Function;
import com.ellelio.admin.entity.sys.LoginLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.support.util.RequestUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.WebUtils;

@Service
public class UserService {

	/**
	 * 系统配置（admin sys config），按配置键；init() 启动时装入
	 */
	public static Map<String, AdminSysConfig> configMap = new HashMap<String, AdminSysConfig>();

	@Autowired
	private IUserReadDao userReadDao;
	@Autowired
	private IUserWriteDao userWriteDao;
	@Autowired
	private FunctionService functionService;
	@Autowired
	private LogService logService;
	@Autowired
	private VersionLobbyReadDAO versionLobbyReadDAO;

	/**
	 * 装入系统配置，替换 configMap
	 */
	public void init() {
		// Builds a fresh map and swaps the reference at the end instead of emptying the live map
		// first. When two rows share a key name, the last one is kept.
		Map<String, AdminSysConfig> map = new HashMap<String, AdminSysConfig>();
		for (AdminSysConfig config : userReadDao.listAdminSysConfig()) {
			map.put(config.getKey_name(), config);
		}
		configMap = map;
	}

	public User findUserByName(String login_name) {
		return userReadDao.findUserByName(login_name);
	}

	public User findUserByLoginInfo(String login_name, String login_pwd) {
		return userReadDao.findUserByLoginInfo(login_name, login_pwd);
	}

	/**
	 * 登录成功：装入用户的权限功能（按不带开头"/"的 URL），清零密码错误次数，写登录日志，把用户放进 session "loginUser"，
	 * 大厅配置的 USDT 汇率放进 session "usdt_exchange_rate"
	 */
	public void loginSuccSetLoginInfo(User user, HttpServletRequest request) {
		Map<String, Function> rightFuncs = new LinkedHashMap<String, Function>();
		Set<Long> funcIds = new HashSet<Long>();
		for (Function function : functionService.getLoginUserFunc(user.getUser_id())) {
			funcIds.add(function.getFunc_id());
			String url = function.getFunc_url();
			// A leading slash is removed, so /admin/user/list is stored under the key
			// admin/user/list.
			if (url != null && url.startsWith("/")) {
				url = url.substring(1);
			}
			// Functions with no URL still add their id to funcIds and can therefore open menu
			// branches, but they get no entry in rightFuncs.
			if (url != null && url.length() > 0) {
				rightFuncs.put(url, function);
			}
		}
		user.setRightFuncs(rightFuncs);
		user.setShowList(grantedMenu(functionService.getFirstFunctionList(), funcIds));
		userWriteDao.updateLoginErrorTimes(user.getUser_id(), 0);
		logService.writeLoginLog(user.getUser_id(), user.getLogin_name(), RequestUtil.getIp(request), "登录成功",
				LoginLog.LOGIN_SUCCESS);
		WebUtils.setSessionAttribute(request, "loginUser", user);
		// The rate is read from the lobby config once at login, so the session holds a snapshot
		// taken at that moment.
		WebUtils.setSessionAttribute(request, "usdt_exchange_rate", versionLobbyReadDAO.getLobbyConfig().getUsdt_exchange_rate());
	}

	/**
	 * 菜单树中用户被授予的部分（三级菜单，子节点在 subFunc 中）
	 */
	private List<Function> grantedMenu(Collection<Function> menu, Set<Long> funcIds) {
		// Recurses through subFunc and keeps a node only if its own id is granted. A granted child
		// under an ungranted parent is dropped along with the parent.
		List<Function> granted = new ArrayList<Function>();
		for (Function function : menu) {
			if (funcIds.contains(function.getFunc_id())) {
				Map<Long, Function> subFunc = new LinkedHashMap<Long, Function>();
				for (Function sub : grantedMenu(function.getSubFunc().values(), funcIds)) {
					subFunc.put(sub.getFunc_id(), sub);
				}
				// This replaces subFunc on the Function objects passed in, so the tree returned by
				// getFirstFunctionList is modified in place.
				function.setSubFunc(subFunc);
				granted.add(function);
			}
		}
		return granted;
	}

	/**
	 * 当前功能的上级功能：先在用户的权限里找，没有再查库；没有时为 null
	 */
	public Function getFunctionById(User user, Function function) {
		for (Function f : user.getRightFuncs().values()) {
			// The user's granted functions are searched first, and the DAO is queried only when
			// the parent is not among them.
			if (f.getFunc_id() == function.getParent_id()) {
				return f;
			}
		}
		List<Function> list = functionService.getRelateFuncByFuncId(Collections.singletonList(function.getParent_id()));
		return list == null || list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 上一次修改密码距今超过 3 个月时为 true；没有修改记录时为 false
	 */
	public boolean checkUserUpdatePwdRecord(long user_id) {
		List<AdminUserPwdRecord> records = userReadDao.listAdminUserPwdRecordByUserId(user_id);
		Date last = null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The newest parsable update_time counts. With changes 2, 5 and 4 months ago, last is the
		// one from 2 months ago and the method returns false.
		for (AdminUserPwdRecord record : records) {
			try {
				Date time = format.parse(record.getUpdate_time());
				if (last == null || time.after(last)) {
					last = time;
				}
			} catch (ParseException e) {
				// 时间不可读的记录不计
			}
		}
		// No record, or no record with a readable time, means the password is not treated as old.
		if (last == null) {
			return false;
		}
		Calendar limit = Calendar.getInstance();
		// The limit is exactly three calendar months before now, so a change made 3 months and 1
		// day ago returns true.
		limit.add(Calendar.MONTH, -3);
		return last.before(limit.getTime());
	}

	public List<AdminUserPwdRecord> listAdminUserPwdRecordByUserId(long user_id) {
		return userReadDao.listAdminUserPwdRecordByUserId(user_id);
	}

	/**
	 * 改密码（md5），记入密码修改记录，并清除首次登录改密标记；改到一行时为 true
	 */
	@Transactional
	public Boolean udpateUserPassword(User user, String login_pwd) {
		// Returns false before writing the history row when no user row was updated.
		if (userWriteDao.updateUserPassword(user.getUser_id(), login_pwd) <= 0) {
			return false;
		}
		AdminUserPwdRecord record = new AdminUserPwdRecord();
		record.setUser_id(user.getUser_id());
		record.setUpdate_pwd(login_pwd);
		userWriteDao.addAdminUserPwdRecord(record);
		// The history insert and this flag reset share one transaction with the password update.
		userWriteDao.updateFirstUpdatePwdFlag(user.getUser_id(), 0);
		return true;
	}

	public Boolean updateUserGoogle(String login_name, String googlesecret) {
		return userWriteDao.updateUserGoogle(login_name, googlesecret) > 0;
	}

	public void udpateLoginErrorTimes(long user_id, int login_error_times) {
		userWriteDao.updateLoginErrorTimes(user_id, login_error_times);
	}

	public void updateUserStatus(long user_id, int user_status) {
		userWriteDao.updateUserStatus(user_id, user_status);
	}

	public void updateUserDynamicResult(int user_id) {
		userWriteDao.updateUserDynamicResult(user_id);
	}

	public void updateDynamictype(OperatorInfo info) {
		userWriteDao.updateDynamictype(info);
	}

	public void editUserThemes(long user_id, String themes) {
		userWriteDao.editUserThemes(user_id, themes);
	}

	public AdminTokenUser getAdminTokenUserByUser(String user_name, int user_type) {
		return userReadDao.getAdminTokenUserByUser(user_name, user_type);
	}
}
