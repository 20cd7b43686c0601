/*
 * Manages admin operator accounts through the operator, role and user DAOs: paged and direct
 * lookups, creation, updates, state changes, disabling, and the token-user rows tied to operators
 * whose dynamic_type is 3. Creation and update write the operator row first, then its role link,
 * then, for dynamic_type 3, a token-user row of user_type 1 keyed by login name, all in one
 * transaction. Token records are checked for duplicates with checkAddAdminToken and created with
 * addAdminToken.
 */
package com.ellelio.admin.service.safe;

import com.ellelio.admin.dao.main.readwrite.IOperatorReadDao;
import com.ellelio.admin.dao.main.readwrite.IOperatorWriteDao;
import com.ellelio.admin.dao.main.readwrite.IRoleWriteDao;
import com.ellelio.admin.dao.main.readwrite.IUserReadDao;
import com.ellelio.admin.dao.main.readwrite.IUserWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.safe.OperatorInfo;
import com.ellelio.admin.entity.sys.AdminToken;
import com.ellelio.admin.entity.sys.AdminTokenUser;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统维护--用户操作类服务
 */
@Service
public class OperatorService {

	@Autowired
	private IOperatorReadDao operatorManagerReadDao;
	@Autowired
	private IOperatorWriteDao operatorWriteDao;
	@Autowired
	private IRoleWriteDao roleWriteDao;
	@Autowired
	private IUserReadDao userReadDao;
	@Autowired
	private IUserWriteDao userWriteDao;

	/**
	 * 按条件分页查询操作员
	 * @param login_name 登录名
	 * @param job_num 工号
	 * @param end_time 结束时间
	 * @param begin_time 开始时间
	 * @param deptId 部门ID
	 * @param real_name 真实姓名
	 * @param state 状态
	 * @param role_id 角色ID
	 * @param pageNo 页码
	 * @param pageSize 每页大小
	 * @return
	 */
	public BasePageEntity<OperatorInfo> listOperatorByDateAndState(String login_name,int job_num,String end_time, String begin_time,int deptId,String real_name,int state,int role_id, int pageNo, int pageSize) {

		// pageNo is 1-based: pageNo 3 with pageSize 20 gives offset 40 and limit 20. The count and
		// page queries get the same filters, so allCounts covers every matching operator.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = operatorManagerReadDao.getOperatorListCount(begin_time,end_time,job_num,login_name,deptId,real_name,state,role_id);
		List<OperatorInfo> resultList = operatorManagerReadDao.listOperatorByDateAndState(begin_time,end_time,job_num,login_name,deptId,real_name,state,role_id,pageBegin,pageEnd);
		BasePageEntity<OperatorInfo> pageInfo = new BasePageEntity<>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 获取所有操作员
	 */
	public List<OperatorInfo> listAllOperator() {
		return operatorManagerReadDao.listAllOperator();
	}

	/**
	 * 根据用户ID集合获取操作员
	 */
	public List<OperatorInfo> listOperators(List<Integer> list) {
		return operatorManagerReadDao.listOperators(list);
	}

	/**
	 * 获得于user_id 相关操作员
	 */
	public OperatorInfo getOperatorInfoByUserID(int user_id) {
		return operatorManagerReadDao.getOperatorInfoByUserID(user_id);
	}

	/**
	 * 获得于user_id 相关用户真实姓名
	 */
	public String getUserRealName(int user_id) {
		return operatorManagerReadDao.getUserRealName(user_id);
	}

	/**
	 * 更新用户信息
	 */
	@Transactional
	public void updateOperatorInfo(OperatorInfo operatorInfo,OperatorInfo oldOperatorInfo) {
		operatorWriteDao.updateOperatorInfo(operatorInfo);
		
		 // Updates the role link in place, and inserts one when no row changed, so an operator
		 // with no role link gets one.
		 int editResult=roleWriteDao.editAdminRoleUserByUserId(operatorInfo.getUser_id(),operatorInfo.getRole_id());
			if (editResult==0) {
				roleWriteDao.addAdminRoleUser(operatorInfo.getUser_id(), operatorInfo.getRole_id()); 
			}
			
			if( 3 == operatorInfo.getDynamic_type()){
				// The existing token-user row is looked up by the old login name, since the login
				// name may have just changed. If it is found, it is moved to the new token and
				// name; if not, a new row is created. Any other dynamic_type leaves the token-user
				// rows untouched.
				AdminTokenUser tokenUser = getAdminTokenUserByUser(oldOperatorInfo.getLogin_name(), 1);
				if(tokenUser != null){
					userWriteDao.updateAdminTokenUser(operatorInfo.getToken_id(), operatorInfo.getLogin_name(), oldOperatorInfo.getLogin_name(), 1);
				}else{
					AdminTokenUser adminTokenUser=new AdminTokenUser();
					adminTokenUser.setToken_id(operatorInfo.getToken_id());
					adminTokenUser.setUser_name(operatorInfo.getLogin_name());
					adminTokenUser.setUser_type(1);
					userWriteDao.addAdminTokenUser(adminTokenUser);
				}
			}
	}

	/**
	 * 更新用户状态
	 * @param operatorInfo
	 */
	public void updateOperatorState(OperatorInfo operatorInfo) {
		operatorWriteDao.updateOperatorState(operatorInfo);
	}


	/**
	 * 用户新增
	 */
	@Transactional
	public void addOperatorInfo(OperatorInfo operatorInfo) {
		//添加用户基本信息
		operatorWriteDao.addLoginUserInfo(operatorInfo);
		//添加角色信息
		operatorWriteDao.addRoleUserInfo(operatorInfo);
		
		// The operator row, its role link and this optional token-user row are written in one
		// transaction, so a runtime failure leaves no partial operator.
		if( 3 == operatorInfo.getDynamic_type()){
			//添加动态用户信息
			AdminTokenUser adminTokenUser=new AdminTokenUser();
			adminTokenUser.setToken_id(operatorInfo.getToken_id());
			adminTokenUser.setUser_name(operatorInfo.getLogin_name());
			adminTokenUser.setUser_type(1);
			userWriteDao.addAdminTokenUser(adminTokenUser);
		}
	}

	/**
	 * 禁用批量禁用用户信息
	 * @param list
	 */
	@Transactional
	public void deleteOperatorInfo(List<Integer> list){
		// Disables the operators and drops their role links together, in one transaction.
		operatorWriteDao.deleteOperatorInfo(list);
		roleWriteDao.delAdminRoleUserByUserId(list);
	}

	/**
	 * 根据登录名查询用户ID
	 * @param login_name 登录名
	 * @return
	 */
	public int getLoginUserByLoginName(String login_name){
		return operatorManagerReadDao.getLoginUserByLoginName(login_name);
	}

	/**
	 * 根据选中范围更改操作员分配部门
	 * @param userIdList 用户ID
	 * @param deptId 部门ID
	 */
	public void updateOperatorDept(int deptId, List<Integer> userIdList){
		operatorWriteDao.updateOperatorDept(deptId, userIdList);
	}

	/**
	 * 禁用用户信息
	 * @param list
	 */
	public void disabledOperatorInfo(List<Integer> list){
		// Unlike deleteOperatorInfo, this leaves the role links in place.
		operatorWriteDao.disableOperatorInfo(list);
	}

	/**
	 * 重复检查动态用户
	 * @param token_sn 动态用户序列号
	 * @param token_user 动态用户所属
	 * @return
	 */
	public int checkAddAdminToken(String token_sn, String token_user){
		return userReadDao.checkAddAdminToken(token_sn, token_user);
	}

	/**
	 * 新增动态用户
	 * @param adminToken 新增动态用户信息实体
	 */
	public void addAdminToken(AdminToken adminToken){
		userWriteDao.addAdminToken(adminToken);
	}

	/**
	 * 通过用户名获取动态用户信息
	 * @param user_name 用户名
	 * @param user_type 用户类别
	 * @return
	 */
	public AdminTokenUser getAdminTokenUserByUser(String user_name, int user_type){
		return userReadDao.getAdminTokenUserByUser(user_name, user_type);
	}

	public BasePageEntity<OperatorInfo> listOperatorByParentRole(String real_name,int role_id,int parent_role_id, int pageNo, int pageSize,int team_tag) {

		// Uses the same 1-based paging as listOperatorByDateAndState, filtered by name, role,
		// parent role and team_tag.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = operatorManagerReadDao.getOperatorListCountByParentRole(real_name,role_id,parent_role_id,team_tag);
		List<OperatorInfo> resultList = operatorManagerReadDao.listOperatorByParentRole(real_name,role_id,parent_role_id,pageBegin,pageEnd,team_tag);
		BasePageEntity<OperatorInfo> pageInfo = new BasePageEntity<>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

}
