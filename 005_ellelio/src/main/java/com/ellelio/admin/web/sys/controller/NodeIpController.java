/*
 * Admin endpoints for node IP configuration. One page lists all entries matching the submitted
 * filter; the rest are AJAX calls that answer with a small JSON object. The switch, update and
 * open/close calls stamp the session user's login name on the NodeIp as operater and pass it to
 * NodeIpService. They report retCode '1' when the service returns a count above 0, else '0'.
 * refreshRedis calls RedisUpdateService.doNodeIpIt and reports '1'.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.NodeIp;
import com.ellelio.admin.service.customer.NodeIpService;
import com.ellelio.admin.service.sys.RedisUpdateService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/config")
public class NodeIpController {

	@Resource
	private NodeIpService nodeIpService;
	@Resource
	private RedisUpdateService redisUpdateService;
	
	public static String QUERY_VIEW = "redirect:/sys/config/nodeIpConfig.do";
	
	@RequestMapping(value = "/nodeIpConfig.do")
	public ModelAndView queryPayTypeConfig(HttpServletRequest request,NodeIp nodeIp) {
		ModelAndView model = new ModelAndView();

		// The submitted NodeIp acts as the filter and is also put back on the model, so the search
		// form keeps its values.
		List<NodeIp> nodeIpConfigList = nodeIpService.getAllNodeIpList(nodeIp);
		model.addObject("nodeIp", nodeIp);

		model.addObject("nodeIpConfigList", nodeIpConfigList);

		PagePrompts.outPagePrompts(model, request); // 追回信息
		return model;
	}
	

	@RequestMapping(value = "/refreshRedis.do")
	public void refreshRedis(HttpServletRequest request,HttpServletResponse response) {
		
		// No result is checked here, so the reply is '1' unless this call throws.
		redisUpdateService.doNodeIpIt();
		// Single-quoted JSON text, which json-lib's JSONObject.fromObject accepts; renderJson then
		// writes the parsed object to the response.
		String json = "{'retCode':'1'}";
		// 将返回的数据变成json
		JSONObject jsonObj = JSONObject.fromObject(json);
		// json对象转成json流
		WebAdminUtils.renderJson(response, jsonObj);
	}
	
	
	@RequestMapping(value = "/nodeUrlSwitchAction.do")
	public void nodeUrlSwitchAction(HttpServletRequest request,HttpServletResponse response,NodeIp nodeIp) {
		
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		
		// The operator name is required on the NodeIp before the service call, so this handler and
		// the two below read the session user first.
		nodeIp.setOperater(user.getLogin_name());

		int rtcode = nodeIpService.nodeUrlSwitch(nodeIp);
		// Starts as failure and becomes '1' only for a positive result, so a count of 0 or below
		// reports failure.
		String json = "{'retCode':'0'}";
		if(rtcode > 0){
			json = "{'retCode':'1'}";
		}
		// 将返回的数据变成json
		JSONObject jsonObj = JSONObject.fromObject(json);
		// json对象转成json流
		WebAdminUtils.renderJson(response, jsonObj);
	}
	
	@RequestMapping(value = "/ajaxUpdateNodeIpConfig.do")
	public void ajaxUpdateNodeIpConfig(HttpServletRequest request,HttpServletResponse response,NodeIp nodeIp) {
		
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		
		nodeIp.setOperater(user.getLogin_name());

		int rtcode = nodeIpService.ajaxUpdateNodeIpConfig(nodeIp);
		String json = "{'retCode':'0'}";
		if(rtcode > 0){
			json = "{'retCode':'1'}";
		}
		// 将返回的数据变成json
		JSONObject jsonObj = JSONObject.fromObject(json);
		// json对象转成json流
		WebAdminUtils.renderJson(response, jsonObj);
	}
	
	@RequestMapping(value = "/ajaxUpdateNodeIpOPenClosed.do")
	public void ajaxUpdateNodeIpOPenClosed(HttpServletRequest request,HttpServletResponse response,NodeIp nodeIp) {
		
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		
		nodeIp.setOperater(user.getLogin_name());

		int rtcode = nodeIpService.ajaxUpdateNodeIpOPenClosed(nodeIp);
		String json = "{'retCode':'0'}";
		if(rtcode > 0){
			json = "{'retCode':'1'}";
		}
		// 将返回的数据变成json
		JSONObject jsonObj = JSONObject.fromObject(json);
		// json对象转成json流
		WebAdminUtils.renderJson(response, jsonObj);
	}
}
