/*
 * Serves the back-office pages for recharge agents. The list action counts the matching agents,
 * fetches one page and wraps both in a BasePageEntity for the view. The add action rejects a
 * duplicate login name, replaces the plain password with an MD5 hash, attaches a newly generated
 * authenticator secret, inserts the agent and redirects back to the list with a prompt. Update and
 * key generation answer with response bodies instead of views.
 */
package com.ellelio.admin.web.agent.controller;

import com.ellelio.admin.entity.agent.RechargeAgent;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.service.agent.RechargeAgentService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.GoogleAuthenticator;
import com.ellelio.admin.util.MD5Util;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/sys/agent/")
public class RechargeAgentController {

	@Autowired
	private RechargeAgentService rechargeAgentService;

	/*
	 * *
	 * 代理用户列表
	 * */
	@RequestMapping("rechargeAgentList.do")
	public ModelAndView rechargeAgentList(HttpServletRequest request, RechargeAgent rechargeAgent) {
		ModelAndView modelAndView = new ModelAndView();

		BasePageEntity<RechargeAgent> pageInfo = new BasePageEntity<>();
		// A page number of 0, which is BaseForm's default, or a negative one becomes 1, so the
		// first page is shown.
		int pageNo = Math.max(rechargeAgent.getPageNo(), 1);
		int pageSize = rechargeAgent.getPageSize();
		//获得总记录数
		int allCount = rechargeAgentService.getRechargeAgentCount(rechargeAgent);
		//获得查询的结果集
		List<RechargeAgent> resultList = rechargeAgentService.queryRechargeAgentList(pageNo, pageSize, rechargeAgent);

		pageInfo.setPageEnity(pageNo, pageSize, allCount, resultList);

		modelAndView.addObject("pageInfo", pageInfo);

		// Moves any prompt saved on the request by an earlier redirecting action into this view.
		PagePrompts.outPagePrompts(modelAndView, request);

		return modelAndView;
	}

	/*
	 * *
	 * 添加代理用户
	 * */
	@ResponseBody
	@RequestMapping("addAgentInfo.do")
	public ModelAndView addAgentInfo(HttpServletRequest request, RechargeAgent rechargeAgent) {
		// Every exit goes back to the list page, where outPagePrompts shows the message set below.
		ModelAndView modelAndView = new ModelAndView("redirect:/sys/agent/rechargeAgentList.do");
		//判断用户名是否存在
		long isFind = rechargeAgentService.findByLoginName(rechargeAgent.getLogin_name());
		if (isFind > 0) {
			PagePrompts.inPagePromptsError(request, "用户名已存在，请重新输入！");
			return modelAndView;
		}
		//MD5加密
		try {
			// The hash input is the login name, a fixed string and the password joined together.
			// Two agents with the same password therefore get different hashes, and a changed
			// login name would make the stored hash stop matching.
			String md5Pwd = MD5Util.md5(rechargeAgent.getLogin_name() + "wz2018" + rechargeAgent.getLogin_pwd());
			rechargeAgent.setLogin_pwd(md5Pwd);
		} catch (NoSuchAlgorithmException e) {
			PagePrompts.inPagePromptsError(request, "添加代理用户失败");
		}
		//生成秘钥
		String secretKey = GoogleAuthenticator.generateSecretKey();
		GoogleAuthenticator.getQRBarcodeString(rechargeAgent.getLogin_name(), "wns", secretKey);
		rechargeAgent.setGoogleAuther(secretKey);
		int isAdd = rechargeAgentService.addRechargeAgent(rechargeAgent);
		if (isAdd > 0) {
			PagePrompts.inPagePromptsSuccess(request, "添加代理用户成功");
		} else {
			PagePrompts.inPagePromptsError(request, "添加代理用户失败");
		}
		return modelAndView;
	}

	/**
	 * 修改代理用户
	 * */
	@RequestMapping("updateRechargeAgent.do")
	@ResponseBody
	public Map<String, String> updateRechargeAgent(RechargeAgent rechargeAgent) {

		Map<String, String> resultMap = new HashMap<>();
		// Success means the service reported at least one affected row. The JSON answer is status
		// "1" or "0" with a message.
		int row = rechargeAgentService.updateRechargeAgent(rechargeAgent);
		if (row > 0) {
			resultMap.put("status", "1");
			resultMap.put("message", "更新成功");
		} else {
			resultMap.put("status", "0");
			resultMap.put("message", "更新失败");
		}
		return resultMap;
	}

	/**
	 * 获取谷歌验证码
	 * */
	@ResponseBody
	@RequestMapping("getGoogleAutherCode.do")
	public String getGoogleAutherCode(String login_name) {
		// Each call returns a newly generated secret and stores nothing.
		String secret = GoogleAuthenticator.generateSecretKey();
		return secret;

	}

}
