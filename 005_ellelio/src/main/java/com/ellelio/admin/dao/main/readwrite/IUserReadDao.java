/*
 * Read mapper for admin users: lookups by id, name, or name plus password, the role link, system
 * config, token users, quick links and password history. It also reads paged login and operate
 * logs, each paired with a count by user_id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AdminRoleUser;
import com.ellelio.admin.entity.sys.AdminSysConfig;
import com.ellelio.admin.entity.sys.AdminTokenUser;
import com.ellelio.admin.entity.sys.AdminUserPwdRecord;
import com.ellelio.admin.entity.sys.LoginLog;
import com.ellelio.admin.entity.sys.OperateLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.UserQuickLink;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IUserReadDao {

	public User findUserById(long userId);

	public User findUserByName(String loginName);

	public User findUserByLoginInfo(String loginName, String loginPwd);

	public AdminRoleUser getAdminRoleUserByUserId(@Param("user_id") long userId);

	public List<AdminSysConfig> listAdminSysConfig();

	public int checkAddAdminToken(@Param("token_sn") String tokenSn, @Param("token_user") String tokenUser);

	public AdminTokenUser getAdminTokenUserByUser(@Param("user_name") String userName, @Param("user_type") int userType);

	public List<UserQuickLink> listUserQuickLinkByTop(@Param("user_id") long userId);

	/**
	 * The IP arrives as a number, so callers convert the address before calling.
	 */
	public String getProvinceByIp(@Param("ipNum") long ipNum);

	public List<AdminUserPwdRecord> listAdminUserPwdRecordByUserId(@Param("user_id") long userId);

	public int getLoginLogCountById(@Param("user_id") long userId);

	public List<LoginLog> listLoginLogById(@Param("user_id") long userId, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd);

	public int getOperateLogCountById(@Param("user_id") long userId);

	public List<OperateLog> listOperateLogById(@Param("user_id") long userId, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd);

}
