/*
 * Serves the admin shell under /sys/index/. The main menu and the announcement page pick a portal
 * allowed for the logged-in user's role and put that portal's panels in the session. JSON handlers
 * return chart data, map points and per-channel message counts, and save the user's theme. The
 * session attribute "loginUser" is the state these handlers share: index.do and
 * informationPortal.do fall back to a login view without it, while the ajax theme and message
 * handlers read it directly. The reveal and map handlers first compare the client address from
 * HttpUtil.getIpAddr with fixed values before calling PluginsService.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.dao.main.readwrite.LobbySystemBulletinReadDAO;
import com.ellelio.admin.entity.sys.AdminPanel;
import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.entity.sys.AdminReveal;
import com.ellelio.admin.entity.sys.AdminSysConfig;
import com.ellelio.admin.entity.sys.Function;
import com.ellelio.admin.entity.sys.MapPointPositionConfigEntity;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.data.AdminDataSource;
import com.ellelio.admin.entity.sys.plugin.BarChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.LineChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.SmallChartPluginEntity;
import com.ellelio.admin.redis.ChannelMessageService;
import com.ellelio.admin.service.sys.PluginsService;
import com.ellelio.admin.service.sys.PortalService;
import com.ellelio.admin.service.sys.UserService;
import com.ellelio.admin.service.sys.data.DynamicDataSourceManager;
import com.ellelio.admin.service.sys.data.DynamicDataSourceService;
import com.ellelio.admin.support.util.DateExtendUtil;
import com.ellelio.admin.support.util.HttpUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.GoogleAuthenticator;
import com.ellelio.admin.web.common.core.LoginModelAndView;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.sys.model.AdminRevealResultModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/index/")
public class IndexController {
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Autowired
	private UserService userService;
	@Autowired
	private PortalService portalService;
	@Autowired 
	private PluginsService pluginsService;
	@Autowired
	private DynamicDataSourceService dynamicDataSourceService;
	@Autowired
	private DynamicDataSourceManager dynamicDataSourceManager;
	@Autowired
	private LobbySystemBulletinReadDAO lobbySystemBulletinReadDAO;
	@Autowired
	private ChannelMessageService channelMessageService;
	public void init() {  
		logger.info("IndexController init.");
	}
	/**
	 * Injected from the ellelio.admin.logo property and passed to the login view, the main view
	 * and the session, so every shell page can show the same logo.
	 */
	@Value("${ellelio.admin.logo}")
	private String admin_logo;
	/**
	 * 主菜单
	 * @param request
	 * @param portal_id
	 * @return
	 */
	@RequestMapping("index.do")
	public ModelAndView index(HttpServletRequest request,@RequestParam(value = "portal_id",defaultValue="0") int portal_id ) {
		// getSession() creates a session if none exists, so even an anonymous request gets one
		// here.
		HttpSession session = request.getSession();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		if(user==null){
			String vercode_flag = null;
			// Reads the static config map held on UserService; vercode_flag ends up as the
			// "vercode" entry's value, or "1" when the entry is missing or its value is null.
			Map<String,AdminSysConfig> sysConfigMap = UserService.configMap;
			if(sysConfigMap.containsKey("vercode")){
				vercode_flag = sysConfigMap.get("vercode").getKey_value();
			}
			if(null==vercode_flag){
				vercode_flag = "1";
			}
			request.setAttribute("vercode_flag", vercode_flag);
			
			LoginModelAndView loginModelAndView = new LoginModelAndView(request);
			loginModelAndView.addObject("admin_logo",admin_logo);
			return loginModelAndView;
		}
		ModelAndView model = new ModelAndView();
		PagePrompts.outPagePrompts(model, request);
		List<AdminPanel> adminPanels = new ArrayList<AdminPanel>();
		List<AdminPortal> adminPortals = portalService.listAdminPortalByRoleId(user.getRole_id());
		AdminPortal admin_portal = new AdminPortal();
		// A portal_id of 0 means "choose for me". For example, portals [5 (flag 0), 8 (flag 1)]
		// give 8, and [5, 8] with no flag set give 5. With a null or empty list, the panels stay
		// empty and admin_portal stays a blank AdminPortal.
		if(portal_id==0){
			if(adminPortals!=null && !adminPortals.isEmpty()){
				for (AdminPortal adminPortal : adminPortals) {
					if(adminPortal.getDefault_flag()==1){
						portal_id = adminPortal.getPortal_id();
						admin_portal = adminPortal;
						break;
					}
				}
				// portal_id still being 0 means no portal had default_flag 1, so the first portal
				// in the list is used.
				if(portal_id==0){
					portal_id = adminPortals.get(0).getPortal_id();
					admin_portal = adminPortals.get(0);
				}
				adminPanels = portalService.getPortalPanelByPortalId(portal_id);
			}
		}else{
			// An explicit portal_id is used only if it is among the role's portals; otherwise the
			// panels stay empty. There is no break, so the last matching entry wins.
			for (AdminPortal adminPortal : adminPortals) {
				if(adminPortal.getPortal_id()==portal_id){
					adminPanels = portalService.getPortalPanelByPortalId(portal_id);
					admin_portal = adminPortal;
				}
			}
		}
		
		// Replaces any panel list left from a previously viewed portal, so the menu always
		// reflects the portal chosen by this request.
		session.removeAttribute("adminPanels");
		session.setAttribute("adminPanels", adminPanels);
		session.setAttribute("admin_logo", admin_logo);
		model.addObject("admin_portal",admin_portal);
		// userLoginInfo is shown once and then removed, so it appears only on the first index view
		// after it is set.
		if(session.getAttribute("userLoginInfo") != null){
			model.addObject("userLoginInfo", session.getAttribute("userLoginInfo"));
            session.removeAttribute("userLoginInfo");
		}	
		model.addObject("team_tag", user.getTeam_tag());
		model.addObject("admin_logo",admin_logo);
		return model;
	}
	
	@RequestMapping(value = "googleindex.do")
	public ModelAndView googleindex(HttpServletRequest request,@RequestParam(value = "user",defaultValue="0") String user,@RequestParam(value = "host",defaultValue="0") String host){
		ModelAndView model = new ModelAndView();
		// Both parameters default to "0", so both must be supplied. Otherwise null is returned and
		// Spring renders no view.
		if(!"0".equals(user) && !"0".equals(host)){			
			// A new secret is generated on every call. This method only hands its QR URL to the
			// view and does not store the secret.
			String secret = GoogleAuthenticator.generateSecretKey();
	        String secreturl = GoogleAuthenticator.getQRBarcodeURL(user, host, secret);
	        model.addObject("secreturl",secreturl);
	        return model;
		}
		return null;
	}
	/*
	 * 测试使用
	 */
	@RequestMapping(value = "testZhaoShang.do")
	public ModelAndView testZhaoShang(HttpServletRequest request,@RequestParam(value = "user",defaultValue="0") String user,@RequestParam(value = "host",defaultValue="0") String host){
		ModelAndView model = new ModelAndView();
		// Calls the DAO with ids 1 to 4 and drops the results; the view always gets the fixed
		// value "11".
		lobbySystemBulletinReadDAO.getProxyDataOne(1);
		lobbySystemBulletinReadDAO.getProxyDataOne(2);
		lobbySystemBulletinReadDAO.getProxyDataOne(3);
		lobbySystemBulletinReadDAO.getProxyDataOne(4);
		model.addObject("secreturl","11");
		return model;
	}
	/*
	 * 测试使用
	 */
	@RequestMapping(value = "testpay.do")
	public ModelAndView testpay(HttpServletRequest request){
		// Walks the parameter names without using them; the view always receives "test".
		request.getParameterMap();
		Enumeration enu = request.getParameterNames();
		while (enu.hasMoreElements()) {
			enu.nextElement();	
		}
		ModelAndView model = new ModelAndView();
		String secreturl ="test";
        model.addObject("secreturl",secreturl);
        return model;
	}
	/**
	 * 数据墙
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping("revealIndex.do")
	public ModelAndView revealIndex(HttpServletRequest request,HttpServletResponse response) {
		ModelAndView model = new ModelAndView();
		String iPAddress = HttpUtil.getIpAddr(request);
		// Any other client address is redirected to the context root. Returning null then stops
		// Spring from rendering a view on top of the redirect.
		if(!"203.0.113.10".equals(iPAddress)&&!"10.0.120.16".equals(iPAddress)){
			try {
				response.sendRedirect(request.getContextPath()+"/");
			} catch (IOException e) {
				// A failed redirect is only printed, and null is still returned.
				e.printStackTrace();
			}
			return null;
		}
		return model;
	}
	
	/**
	 * 获取数据
	 * @param request
	 * @param reveal_id
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value ="ajaxGetRevealData.do")
	public AdminRevealResultModel ajaxGetRevealData(@RequestParam(value = "reveal_id",defaultValue="0")int reveal_id,HttpServletRequest request){
		AdminRevealResultModel model = new AdminRevealResultModel();

		String iPAddress = HttpUtil.getIpAddr(request);
		// Denied callers get retCode 0 with a message rather than an HTTP error.
		if(!"203.0.113.10".equals(iPAddress)&&!"10.0.80.47".equals(iPAddress)){
			model.setRetCode(0);
			model.setRetMsg("对不起，您暂时没有权限访问");
			return model;
		}
		AdminReveal adminReveal = pluginsService.getAdminRevealById(reveal_id);
		
		if(adminReveal==null){
			model.setRetCode(0);
			model.setRetMsg("获取展示配置信息未空");
			return model;
		}
				
		try{
			// reveal_type 1 fills the line chart, 2 the bar chart and 3 the small chart. Any other
			// type leaves all three empty but still reaches retCode 1.
			if(adminReveal.getReveal_type()==1){
				//折线图
				LineChartPluginListEntity lineChartResult= pluginsService.getAdminRevealToLineChart(adminReveal);
				model.setLineChartResult(lineChartResult);
			}
			
			if(adminReveal.getReveal_type()==2){
				//柱形图
				BarChartPluginListEntity barChartResult= pluginsService.getAdminRevealToBarChart(adminReveal);
				model.setBarChartResult(barChartResult);
			}
			
			if(adminReveal.getReveal_type()==3){
				//小图
				SmallChartPluginEntity smallChartResult= pluginsService.getAdminRevealToSmallChart(adminReveal);
				model.setSmallChartResult(smallChartResult);
			}
		}catch(Exception e){
			model.setRetCode(0);
			model.setRetMsg("读取展示数据异常:"+e.getMessage());
			e.printStackTrace();
			return model;
		}
		model.setRetCode(1);
		
		return model;
	}
	
	
	@ResponseBody
	@RequestMapping(value ="ajaxGetMapData.do")
	public BaseModel ajaxGetMapData(HttpServletRequest request){
		BaseModel outModel = new BaseModel();
		
		String iPAddress = HttpUtil.getIpAddr(request);
		// A denied caller gets the same empty BaseModel that a failed load returns, because the
		// catch below only prints the error.
		if(!"203.0.113.10".equals(iPAddress)&&!"10.0.80.47".equals(iPAddress)){
			return outModel;
		}
		try{
			List<MapPointPositionConfigEntity> list = pluginsService.getMapPointPositionChart();
			
			new JSONObject();
			outModel.setObj(list);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return outModel;
	}
	
	
	
	/**
	 *  设置皮肤
	 * @param request
	 * @param themes
	 * @return
	 */
	@ResponseBody
	@RequestMapping("ajaxSettingThemes.do")
	public BaseModel ajaxSettingThemes(HttpServletRequest request,@RequestParam(value = "themes",defaultValue="")String themes){
		BaseModel model = new BaseModel();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		// The theme is saved first and then copied onto the session user, so later requests see it
		// without logging in again.
		userService.editUserThemes(user.getUser_id(), themes);
		user.setThemes(themes);
		WebUtils.setSessionAttribute(request, "loginUser", user);
		return model;
	}
	
	/**
	 * 测试动态数据源
	 * @return
	 */
	@RequestMapping(value = "testDynamicDataSource.do")
    public ModelAndView testDynamicDataSource(@RequestParam(value = "sql", defaultValue = "")String sql,@RequestParam(value = "sourceId", defaultValue = "0")int sourceId,@RequestParam(value = "key", defaultValue = "")String key){
    	
    	ModelAndView model = new ModelAndView();
    	// key is only checked for being non-blank. A blank key returns an empty view; a non-blank
    	// one loads the data source list.
    	if(StringUtils.isBlank(key)){
    		return model;
    	}
    	List<AdminDataSource> adminDataSources = dynamicDataSourceService.listAdminDataSource();
    	model.addObject("adminDataSources", adminDataSources);
    	// Without a source id or SQL, only the data source list is shown.
    	if(sourceId==0 || StringUtils.isBlank(sql)){
    		return model;
    	}
    	List<String> resultList = new ArrayList<String>();
		// Timestamps are recorded around the pool lookup and the query, and the query's rows are
		// discarded. On an exception the list keeps only the lines added so far; for example, a
		// failed pool lookup leaves just the first "Begin" line.
		try {
			resultList.add("----------------->获取数据源Begin："+DateExtendUtil.formatDate2String(new Date(), "yyyy-MM-dd HH:mm:ss.SSS"));
    		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
    		resultList.add("----------------->获取数据源End："+DateExtendUtil.formatDate2String(new Date(), "yyyy-MM-dd HH:mm:ss.SSS"));
    		resultList.add("----------------->读取数据Begin："+DateExtendUtil.formatDate2String(new Date(), "yyyy-MM-dd HH:mm:ss.SSS"));
			jdbcTemplateDynamic.queryForList(sql);
			resultList.add("----------------->读取数据End："+DateExtendUtil.formatDate2String(new Date(), "yyyy-MM-dd HH:mm:ss.SSS"));
    	} catch (Exception e) {
    		e.printStackTrace();
		}
    	
    	model.addObject("list", resultList);
        return model;
    }
	
	/**
	 * 公告跳转页面
	 * @param request
	 * @param portal_id
	 * @param query_id
	 * @return
	 */
	@RequestMapping("informationPortal.do")
	public ModelAndView informationPortal(HttpServletRequest request,@RequestParam(value = "portal_id",defaultValue="0") int portal_id,
				@RequestParam(value = "query_id",defaultValue="") String query_id) {
		ModelAndView outModel = new ModelAndView();
		PagePrompts.outPagePrompts(outModel, request);
		// Unlike index.do, this page has no default-portal fallback. portal_id must belong to the
		// role's portals, or the title comes from a blank AdminPortal and the panels are empty.
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		if(user==null){
			return new LoginModelAndView(request);
		}
		List<AdminPanel> adminPanels = new ArrayList<AdminPanel>();
		List<AdminPortal> adminPortals = portalService.listAdminPortalByRoleId(user.getRole_id());
		AdminPortal admin_portal = new AdminPortal();
		for (AdminPortal adminPortal : adminPortals) {
			if(adminPortal.getPortal_id()==portal_id){
				adminPanels = portalService.getPortalPanelByPortalId(portal_id);
				admin_portal = adminPortal;
			}
		}
		
		request.setAttribute("htmlTitle", admin_portal.getPortal_name());
		HttpSession session = request.getSession();
		session.removeAttribute("adminPanels");
		session.setAttribute("adminPanels", adminPanels);
		// query_id is kept in the session, replacing any earlier value, so the announcement page
		// can read it.
		session.removeAttribute("query_id");
		session.setAttribute("query_id", query_id);
		outModel.addObject("admin_portal",admin_portal);
		return outModel;
	}
	
	/**
	 * 获取当前用户渠道下的消息通知
	 * @param request
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "ajaxGetMessageData.do")
	public Map<String,Object> ajaxGetMessage(HttpServletRequest request) {
		Map<String,Object> resultMap = new HashMap<String,Object>();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		int playMessageNum = 0;
		int exchangeNum=0;
		List<String> channelIds = null;
		//是否拥有权限
		boolean isPlayMessage = false;
		boolean isExchangeMessage = false;
		// Users with team_tag 0 or below get null. The two permissions are detected by substrings
		// of the function URLs, and the scan stops once both are found.
		if(user.getTeam_tag()>0){
			Map<String, Function> functions = user.getRightFuncs();
			if(functions.size()!=0){
				for(Map.Entry<String, Function> entry:functions.entrySet()){
					if(entry.getValue().getFunc_url().contains("sys/sysCustomer/queryCustomer.do")){
						isPlayMessage =true;
					}else if(entry.getValue().getFunc_url().contains("sys/sysExchange/queryExchange.do")){
						isExchangeMessage = true;
					}
					if(isPlayMessage&&isExchangeMessage){
						break;
					}
				}
			}
		}else{
			return null;
		}
		// Without either permission the response is null. With at least one, both counts are still
		// summed.
		if(!isPlayMessage&&!isExchangeMessage){
			return null;
		}
		// channel_idlist is comma-separated, for example "12,15" becomes ["12","15"]. Values are
		// not trimmed, so " 15" would not match key "15".
		if(user.getChannel_idlist()!=null && !user.getChannel_idlist().equals("")){
			String [] channelStrs = user.getChannel_idlist().split(",");
			channelIds = Arrays.asList(channelStrs);
		}
		if(channelIds!=null&&channelIds.size()!=0){
			Map<String,String> exchangeMap = channelMessageService.getChannelExchangeMessageNum();
			Map<String,String> playMap = channelMessageService.getChannelPlayMessageNum();
			// Null is returned when both maps are null, or when both contain the key "0000".
			if(exchangeMap==null&&playMap==null)
				return null;
			else if(exchangeMap!=null&&playMap!=null&&exchangeMap.containsKey("0000")&&playMap.containsKey("0000"))
				return null;
			else{
				// Counts are summed over the user's channels; for example, exchange {12:"3",
				// 15:"2"} with channels 12 and 15 gives exchangeNum 5. A non-numeric count makes
				// Integer.parseInt throw NumberFormatException.
				for(String channel:channelIds){
					if(exchangeMap!=null&&exchangeMap.containsKey(channel)){
						exchangeNum += Integer.parseInt(exchangeMap.get(channel));
					}
					if(playMap!=null&&playMap.containsKey(channel)){
						playMessageNum += Integer.parseInt(playMap.get(channel));
					}
				}
			}
		}
		// A user with no channels still gets a map with both counts at 0.
		resultMap.put("playMessageNum", playMessageNum);
		resultMap.put("exchangeNum", exchangeNum);
		return resultMap;
	}
	
	
}
