/*
 * Spring MVC interceptor that checks each request against the logged-in user's rights map before
 * the handler runs, and writes an operate log once the request completes. preHandle strips the
 * context path and lets job/start and ignore-listed URLs through. It sends users without a session
 * to the root and users lacking the function to a 403 page, then stores breadcrumbs and a page
 * title as request attributes. Along the way it arms the data log through dataLogThread, which
 * LogAspectBean reads around DAO writes, and prepares data-permission SQL. afterCompletion repeats
 * the path and navigation work and logs parameters with password-like values masked.
 */
package com.ellelio.admin.support.intercepter;

import com.ellelio.admin.entity.sys.Function;
import com.ellelio.admin.entity.sys.FunctionUrl;
import com.ellelio.admin.entity.sys.ServiceLogEntity;
import com.ellelio.admin.entity.sys.ServiceLogField;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.safe.DataPermissionService;
import com.ellelio.admin.service.sys.DataLogThread;
import com.ellelio.admin.service.sys.FunctionService;
import com.ellelio.admin.service.sys.OperateLogService;
import com.ellelio.admin.service.sys.ServiceLogFieldService;
import com.ellelio.admin.service.sys.UserService;
import com.ellelio.admin.support.util.HttpUtil;
import com.ellelio.admin.support.util.RequestUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.util.WebUtils;

/**
 *
 * Description:功能URL权限拦截器
 *
 */
public class MenuAuthorityInterceptor extends HandlerInterceptorAdapter {
	
	Logger logger = LoggerFactory.getLogger(MenuAuthorityInterceptor.class);
	
	@Autowired
	private FunctionService functionService;
    
    @Autowired
    private UserService userService;
    
    @Autowired
    private OperateLogService operateLogService;
    
    @Autowired
	private ServiceLogFieldService serviceLogFieldService;
    
    @Autowired
    private DataPermissionService dataPermissionService;

    /**
     * Writes one key=value; entry per value, so a key sent as a=1 and a=2 gives a=1;a=2;. The
     * Params line appears only when some parameter exists.
     */
    public void logMyRequestDetail(HttpServletRequest request) {
        logger.info("============来了新请求============↓");
        StringBuffer sb = new StringBuffer(64);
        Map<String, String[]> parameters = request.getParameterMap();
        if (parameters != null && parameters.size() > 0) {
            for (String key : parameters.keySet()) {
                String[] values = parameters.get(key);
                for (int i = 0; i < values.length; i++) {
                    sb.append(key + "=" + values[i] + ";");
                }
            }
            logger.info("Params :" + sb.toString());
        }
        logger.info("Session Id: " + request.getRequestedSessionId());
        logger.info("Request URI: " + request.getRequestURI());
        logger.info("IP : " + HttpUtil.getIpAddr(request));
    }

    /*
     * 判断是否有权限访问，有则放行
     */
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
    	
		// Set before any parameter is read, because a request encoding set after parameters are
		// parsed has no effect.
		request.setCharacterEncoding("utf-8");
		response.setCharacterEncoding("utf-8");
        
        String requestPath = request.getRequestURI();
        // 得到应用上下文路径 
        String appContext = request.getContextPath();
        // 得到应用协议，主机名，端口号和应用上下文路径
        String basePath = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + appContext;
        request.setAttribute("resourcePath", basePath);
        //判断是否为手机访问
    	boolean isMobile = HttpUtil.isMobileDevice(request);
    	if(isMobile){
    		request.setAttribute("isMobile", true);
    	}else{
    		request.setAttribute("isMobile", false);
    	}
        //去掉应用上下文路径
        requestPath = requestPath.substring(request.getServletContext().getContextPath().length());

        // Holds the path without the context, e.g. /app/sys/user.do under context /app becomes
        // /sys/user.do.
        String checkRequestPath = requestPath;
        
        // Any path containing job/start passes with no session or rights check.
        if(checkRequestPath.contains("job/start")){
        	return true;
        }
        
        String paramStr = request.getQueryString();
        
        // Drops the leading slash so the path matches the keys of the ignore map and the rights
        // map, e.g. sys/user.do.
        checkRequestPath = checkRequestPath.substring(1,checkRequestPath.length());
        
        // These report pages share one path and differ by id, so the rights key becomes the path
        // plus ?id= and the first id value, e.g. sys/report/showGeneralReport.do?id=5. A request
        // with no id parameter goes to the 404 page.
        if("sys/report/showGeneralReport.do".equals(checkRequestPath) 
        ||"sys/report/showGroupReport.do".equals(checkRequestPath)
        || "sys/report/addOperatorCustomReport.do".equals(checkRequestPath)
		|| "sys/report/updOperatorCustomReport.do".equals(checkRequestPath)
		|| "sys/report/delOperatorCustomReport.do".equals(checkRequestPath)
		|| "sys/report/uploadFileCustomReport.do".equals(checkRequestPath)
		|| "sys/report/addBatchOperatorCustomReport.do".equals(checkRequestPath) 
		|| "operate/shwOperate.do".equals(checkRequestPath)
		|| "sys/report/execProcedure.do".equals(checkRequestPath) 
		|| "sys/report/updBatchOperatorCustomReport.do".equals(checkRequestPath)
		|| "sys/report/execProcedure2.do".equals(checkRequestPath)
		){  //报表特殊处理
        	if(request.getParameterMap().get("id")==null){
        		response.sendRedirect(request.getContextPath()+"/sys/error/error404.do");
        		return false;
        	}else{
        		if(((String[])request.getParameterMap().get("id")).length>0){
        			checkRequestPath = checkRequestPath+"?id="+((String[])request.getParameterMap().get("id"))[0];
            	}
        		// Cleared because the id is already in the key, so the query string is not
        		// appended a second time further down.
        		paramStr = "";
        	}
        	
        }
        
        // Ignore-listed paths skip both the login check and the rights check, and only get a page
        // title.
        Map<String,FunctionUrl> ignoreUrl = functionService.ignoreUrlMap;
        if (!ignoreUrl.containsKey(checkRequestPath)) {
        	boolean hasRight = false;
        	User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
        	if(user==null){
        		response.sendRedirect( request.getContextPath() + "/" );
        		return false;
        	}
            Map<String, Function> userFunctionMap = user.getRightFuncs();
            Function curFunction = userFunctionMap.get(checkRequestPath);
            String checkRequestNoActionPath = "";
            String requestNoActionPath = "";
        	// For paths ending in Action.do, derives the base path and its .do page, e.g.
        	// sys/userAction.do gives sys/user and sys/user.do. Other paths keep their initial
        	// values, so dataLogThread is not called for them.
        	if(checkRequestPath.endsWith("Action.do")){
        		String str = "Action.do";
        		checkRequestNoActionPath = checkRequestPath.substring(0,checkRequestPath.lastIndexOf(str));
        	    requestNoActionPath = checkRequestNoActionPath+".do";
        	}
        	
        	// Holds the user's real name, which dataLogThread stores as the operator.
        	String login_name = user.getReal_name();
        	
        	String ip = RequestUtil.getIp(request);
        	
        	if(curFunction != null){
        		hasRight = true;
        		if(checkRequestNoActionPath != "" && requestNoActionPath != ""){
        			dataLogThread(checkRequestPath,requestNoActionPath,login_name,ip);
        		}
            }else{
            	// Takes the last path segment, e.g. sys/user/ajaxList.do gives ajaxList.do. Names
            	// starting with ajax or pop are allowed without a rights entry.
            	String controllerPath = checkRequestPath.substring(checkRequestPath.lastIndexOf("/")+1, checkRequestPath.length());
            	
            	if(controllerPath.startsWith("ajax") || controllerPath.startsWith("pop")){
            		hasRight = true;
            	}else{
            		String str = "Action.do";
                	if(controllerPath.endsWith(str)){
                		// An Action.do request inherits the right of its page, so
                		// sys/userAction.do is allowed when the user holds sys/user.do.
                		curFunction = userFunctionMap.get(checkRequestPath.substring(0,checkRequestPath.length()-str.length())+".do");
                		if(curFunction != null){
                            hasRight = true;
                        }
                		
                		// The data log is armed even when no right was found. The 403 branch below
                		// still stops such a request.
                		if(checkRequestNoActionPath != "" && requestNoActionPath != ""){
                			dataLogThread(checkRequestPath,requestNoActionPath,login_name,ip);
                		}
                	}
            	}
            }
            //判断权限
            if (!hasRight) {// 跳转到403页面
            	logger.info("【403】无操作权限URL="+checkRequestPath);
                response.sendRedirect( request.getContextPath() + "/sys/error/error403.do");
                return false;
            }
            //数据权限按不带参数的URL查找
            String dataPermissionUrl = checkRequestPath;
            //重新拼装requestPath
            if (StringUtils.isNotBlank(paramStr)) {
                // The query is appended only after the data-permission key was taken. Permissions
                // are therefore looked up without parameters, while the stored URL keeps them.
                checkRequestPath += "?" + paramStr;
            }
            //存入request域中 为了给页面使用
            if (curFunction != null) {
                // Updates the Function object taken from the user's rights map so pages see the
                // URL with its query. Data-permission SQL is prepared only when a function
                // matched, so ajax and pop paths get none.
                curFunction.setFunc_url(checkRequestPath);
                //准备数据权限
                dataPermissionService.settingDataPermissionSql(dataPermissionUrl, user);
            }
            //导航
            List<Function> navigationFunctionList = new ArrayList<Function>();
            // Walks up through userService.getFunctionById while parent_id is above zero, then
            // reverses the list so the root is first and the current function last. For ajax or
            // pop paths the list holds one null entry, which gives an empty htmlTitle.
            formatFunction(curFunction);
            navigationFunctionList.add(curFunction);
            while (curFunction != null && curFunction.getParent_id() > 0) {
            	curFunction = userService.getFunctionById(user, curFunction);
            	formatFunction(curFunction);
                navigationFunctionList.add(curFunction);
            }
            Collections.reverse(navigationFunctionList);
            request.removeAttribute("navigationFunction");
            request.setAttribute("navigationFunction", navigationFunctionList);
            Function lastNavigationFunction = navigationFunctionList.get(navigationFunctionList.size() - 1);
            request.setAttribute("htmlTitle", lastNavigationFunction != null ? lastNavigationFunction.getFunc_name()+"-" : "");
            
        } else {
        	FunctionUrl functionUrl = ignoreUrl.get(checkRequestPath);
        	if (functionUrl != null) {
                request.setAttribute("htmlTitle", functionUrl.getFunc_name()+"-");
            }
        }
        return true;
    }
  
	public Function getParentFunction(Map<String, Function> userFunctionMap,Function curFunction) {
		return userFunctionMap.get(curFunction.getParent_id());
	}
    
	/**
	 * Keeps only the text after the first hyphen, changing the object in place. Sys-Users becomes
	 * Users and a-b-c becomes b-c. A name starting with a hyphen or without one stays as is, and
	 * null passes through.
	 */
	private Function formatFunction(Function curFunction){
		if(curFunction == null){
			return curFunction;
		}
		String func_name = curFunction.getFunc_name();
		
		if(StringUtils.isNotBlank(func_name)){
			if(func_name.indexOf("-") > 0){
				func_name = func_name.substring(func_name.indexOf("-")+1, func_name.length());
				curFunction.setFunc_name(func_name);
			}
		}
		return curFunction;
	}
	
	/**
	 * Looks up the log fields configured for the action path and its .do page. Only when some
	 * exist does it hand an entity carrying operator and IP to DataLogThread, where
	 * LogAspectBean's advice picks it up.
	 */
	public void dataLogThread(String checkRequestPath,String requestNoActionPath,String login_name,String ip){
		List<ServiceLogField> logList = serviceLogFieldService.getLogField(checkRequestPath,requestNoActionPath);
		if(logList != null){
			if(logList.size()>0){
				ServiceLogEntity<ServiceLogField> logEntity = new ServiceLogEntity<ServiceLogField>();
				logEntity.setOperate_man(login_name);
				logEntity.setOperate_ip(ip);
				logEntity.setResultList(logList);
				DataLogThread.setDataLogSql(logEntity);
			}
		}
	}
	
	/**
	 * %s takes the alert text. The page shows it, then goes back one step in history.
	 */
	final static String REDIRECT_SCRIPT = "<html><head></head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><script type=\"text/javascript\">alert(\"%s\");history.go(-1)</script></html>";

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler,Exception ex)  throws Exception {
    	
    	// Spring calls this only for requests whose preHandle returned true. Nothing is logged for
    	// ignore-listed paths or when no user is in session.
    	request.setCharacterEncoding("utf-8");
    	response.setCharacterEncoding("utf-8");
    	
    	String requestPath = request.getRequestURI();
    	
    	requestPath = requestPath.substring(request.getServletContext().getContextPath().length());
        String checkRequestPath = requestPath;
        
        String paramStr = "";
		Map<String,String[]> parameterMap = request.getParameterMap();
		for(Map.Entry<String,String[]> m:parameterMap.entrySet())
		{
			// Builds k=v& pairs from the first value of each key, masking keys that contain pass
			// or pwd in any case. userName=a and newPwd=x give userName=a&newPwd=******&.
			String lowerKey = m.getKey().toLowerCase();
			boolean secret = lowerKey.contains("pass") || lowerKey.contains("pwd");
			paramStr+=m.getKey()+"="+(secret ? "******" : m.getValue()[0])+"&";
		}
        
        checkRequestPath = checkRequestPath.substring(1,checkRequestPath.length());
        Map<String,FunctionUrl> ignoreUrl = functionService.ignoreUrlMap;
        if (!ignoreUrl.containsKey(checkRequestPath)) {
        	User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
        	if(user != null){
        		Map<String, Function> userFunctionMap = user.getRightFuncs();
                Function curFunction = userFunctionMap.get(checkRequestPath);
                String controllerPath = checkRequestPath.substring(checkRequestPath.lastIndexOf("/")+1, checkRequestPath.length());
                
            	// ajax and pop requests are left out of the operate log.
            	if(controllerPath.startsWith("ajax") || controllerPath.startsWith("pop")){
            	}else{
            		if(paramStr!=null&&paramStr!=""){
                		// Removes the trailing & left by the loop.
                		paramStr = paramStr.substring(0, paramStr.length()-1);
                	}
            		operateLogService.writeOperateLog(user.getReal_name(),checkRequestPath,paramStr,RequestUtil.getIp(request));
            	}
            	
                if (curFunction != null) {
                    curFunction.setFunc_url(checkRequestPath);
                    // This title has no trailing hyphen, unlike the one preHandle sets.
                    request.setAttribute("htmlTitle", curFunction.getFunc_name());
                }

                //导航
                List<Function> navigationFunctionList = new ArrayList<Function>();
                formatFunction(curFunction);
                navigationFunctionList.add(curFunction);
                while (curFunction != null && curFunction.getParent_id() > 0) {
                	curFunction = userService.getFunctionById(user, curFunction);
                	formatFunction(curFunction);
                    navigationFunctionList.add(curFunction);
                }
                Collections.reverse(navigationFunctionList);
                request.removeAttribute("navigationFunction");
                request.setAttribute("navigationFunction", navigationFunctionList);
        	}
        }else {
        	FunctionUrl functionUrl = ignoreUrl.get(checkRequestPath);
        	if (functionUrl != null){
                request.setAttribute("htmlTitle", functionUrl.getFunc_name());
            }
        }
    }

}
