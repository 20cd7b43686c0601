/*
 * Spring MVC controller for back-office operator accounts: it lists, creates, edits, shows,
 * deletes, disables and moves operators between departments, and answers AJAX checks for login
 * names and token bindings. Every action that needs the caller reads a User from the "loginUser"
 * session attribute. It uses that user's role_id (2 is treated as super admin), team_tag and
 * lianyun_operate_flag to narrow which roles, channels and operators can be seen or changed. Form
 * actions end in redirects and hand success or error text to PagePrompts, which the list and
 * detail pages read back. getErrMsg validates add and edit forms before any write, and
 * isOwnTeamOperators gates the bulk actions.
 */
package com.ellelio.admin.web.safe.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.safe.OperatorInfo;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.entity.sys.AdminTokenUser;
import com.ellelio.admin.entity.sys.LoginLog;
import com.ellelio.admin.entity.sys.OperateLog;
import com.ellelio.admin.entity.sys.ProxyConfiguration;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.VersionLobby;
import com.ellelio.admin.redis.LobbyConfigRedis;
import com.ellelio.admin.service.safe.OperatorService;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.service.sys.AgentBulletinService;
import com.ellelio.admin.service.sys.DepartmentService;
import com.ellelio.admin.service.sys.LogService;
import com.ellelio.admin.service.sys.OperateLogService;
import com.ellelio.admin.service.sys.VersionLobbyService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.DateUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.pellavio.util.security.SecurityUtil;
import com.ellelio.admin.web.base.form.BaseForm;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.safe.form.OperatorInfoForm;
import com.ellelio.admin.web.safe.form.OperatorQueryForm;
import com.ellelio.admin.web.safe.model.OperatorInfoModel;
import com.ellelio.admin.web.sys.model.LoginLogModel;
import com.ellelio.admin.web.sys.model.OperateLogModel;
import com.ellelio.admin.web.sys.model.TabModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 操作员控制器
 *
 */
@Controller
@RequestMapping(value = "/safe/operator/")
public class OperatorController {
	/**
	 * Written to only by addAdminTokenAction; every other failure path prints its stack trace
	 * instead.
	 */
	Logger logger = LoggerFactory.getLogger(OperatorController.class);

	@Resource
	private AgentBulletinService agentBulletinService;
	@Resource
	private VersionLobbyService versionLobbyService;
	@Resource
	private OperatorService operatorManagerService; //操作员管理
	@Resource
	private RoleService roleService; //角色管理
	@Resource
	private DepartmentService departmentService; //部门管理
	@Resource
	private LogService logService; //公用日志服务
	@Resource
	private OperateLogService operateLogService; //操作日志
	
	@Autowired
	LobbyConfigRedis lobbyConfigRedis;
	
	/**
	 * On redirect, Spring appends simple model attributes such as userId as query parameters. This
	 * is how operatorInfo.do gets its required userId when an action returns a model built on
	 * OPERATORINFO_REDIRECT_VIEW.
	 */
	public static String OPERATORMANAGER_REDIRECT_VIEW = "redirect:/safe/operator/operatorManager.do";
	public static String ADDOPERATOR_REDIRECT_VIEW = "redirect:/safe/operator/addOperator.do";
	public static String EDITOPERATOR_REDIRECT_VIEW = "redirect:/safe/operator/editOperator.do";
    public static String OPERATORINFO_REDIRECT_VIEW = "redirect:/safe/operator/operatorInfo.do";
	
    /**
	 * 操作员管理
	 * @param form
	 * @param request
	 * @return
	 */
	@RequestMapping("operatorManager.do")
	public ModelAndView operatorManager(OperatorQueryForm form, HttpServletRequest request){
		ModelAndView model = new ModelAndView();
		// Lets a prompt stored with PagePrompts.inPagePrompts* by an action that redirected here
		// be shown on this page.
		PagePrompts.outPagePrompts(model, request);
		// Assumes a logged-in session, because user is dereferenced below without a null check.
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		
		try {
			// A missing, zero or negative page number becomes 1, and the page size is fixed at 20
			// rows.
			int pageNo = Math.max(form.getPageNo(), 1);
			int pageSize = 20;

			int state = DBUtil.getParamInt(form.getState());
			String real_name = DBUtil.getDBString(form.getReal_name());
			int role_id = DBUtil.getParamInt(form.getRole_id());
			int deptId= DBUtil.getParamInt(form.getDeptId());
			String begin_time  = DBUtil.getDBString(form.getBegin_time());
		    String end_time	= DBUtil.getDBString(form.getEnd_time());
		    int job_num		= DBUtil.getParamInt(form.getJob_num()); //工号
		    String login_name = DBUtil.getDBString(form.getLogin_name());
			// The full filtered query always runs first. For callers whose role is not 2, its
			// result is replaced below by a query that filters only by real_name and role_id,
			// scoped by the caller's role and team tag.
			BasePageEntity<OperatorInfo> pageInfo = 
					operatorManagerService.listOperatorByDateAndState(login_name,job_num, end_time, begin_time,deptId, real_name, state, role_id, pageNo, pageSize);
			
			//非超级管理员（角色2）
			if(user.getRole_id()!=2){
				//只查该管理员创建的操作员
				pageInfo =
				operatorManagerService.listOperatorByParentRole(real_name,role_id, user.getRole_id(), pageNo, pageSize, user.getTeam_tag());
			}
			// Reached only when both queries succeed; on an exception the page gets no pageInfo or
			// deptId and the error is only printed.
			model.addObject("deptId",deptId);
			model.addObject("pageInfo", pageInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Loaded outside the try, so the role filter list is filled even when the operator query
		// failed.
		List<Role> allRole = roleService.listRoleAlls();
		
		model.addObject("queryForm", form);
		// The department tree feeds the department filter that deptId selects from.
		model.addObject("departmentTree",departmentService.getDepartmentTree());
		//非超级管理员（角色2）
		if(user.getRole_id()!=2){
			//只取被创建的角色
			List<Role> childRole = roleService.listRoleByParentsId(allRole,user.getRole_id(),user.getTeam_tag());
			model.addObject("allRole",childRole);	
		}else{
			model.addObject("allRole", allRole);		
		}
		 
		return model;
	}

	/**
	 * 增加操作员界面
	 */
	@RequestMapping("addOperator.do")
	public ModelAndView addOperator(HttpServletRequest request, HttpServletResponse response) {
		ModelAndView model = new ModelAndView();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		
		List<Role> roleList = roleService.listRoleAlls();
		//超级管理员（角色2）可选所有角色
		if (user.getRole_id()==2) {
			model.addObject("roleList", roleList);
		}else {
			//取被创建的角色
			List<Role> childRole = roleService.listRoleByParentsId(roleList,user.getRole_id(),user.getTeam_tag());
			model.addObject("roleList", childRole);
		}
		 
		// A negative team tag loads every proxy configuration, using an empty ProxyConfiguration
		// as the filter. Zero or a positive tag yields a single entry built from the caller's own
		// tag; for example, tag 5 gives which_one 5 and remark "5".
		List<ProxyConfiguration> teamTagList = new ArrayList<>();
		if (user.getTeam_tag() < 0) {
			teamTagList = agentBulletinService.queryAllProxyConfiguration(new ProxyConfiguration());
		}else {
			ProxyConfiguration config = new ProxyConfiguration();
			config.setWhich_one(user.getTeam_tag());
			config.setRemark(user.getTeam_tag()+"");
			teamTagList.add(config);
		}
		model.addObject("teamTag", user.getTeam_tag());
		model.addObject("teamTagList", teamTagList);
		return model;
	}

	/**
	 * 增加操作员
	 */
	@RequestMapping("addOperatorAction.do")
	public ModelAndView addOperatorAction(OperatorInfoForm form, HttpServletRequest request) {
		// Used only on the failure paths; its userId attribute makes the redirect carry the id
		// from the form.
		ModelAndView model = new ModelAndView(OPERATORINFO_REDIRECT_VIEW);
		String returnURL = OPERATORINFO_REDIRECT_VIEW;
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");

		OperatorInfo operatorInfo = new OperatorInfo();
		
		operatorInfo.setUser_id(form.getUser_id());
		operatorInfo.setReal_name(form.getReal_name());
		operatorInfo.setLogin_name(form.getLogin_name());
		operatorInfo.setUser_status(form.getUser_status());
		operatorInfo.setDept_id(form.getDept_id());
		operatorInfo.setRole_id(form.getRole_id());
		model.addObject("userId", operatorInfo.getUser_id());
		
		//有错误就返回提示错误信息
		String errMsg = getErrMsg(form,user,1);
		if (StringUtils.isNotEmpty(errMsg)){
			PagePrompts.inPagePromptsError(request, errMsg);
			return model;
		}
		// Team tag rules: a non-lianyun operator always gets 0. A lianyun operator created by a
		// lianyun caller inherits the caller's tag. Otherwise the form's tag is used when positive
		// and falls back to 0, e.g. form tag 7 gives 7 and form tag -1 gives 0.
		if(form.getLianyun_operate_flag()>0){
			if(user.getLianyun_operate_flag()>0){
				//联运操作员创建的操作员沿用自己的团队标识
				operatorInfo.setTeam_tag(user.getTeam_tag());
			}else{
				operatorInfo.setTeam_tag(form.getTeam_tag()>0?form.getTeam_tag():0); //团队标识，针对管理员来设置
			}
		}else{
			operatorInfo.setTeam_tag(0);
		}
		
		// The stored value is the SecurityUtil.md5 digest of the submitted password, not the
		// submitted text.
		String pwd = SecurityUtil.md5(form.getLogin_pwd());
		operatorInfo.setLogin_pwd(pwd);
		operatorInfo.setFirst_updatepwd_flag(form.getFirst_updatepwd_flag());
		operatorInfo.setJob_num(form.getJob_num());
		operatorInfo.setDynamic_type(form.getDynamic_type());
		operatorInfo.setEmail(form.getEmail()); //邮箱地址
		operatorInfo.setCoin_operate_flag(form.getCoin_operate_flag()); //是否有上分权限
		
		//联运渠道相关
		operatorInfo.setLianyun_operate_flag(form.getLianyun_operate_flag());
	
		// Non-lianyun operators always get a non-null channel list (the submitted one or "") and
		// player_id 0. Lianyun operators take the submitted list as-is plus the submitted
		// player_id.
		if(form.getLianyun_operate_flag()<=0){
			if(StringUtils.isNotEmpty(form.getChannelIdArr())){
				operatorInfo.setChannel_idlist(form.getChannelIdArr());
			}else{
				operatorInfo.setChannel_idlist("");
			}
			operatorInfo.setPlayer_id(0);  //非联运渠道默认是0
		}else{
			operatorInfo.setChannel_idlist(form.getChannelIdArr());
			operatorInfo.setPlayer_id(form.getPlayer_id());
		}
		// 当前管理员的角色等级
		operatorInfo.setParent_role_id(user.getRole_id());
		
		//手机动态密码、微信动态密码与谷歌动态密码同一时只能存在一项
		if(0!=form.getDynamic_type()){
			// Only the field that matches the chosen dynamic type is copied, e.g. type 2 stores
			// only weixin_fakeid. Type 0 or an unknown type copies none of the three.
			if(1 == form.getDynamic_type()){
				operatorInfo.setMobile(form.getMobile());	
			//微信动态密码
			}else if(2 == form.getDynamic_type()){
				operatorInfo.setWeixin_fakeid(form.getWeixin_fakeid());
			//谷歌动态密码
			}else if(3 == form.getDynamic_type()){
				operatorInfo.setToken_id(form.getToken_id());
			}
		}
		
		try {
			operatorManagerService.addOperatorInfo(operatorInfo);
			// The id is read after the insert, so any id the service assigns to operatorInfo ends
			// up in the redirect URL.
			returnURL += ("?userId="+operatorInfo.getUser_id());
		} catch (Exception e) {
			e.printStackTrace();	
			PagePrompts.inPagePromptsError(request, "新增操作员失败");
			return model;
		}
		
		
		PagePrompts.inPagePromptsSuccess(request, "新增操作员成功");
		// A fresh redirect with an explicit query string; the earlier model with its userId
		// attribute serves only the error returns.
		return new ModelAndView(returnURL);
	}

	
	/**
	 * 修改操作员界面
	 */
	@RequestMapping("editOperator")
	public ModelAndView editOperator(HttpServletRequest request, @RequestParam(value = "userId")int userId){
		ModelAndView model = new ModelAndView();
		OperatorInfo operatorInfo = operatorManagerService.getOperatorInfoByUserID(userId);
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		// A caller with a positive team tag is sent back to the list when the operator belongs to
		// another team. Callers with tag zero or below may open any operator.
		if(user.getTeam_tag()>0  && user.getTeam_tag()!=operatorInfo.getTeam_tag() ){
			return new ModelAndView(OPERATORMANAGER_REDIRECT_VIEW);
		}
		//获取角色列表
		List<Role> roleList = roleService.listRoleAlls();
		//获取管理员token-user
		AdminTokenUser tokenUser =  new AdminTokenUser();
		// For other dynamic types the empty AdminTokenUser created above stays, so the view always
		// receives a non-null tokenUser.
		if(operatorInfo.getDynamic_type()==3){
			//谷歌动态密码（3），根据用户的登录名取已记录的token-user
			tokenUser =  operatorManagerService.getAdminTokenUserByUser(operatorInfo.getLogin_name(),1);
		}
		
		List<VersionLobby> alreadyChannelList = new ArrayList<VersionLobby>(); //已经存在的渠道
		// Assigned channels are loaded only when the lianyun flag is exactly 1 and the id list is
		// non-empty; otherwise the list stays empty.
		if(operatorInfo.getLianyun_operate_flag()==1 && !StringUtils.isEmpty(operatorInfo.getChannel_idlist())){
			alreadyChannelList = versionLobbyService.getVersionLobbyByids(operatorInfo.getChannel_idlist()); //已经存在的渠道
		}
		
		//能够获得的渠道列表,过滤一下
		VersionLobby lobby = new VersionLobby();
		// The operator's team tag is used as the all_promotion_config filter for the channels that
		// could be offered.
		lobby.setAll_promotion_config(operatorInfo.getTeam_tag());
		List<VersionLobby> allChannelList = versionLobbyService.getVersionLobbyLists(lobby);
		List<VersionLobby> managerAllChannels = new ArrayList<VersionLobby>();
		
		// The caller's own channels are loaded only for a lianyun caller (flag 1) with a non-empty
		// channel list.
		if(user.getLianyun_operate_flag()==1 && !StringUtils.isEmpty(user.getChannel_idlist())){
			managerAllChannels = versionLobbyService.getVersionLobbyByids(user.getChannel_idlist());
		}
		
		
		//未被获得的渠道列表
		List<VersionLobby> unreadyChannelList = (user.getTeam_tag()<0)?getDifference(allChannelList,alreadyChannelList): getDifference(managerAllChannels,alreadyChannelList);
		
		// Offered channels are the candidate pool minus those already assigned, matched by
		// channel_id. Callers with a negative team tag draw from allChannelList, others only from
		// their own channels. Example: caller has A, B, C and the operator has B, so A and C are
		// offered.
		model.addObject("already_channelList", alreadyChannelList); //已经存在的渠道
		model.addObject("unready_channelList", unreadyChannelList); //未被获得的渠道列表
		
		//有团队标识的只展示自己创建的角色
		List<Role> showRoleList = (user.getTeam_tag()<0)?roleList:roleService.listRoleByParentsId(roleList,user.getRole_id(),user.getTeam_tag());
		
		model.addObject("tokenUser", tokenUser); //管理员token-user
		model.addObject("operatorInfo", operatorInfo); //要编辑的操作员
		// A negative team tag shows every role; otherwise only roles listRoleByParentsId derives
		// from the caller's role and team.
		model.addObject("roleList", showRoleList); //要展示的角色列表信息
		return model;
	}
	
	
	/**
	 * 修改操作员
	 */
	@RequestMapping("editOperatorAction.do")
	public ModelAndView editOperatorAction(HttpServletRequest request, OperatorInfoForm operatorInfoForm){
		ModelAndView model = new ModelAndView(OPERATORINFO_REDIRECT_VIEW);
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		
		OperatorInfo operatorInfo = new OperatorInfo();
		
		operatorInfo.setUser_id(operatorInfoForm.getUser_id());
		operatorInfo.setReal_name(operatorInfoForm.getReal_name());
		operatorInfo.setLogin_name(operatorInfoForm.getLogin_name());
		operatorInfo.setUser_status(operatorInfoForm.getUser_status());
		operatorInfo.setDept_id(operatorInfoForm.getDept_id());
		operatorInfo.setRole_id(operatorInfoForm.getRole_id());
		model.addObject("userId", operatorInfoForm.getUser_id());
		//判断用户填写信息是否合法
		operatorInfoForm.setTeam_tag(user.getTeam_tag());
		String errMsg = getErrMsg(operatorInfoForm,user,2);
		if (StringUtils.isNotEmpty(errMsg)){
			PagePrompts.inPagePromptsError(request, errMsg);
			return model;
		}
		
		//联运渠道相关
		operatorInfo.setLianyun_operate_flag(operatorInfoForm.getLianyun_operate_flag());
	
		if(operatorInfoForm.getLianyun_operate_flag()<=0){
			if(StringUtils.isNotEmpty(operatorInfoForm.getChannelIdArr())){
				operatorInfo.setChannel_idlist(operatorInfoForm.getChannelIdArr());
			}else{
				operatorInfo.setChannel_idlist("");
			}
			operatorInfo.setPlayer_id(0);  //非联运渠道默认是0
		}else{
			operatorInfo.setChannel_idlist(operatorInfoForm.getChannelIdArr());
			operatorInfo.setPlayer_id(operatorInfoForm.getPlayer_id());
		}
		
		// A blank password is passed on as an empty string rather than as a digest, which keeps it
		// distinct from a newly set password.
		if(StringUtils.isBlank(operatorInfoForm.getLogin_pwd())){
			operatorInfo.setLogin_pwd("");
		}else{
			String pwd = SecurityUtil.md5(operatorInfoForm.getLogin_pwd());
			operatorInfo.setLogin_pwd(pwd);
		}
		
		operatorInfo.setJob_num(operatorInfoForm.getJob_num());
		operatorInfo.setEmail(operatorInfoForm.getEmail()); //邮箱地址
		operatorInfo.setCoin_operate_flag(operatorInfoForm.getCoin_operate_flag()); //是否有上分权限
		operatorInfo.setDynamic_type(operatorInfoForm.getDynamic_type());
		
		//手机动态密码、微信动态密码与谷歌动态密码同一时只能存在一项
		if(0!=operatorInfoForm.getDynamic_type()){
			if(1 == operatorInfoForm.getDynamic_type()){
				operatorInfo.setMobile(operatorInfoForm.getMobile());	
			//微信动态密码
			}else if(2 == operatorInfoForm.getDynamic_type()){
				operatorInfo.setWeixin_fakeid(operatorInfoForm.getWeixin_fakeid());
			//谷歌动态密码
			}else if(3 == operatorInfoForm.getDynamic_type()){
				operatorInfo.setToken_id(operatorInfoForm.getToken_id());
			}
		}
		
		// The ownership check runs before the write. A team caller (tag above 0) is redirected to
		// the list without a prompt when the operator is missing or in another team. The old
		// record is also passed to the update.
		OperatorInfo oldOperatorInfo = operatorManagerService.getOperatorInfoByUserID(operatorInfo.getUser_id()); 
		if(user.getTeam_tag()>0 && (oldOperatorInfo==null || user.getTeam_tag()!=oldOperatorInfo.getTeam_tag())){
			return new ModelAndView(OPERATORMANAGER_REDIRECT_VIEW);
		}
		
		try {
			operatorManagerService.updateOperatorInfo(operatorInfo, oldOperatorInfo);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改操作员失败");
			return model;
		}
		
		PagePrompts.inPagePromptsSuccess(request, "修改操作员成功");
		// Success and failure both redirect to the detail page; only the prompt differs.
		return model;
	}
	
	
	/**
	 * 操作员详情界面
	 */
	@RequestMapping("operatorInfo.do")
	public ModelAndView operatorInfo(HttpServletRequest request, @RequestParam(value = "userId") int userId){
		ModelAndView model = new ModelAndView();
		PagePrompts.outPagePrompts(model, request);
		String tabTag = request.getParameter("tabTag");
		TabModel tab = new TabModel(); //tab对象，负责tab分页显示
		
		// A blank or missing tabTag falls back to "tab1".
		if (StringUtils.isBlank(tabTag)) {
			tab.setTabTag("tab1");
		} else {
			tab.setTabTag(tabTag);
		}
		
		OperatorInfoModel operatorInfoModel = new OperatorInfoModel();
		OperatorInfo operatorInfo = operatorManagerService.getOperatorInfoByUserID(userId);
		//创建时间处理
		if (operatorInfo != null) {
			// The stored create time is parsed with the "yyyy-MM-dd" pattern and reformatted to
			// the "yyyy年MM月dd日" display pattern, replacing the field's value on this instance.
			String create_time = DateUtil.formatDateTime("yyyy年MM月dd日", 
					DateUtil.parse("yyyy-MM-dd", operatorInfo.getCreate_time()));
			operatorInfo.setCreate_time(create_time);
			//谷歌动态密码时取token-user信息
			if(3 == operatorInfo.getDynamic_type()){
				//用户登录名可以在token-user表中获取唯一信息
				AdminTokenUser tokenUser =  operatorManagerService.getAdminTokenUserByUser(operatorInfo.getLogin_name(),1);
				operatorInfoModel.setTokenUser(tokenUser);
			}
			
		}
			
		// Set even when no operator was found, so the view receives a null operatorInfo for an
		// unknown userId.
		operatorInfoModel.setOperatorInfo(operatorInfo);
		model.addObject("operatorInfoModel", operatorInfoModel);
		model.addObject("tab", tab);
		return model;
	}
	
	
	/**
	 * 动态刷新登录日志数据
	 */
	@RequestMapping("ajaxLoginLogInfo.do")
	public ModelAndView ajaxLoginLogInfo(HttpServletRequest request){
		ModelAndView model =new ModelAndView();
		BaseForm bf = new BaseForm();
		// Parameters are parsed directly, so a missing or non-numeric user_id or pageNo throws
		// NumberFormatException out of the handler. The page size comes from a new BaseForm's
		// default.
		long user_id = Long.parseLong(request.getParameter("user_id"));
		int pageNo = Math.max(Integer.parseInt(request.getParameter("pageNo")), 1);
		String tabTag = request.getParameter("tabTag");
		LoginLogModel loginLogmodel = new LoginLogModel();
		LoginLog loginLog = new LoginLog();
		loginLog.setUser_id(user_id);
		loginLog.setPageRow(bf.getPageSize());
		loginLog.setPageNo(pageNo);
		//登录日志
		BasePageEntity<LoginLog> pageInfo = logService.listLoginLogById(loginLog);
		loginLogmodel.setPageInfo(pageInfo);
		model.addObject("loginLogmodel", loginLogmodel);
		model.addObject("user_id", user_id);
		model.addObject("tabTag", tabTag);
		return model;
	}
	
	
	
	/**
	 * 动态刷新操作日志数据
	 */
	@RequestMapping("ajaxOperateLogInfo.do")
	public ModelAndView ajaxOperateLogInfo(HttpServletRequest request){
		ModelAndView model =new ModelAndView();
		BaseForm bf = new BaseForm();
		// Same flow as ajaxLoginLogInfo, but paging through operate logs via operateLogService.
		long user_id = Long.parseLong(request.getParameter("user_id"));
		int pageNo = Math.max(Integer.parseInt(request.getParameter("pageNo")), 1);
		String tabTag = request.getParameter("tabTag");
		OperateLogModel operateLogmodel = new OperateLogModel();
		OperateLog operateLog = new OperateLog();
		operateLog.setUser_id(user_id);
		operateLog.setPageRow(bf.getPageSize());
		operateLog.setPageNo(pageNo);
		//操作日志
		BasePageEntity<OperateLog> pageInfo = operateLogService.listOperateLogById(operateLog);
		operateLogmodel.setPageInfo(pageInfo);
		model.addObject("operateLogmodel", operateLogmodel);
		model.addObject("user_id", user_id);
		model.addObject("tabTag", tabTag);
		return model;
	}
	
	
	
	/**
	 * 删除操作员
	 */
	@RequestMapping("delOperatorAction")
	public ModelAndView delOperatorAction(HttpServletRequest request){
		ModelAndView model = new ModelAndView(OPERATORMANAGER_REDIRECT_VIEW);
		String userIdStr = request.getParameter("userIdArr");
		try {
			// An id list that fails to parse and a rejected team check both end with the same
			// error prompt and no deletion.
			List<Integer> userIdList = DBUtil.getParamIntList(userIdStr);
			User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
			// The whole batch is rejected if any id is outside the caller's team.
			if(!isOwnTeamOperators(user, userIdList)){
				PagePrompts.inPagePromptsError(request, "删除操作员失败");
				return model;
			}
			operatorManagerService.deleteOperatorInfo(userIdList);
		} catch (Exception e) {
			e.printStackTrace();	
			PagePrompts.inPagePromptsError(request, "删除操作员失败");
			return model;
		}
		
		PagePrompts.inPagePromptsSuccess(request, "删除操作员成功");
		return model;
	}
	
	/**
	 * 禁用操作员
	 */
	@RequestMapping("disableOperatorAction.do")
	public ModelAndView disableOperatorAction(HttpServletRequest request){
		ModelAndView model = new ModelAndView(OPERATORMANAGER_REDIRECT_VIEW);
		String userIdStr = request.getParameter("userIdArr");
		try {
			// Same guard as delete: one out-of-team or unknown id blocks the whole batch.
			List<Integer> userIdList = DBUtil.getParamIntList(userIdStr);
			User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
			if(!isOwnTeamOperators(user, userIdList)){
				PagePrompts.inPagePromptsError(request, "禁用操作员失败");
				return model;
			}
			operatorManagerService.disabledOperatorInfo(userIdList);
		} catch (Exception e) {
			e.printStackTrace();	
			PagePrompts.inPagePromptsError(request, "禁用操作员失败");
			return model;
		}
		
		PagePrompts.inPagePromptsSuccess(request, "禁用操作员成功");
		return model;
	}


	/**
	 * 查询登录名是否存在
	 */
    @ResponseBody
	@RequestMapping("ajaxCheckLoginName")
	public BaseModel ajaxCheckLoginName(HttpServletRequest request){
    	BaseModel baseModel= new BaseModel();
    	String login_name = request.getParameter("login_name"); //登录名字
    	
    	// retCode follows an inverted convention here: 1 means no operator has this login name, 0
    	// means it is taken.
    	int count = operatorManagerService.getLoginUserByLoginName(login_name);
    	if(count<=0){
    		baseModel.setRetCode(1); //查询成功,不存在
    		baseModel.setRetMsg("成功通过");
    	}else{
    		baseModel.setRetCode(0); //查询成功,存在
    		baseModel.setRetMsg("已经存在");
    	}
	    return baseModel;
	}
    
    
	/**
	 * 编辑多个操作员的部门
	 */
	@RequestMapping("editMoveToTheDepartmentAction")
	public ModelAndView editMoveToTheDepartmentAction(HttpServletRequest request){
		ModelAndView model = new ModelAndView(OPERATORMANAGER_REDIRECT_VIEW);
		
		// No try block: a bad deptId or id throws out of the handler. Ids are split on commas
		// only, so "3,8" gives [3, 8] but "3, 8" fails on " 8".
		int deptId = Integer.parseInt(request.getParameter("deptId"));
		String userIdStr = request.getParameter("userIdArr");
		String[] userIdArr = userIdStr.split(",");
		List<Integer> userIdList = new ArrayList<Integer>();
		for(String userId: userIdArr){
			userIdList.add(Integer.parseInt(userId));
		}
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		// A rejected team check returns silently, and no prompt is set on success either.
		if(!isOwnTeamOperators(user, userIdList)){
			return model;
		}
		operatorManagerService.updateOperatorDept(deptId, userIdList);
		
		return model;
	}
	
	/**
	 * 添加token检测
	 */
	@ResponseBody
	@RequestMapping("ajaxCheckAddToken.do")
	public BaseModel ajaxCheckAddToken(@RequestParam(value = "token_sn", defaultValue = "") String token_sn,
			@RequestParam(value = "token_user", defaultValue = "") String token_user){
		BaseModel model = new BaseModel();
		int checkResult = operatorManagerService.checkAddAdminToken(token_sn, token_user);
		// A check result of 0 means the serial and account are unused, reported as retCode 1.
		if(checkResult == 0){
			model.setRetCode(1);
		}else{
			model.setRetCode(0);
		}
		return model;
	}
	
	/**
	 * 添加token
	 */
	@ResponseBody
	@RequestMapping("addAdminTokenAction.do")
	public BaseModel addAdminTokenAction(@RequestParam(value = "token_sn", defaultValue = "") String token_sn,
			@RequestParam(value = "token_user", defaultValue = "") String token_user,
			@RequestParam(value = "real_name", defaultValue = "") String real_name,
			@RequestParam(value = "user_name", defaultValue = "") String user_name){
		BaseModel model = new BaseModel();
		//验证token_sn和token_user是否在admin_token_user表合理
		int checkResult = operatorManagerService.checkAddAdminToken(token_sn, token_user);
		// A nonzero check result means the serial number or account is already bound.
		if(checkResult != 0){
			model.setRetCode(0);
			model.setRetMsg("[令牌序列号]或[绑定账户号]已经存在");
			return model;
		}
		try{
			model.setRetCode(0);
			model.setRetMsg("认证服务暂时未开启");
			return model;
		}catch(Exception e){
			logger.error("绑定星河游戏盾异常："+e.getMessage());
			model.setRetCode(0);
			model.setRetMsg("[绑定账户号]发生异常");
			return model;
		}
	}
    
    
    
	/**
	 * 检测编辑和添加时的信息合理性
	 */
	public String getErrMsg(OperatorInfoForm form, User user,int type ){

		// Rules are tried in order and the first message wins. Role id 0 means no role was chosen.
		if(form.getRole_id()==0){
			return "没有角色,请先去角色管理配置角色";
		}
		
		// A lianyun caller may create only lianyun operators, and never with its own role or role
		// 2.
		if (user.getLianyun_operate_flag() > 0) {
			if(form.getLianyun_operate_flag()<=0){
				return "无权操作";
			}
			
			if(user.getRole_id()==form.getRole_id()){
				return "不能添加相同角色操作员";
			}
			
			if(form.getRole_id()==2){
				return "不能添加超级管理员";
			}
		}
		
		// Only a role-2 caller may assign role 2.
		if(user.getRole_id()!=2 && form.getRole_id()==2){
			return "不能添加超级管理员";
		}
		
		//非联运管理员新增联运操作员时，必须有团队标识
		if(form.getLianyun_operate_flag()>0 && user.getLianyun_operate_flag()==0 
				&& form.getTeam_tag() <= 0 && type == 1 ){
			// Applied on add only: a caller whose lianyun flag is 0, creating a lianyun operator,
			// must give a positive team tag. For example, tag 0 is rejected.
			return "联运操作员团队标识不能为空";
		}
			
		return "";
	}
	
	/**
	 * 计算managerAllChannels和alreadyChannelList的差集
	 * @param managerAllChannels
	 * @param alreadyChannelList
	 * @return
	 */
	private List<VersionLobby> getDifference(List<VersionLobby> managerAllChannels,
			List<VersionLobby> alreadyChannelList) {
		// Matches by channel_id using List.contains, so cost grows with the product of the two
		// list sizes.
		List<VersionLobby> resList = new ArrayList<>();
		List<String> alreadyChannelIdList = new ArrayList<>();
		
		// A null or empty pool yields a new empty list.
		if(managerAllChannels==null || managerAllChannels.size()==0){
			return resList;
		}
		
		if(alreadyChannelList==null || alreadyChannelList.size()==0){
			// With nothing already assigned, the pool list itself is returned rather than a copy.
			return managerAllChannels;
		}
		
		for (VersionLobby versionLobby : alreadyChannelList) {
			alreadyChannelIdList.add(versionLobby.getChannel_id());
		}

		for (VersionLobby versionLobby : managerAllChannels) {
			if (!alreadyChannelIdList.contains(versionLobby.getChannel_id())) {
				resList.add(versionLobby);
			}
		}
		
		return resList;
	}

	/**
	 * A team user (team tag above 0) may act only on operators of its own team; others on any.
	 */
	private boolean isOwnTeamOperators(User user, List<Integer> userIdList) {
		// Callers with tag zero or below pass without any lookups. An empty id list also passes,
		// and each id costs one lookup by user id.
		if(user.getTeam_tag()>0){
			for(Integer userId : userIdList){
				OperatorInfo operatorInfo = operatorManagerService.getOperatorInfoByUserID(userId);
				if(operatorInfo==null || operatorInfo.getTeam_tag()!=user.getTeam_tag()){
					return false;
				}
			}
		}
		return true;
	}

}
