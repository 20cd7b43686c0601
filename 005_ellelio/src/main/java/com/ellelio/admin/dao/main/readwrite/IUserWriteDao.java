/*
 * Write mapper for admin user state and logs. It inserts password records, login and operate logs,
 * tokens and token users. It also updates password, a secret bound as googlesecret, error counter,
 * first-update flag, status, themes and department links. Each method is one mapped statement, so
 * any multi-step change is assembled by the caller.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.safe.OperatorInfo;
import com.ellelio.admin.entity.sys.AdminToken;
import com.ellelio.admin.entity.sys.AdminTokenUser;
import com.ellelio.admin.entity.sys.AdminUserPwdRecord;
import com.ellelio.admin.entity.sys.LoginLog;
import com.ellelio.admin.entity.sys.OperateLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IUserWriteDao {

	public void addAdminUserPwdRecord(AdminUserPwdRecord adminUserPwdRecord);

	public void addLoginLog(LoginLog loginLog);

	public void addOperateLog(OperateLog operateLog);

	/**
	 * Takes a list of old department ids and one target deptId, returning the int MyBatis gives as
	 * affected rows, and an empty list reaches the SQL unchanged.
	 */
	public int updateAllRoleDept(@Param("oldDeptIds") List<Long> oldDeptIds,
                                 @Param("deptId") long deptId);

	public int updateUserPassword(@Param("user_id") long userId, @Param("login_pwd") String loginPwd);

	public int updateUserGoogle(@Param("login_name") String loginName, @Param("googlesecret") String googlesecret);

	public void updateFirstUpdatePwdFlag(@Param("user_id") long userId,
                                         @Param("first_updatepwd_flag") int firstUpdatepwdFlag);

	public void updateLoginErrorTimes(@Param("user_id") long userId,
                                      @Param("login_error_times") int loginErrorTimes);

	public void updateUserStatus(@Param("user_id") long userId, @Param("user_status") int userStatus);

	/**
	 * Takes an int user id, while the other user methods here take long.
	 */
	public void updateUserDynamicResult(@Param("user_id") int userId);

	public void updateDynamictype(OperatorInfo info);

	public void editUserThemes(@Param("user_id") long userId, @Param("themes") String themes);

	public void addAdminToken(AdminToken adminToken);

	public void addAdminTokenUser(AdminTokenUser adminTokenUser);

	/**
	 * Binds both user_name and old_user_name alongside token_id and user_type.
	 */
	public void updateAdminTokenUser(@Param("token_id") int tokenId, @Param("user_name") String userName,
                                     @Param("old_user_name") String oldUserName, @Param("user_type") int userType);

}
