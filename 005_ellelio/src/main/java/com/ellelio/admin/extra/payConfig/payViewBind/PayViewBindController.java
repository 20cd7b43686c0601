/*
 * Handles admin requests to list, add, edit and delete bindings between pay views and payment
 * method instances, and returns the instances available to a view as a response body. Each handler
 * reads the User stored under the session attribute loginUser and takes its team tag as the
 * which_one scope, replacing any which_one sent in the request. Add and edit check the chosen view
 * and instance against scoped service lookups and copy the instance's channel, method and merchant
 * ids and names into a new PayViewBind before calling PayViewBindService. Mutating handlers
 * redirect to the index page with a success or error prompt.
 */
package com.ellelio.admin.extra.payConfig.payViewBind;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.extra.payConfig.payMethodInstance.PayMethodInstanceService;
import com.ellelio.admin.extra.payConfig.payView.PayViewService;
import com.ellelio.admin.extra.payConfig.payView.entity.PayView;
import com.ellelio.admin.extra.payConfig.payViewBind.entity.PayViewBind;
import com.ellelio.admin.extra.payConfig.payViewBind.entity.PayViewBindSearch;
import com.ellelio.admin.extra.payConfig.whichOne.WhichOneService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.SimpleModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;
import org.springframework.web.util.WebUtils;

/** 充值视窗与支付实例的绑定
 */

@Controller
@RequestMapping("/payConfig/payViewBind/")
public class PayViewBindController {
	Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Redirect target shared by add, update and delete, so the list page reloads after each
	 * change.
	 */
	private static final String URL = "redirect:/payConfig/payViewBind/index.do";

	@Autowired
	private PayViewBindService payViewBindService;
	@Autowired
    private PayViewService payViewService;
	@Autowired
    private PayMethodInstanceService payMethodInstanceService;
	
	@Autowired
	private WhichOneService whichOneService;
	/**
	 * @param request       
	 * @param search         
	 * @return
	 */
	@RequestMapping("index")
	public ModelAndView index(HttpServletRequest request, @ModelAttribute("search") PayViewBindSearch search) {
		MYModeAndView model = new MYModeAndView(request, search);
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

		// The page size is fixed at 50 whatever the request asked for.
		search.setPageSize(50);
		// The session user's team tag scopes the count, the list query and both dropdown lists of
		// views and instances.
		int which_one = user.getTeam_tag();
		try {
		    model.addObject("payViews", payViewService.getPayViewList(user.getTeam_tag()));
		    model.addObject("payMethodInstances", payMethodInstanceService.getPayMethodInstanceList(user.getTeam_tag()));
			int	allCounts = payViewBindService.getPayViewBindCount(search ,which_one);
			search.setAllCounts(allCounts, model, logger);
			// With zero matches the page returns early: the view and instance lists are already in
			// the model, but no payViewBinds list is added.
			if (allCounts == 0) { return model;	}
			model.addObject("search", search);

			List<PayViewBind> payViewBinds = payViewBindService.getPayViewBindList(search, which_one);
			model.addObject("payViewBinds", payViewBinds);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("PayViewBindController index", e);
			PagePrompts.outPagePrompts(model, "error", "程序异常");
		}
		return model;
	}
	
	
	/**
	 * Responds with retCode 0 and a message on bad input or failure, and with retCode 1 and
	 * valueMap.instanceList on success.
	 */
	@ResponseBody
	@RequestMapping("getInstanceByWhichOneView")
	public SimpleModel getInstanceByWhichOneView(HttpServletRequest request, @RequestParam(value = "pay_view_id", defaultValue = "-1") int pay_view_id ,@RequestParam(value = "which_one", defaultValue = "-1") int which_one) {
		SimpleModel model = new SimpleModel();
		model.setRetCode(0);
		// Both parameters default to -1, so omitting either one fails this check. which_one only
		// has to be non-negative here, because the session team tag replaces it right after.
		if (which_one < 0 || pay_view_id < 0) {
			model.setRetMsg("参数错误");
			return model;
		}
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		which_one = user.getTeam_tag();
		if (user.getLianyun_operate_flag() == 1) {
			which_one = user.getTeam_tag();
		}

		try {
			Map<String, Object> resultMap = new HashMap<String, Object>();
			List<Map<String, Object>> instanceList = payMethodInstanceService.getInstanceByWhichOneView(pay_view_id, which_one);
			resultMap.put("instanceList", instanceList);
			model.setRetCode(1);
			model.setValueMap(resultMap);
			model.setRetMsg("SUCCESS");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("getInstanceByWhichOneView", e);
			model.setRetMsg("内部错误");
		}
		return model;
	}
	
	

	/**
	 * 修改视窗绑定
	 * 
	 * @param request
	 * @param redirectAttributes
	 * @param id
	 * @param ed_which_one
	 * @param pay_view_id
	 * @param pay_instance_id
	 * @param submit_way
	 * @param weight
	 * @param search
	 * @return
	 */
	@RequestMapping("updatePayViewBind")
	public ModelAndView updatePayViewBind(HttpServletRequest request, RedirectAttributes redirectAttributes,
			@RequestParam(value = "ed_id", defaultValue = "0") int id,
			@RequestParam(value = "ed_which_one", defaultValue = "0") int ed_which_one,
			@RequestParam(value = "pay_view_id", defaultValue = "0") int pay_view_id,
			@RequestParam(value = "pay_instance_id", defaultValue = "0") int pay_instance_id,
			@RequestParam(value = "submit_way", defaultValue = "0") int submit_way,
			@RequestParam(value = "weight", defaultValue = "0") int weight,
			@ModelAttribute("search") PayViewBindSearch search) {
		// Every exit path returns this redirect model; the outcome reaches the user only through
		// the request prompts set below.
		MYModeAndView model = new MYModeAndView(URL, redirectAttributes, search);

		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The submitted ed_which_one is discarded; the session user's team tag scopes every lookup
		// and is the team stored on the binding.
		ed_which_one = user.getTeam_tag();
		if (user.getLianyun_operate_flag() == 1) {
			ed_which_one = user.getTeam_tag();
			// For users whose lianyun_operate_flag is 1, the search filter is also pinned to that
			// team tag before the redirect.
			search.setS_which_one(ed_which_one);
		}
		try {
			// The lookup is scoped by team, so an id from another team, or the default 0, gives
			// null and the update stops with an error prompt.
			PayViewBind beforePayViewBind = payViewBindService.getPayViewBindById(id, ed_which_one);
			if (beforePayViewBind == null) {
				PagePrompts.inPagePromptsError(request, "获取信息失败");
				return model;
			}
			
			// The view must exist within the same scope; its name is copied into the binding.
			PayView pv = payViewService.getPayViewById(pay_view_id, ed_which_one);
			if(pv == null) {
                PagePrompts.inPagePromptsError(request, "视窗不合法");
                return model;
			}
			String	pay_view_name = pv.getName();
			
			// Maps each instance id available to this view and scope to its attributes as strings.
			// The int id is cast to long because the keys are Long: a plain int would autobox to
			// Integer, which never equals a Long, so 12 must become 12L to match.
			Map<Long, Map<String, String>> instanceList = payMethodInstanceService.getInstanceInfoByWhichOneView(pay_view_id, ed_which_one);
			if(!instanceList.containsKey((long)pay_instance_id)){
	             PagePrompts.inPagePromptsError(request, "支付实例不合法");
	             return model;
			}
			// The ids arrive as strings and are parsed. A missing or non-numeric value throws
			// NumberFormatException, which the catch turns into the generic error prompt.
			int	 pay_channel_id = Integer.parseInt(instanceList.get((long)pay_instance_id).get("pay_channel_id"));
			int	 pay_method_id = Integer.parseInt(instanceList.get((long)pay_instance_id).get("pay_method_id"));
			int	 pay_merchant_id = Integer.parseInt(instanceList.get((long)pay_instance_id).get("pay_merchant_id"));
			String	 pay_channel_name = instanceList.get((long)pay_instance_id).get("pay_channel_name");
			String	 pay_method_name = instanceList.get((long)pay_instance_id).get("pay_method_name");
			String	 pay_merchant_name = instanceList.get((long)pay_instance_id).get("pay_merchant_name");
			
			
			Map<Long, String> whichOneList = whichOneService.getWhichOneList(ed_which_one);
			// Team tags -1 and 0 pass even when they are not in the map; which_one_name is then
			// null unless the map happens to hold that key.
			if(!whichOneList.containsKey((long)ed_which_one) && ed_which_one != -1 && ed_which_one != 0) {
				 PagePrompts.inPagePromptsError(request, "团队ID不合法");
	             return model;
			}
			String which_one_name = whichOneList.get((long)ed_which_one);
			
			// Every value comes from the validated lookups except submit_way and weight, which are
			// stored as submitted.
			PayViewBind afterPayViewBind = new PayViewBind(beforePayViewBind,
															ed_which_one ,
															which_one_name,
															pay_view_id,
															pay_view_name,
															pay_instance_id,
															pay_channel_id,
															pay_channel_name,
															pay_merchant_id,
															pay_merchant_name,
															pay_method_id,
															pay_method_name,
															submit_way,
															weight
														);
			// The service receives the acting user together with the stored and the new version of
			// the binding.
			payViewBindService.updatePayViewBind(user, beforePayViewBind, afterPayViewBind);
			PagePrompts.inPagePromptsSuccess(request, "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(" updatePayViewBind err ", e);
			PagePrompts.inPagePromptsError(request, "程序异常");
		}
		return model;
	}

	/**
	 * 添加视窗绑定
	 * 
	 * @param request
	 * @param redirectAttributes
	 * @param ed_which_one
	 * @param pay_view_id
	 * @param pay_instance_id
	 * @param submit_way
	 * @param weight
	 * @param search
	 * @return
	 */
	@RequestMapping("addPayViewBind")
	public ModelAndView addPayViewBind(HttpServletRequest request, RedirectAttributes redirectAttributes,
			@RequestParam(value = "ed_which_one", defaultValue = "0") int ed_which_one,
			@RequestParam(value = "pay_view_id", defaultValue = "0") int pay_view_id,
			@RequestParam(value = "pay_instance_id", defaultValue = "0") int pay_instance_id,
			@RequestParam(value = "submit_way", defaultValue = "0") int submit_way,
			@RequestParam(value = "weight", defaultValue = "0") int weight,
			@ModelAttribute("search") PayViewBindSearch search) {
		MYModeAndView model = new MYModeAndView(URL, redirectAttributes, search);

		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		ed_which_one = user.getTeam_tag();
		if (user.getLianyun_operate_flag() == 1) {
			ed_which_one = user.getTeam_tag();
			search.setS_which_one(ed_which_one);
		}
		try {
	
			// Same validation chain as the update path: first the view, then an instance valid for
			// that view, then the team id. The first failure redirects with its own prompt and
			// nothing is saved.
			PayView pv = payViewService.getPayViewById(pay_view_id, ed_which_one);
			if(pv == null) {
                PagePrompts.inPagePromptsError(request, "视窗不合法");
                return model;
			}
			String	pay_view_name = pv.getName();
			
			Map<Long, Map<String, String>> instanceList = payMethodInstanceService.getInstanceInfoByWhichOneView(pay_view_id, ed_which_one);
			if(!instanceList.containsKey((long)pay_instance_id)){
	             PagePrompts.inPagePromptsError(request, "支付实例不合法");
	             return model;
			}
			int	 pay_channel_id = Integer.parseInt(instanceList.get((long)pay_instance_id).get("pay_channel_id"));
			int	 pay_method_id = Integer.parseInt(instanceList.get((long)pay_instance_id).get("pay_method_id"));
			int	 pay_merchant_id = Integer.parseInt(instanceList.get((long)pay_instance_id).get("pay_merchant_id"));
			String	 pay_channel_name = instanceList.get((long)pay_instance_id).get("pay_channel_name");
			String	 pay_method_name = instanceList.get((long)pay_instance_id).get("pay_method_name");
			String	 pay_merchant_name = instanceList.get((long)pay_instance_id).get("pay_merchant_name");
			
			
			Map<Long, String> whichOneList = whichOneService.getWhichOneList(ed_which_one);
			if(!whichOneList.containsKey((long)ed_which_one) && ed_which_one != -1 && ed_which_one != 0) {
				 PagePrompts.inPagePromptsError(request, "团队ID不合法");
	             return model;
			}
			String which_one_name = whichOneList.get((long)ed_which_one);
			
			// Passes null where the update path passes the stored record, since no binding exists
			// yet.
			PayViewBind afterPayViewBind = new PayViewBind(null,
														ed_which_one ,
														which_one_name,
														pay_view_id,
														pay_view_name,
														pay_instance_id,
														pay_channel_id,
														pay_channel_name,
														pay_merchant_id,
														pay_merchant_name,
														pay_method_id,
														pay_method_name,
														submit_way,
														weight
													);
			payViewBindService.addPayViewBind(user, afterPayViewBind);
			PagePrompts.inPagePromptsSuccess(request, "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(" addPayViewBind err ", e);
			PagePrompts.inPagePromptsError(request, "程序异常");
		}
		return model;
	}

	
	/**
	 * 删除视窗绑定
	 * 
	 * @param request
	 * @param redirectAttributes
	 * @param id
	 * @param ed_which_one
	 * @param search
	 * @return
	 */
	@RequestMapping("delPayViewBind")
	public ModelAndView delPayViewBind(HttpServletRequest request,
			RedirectAttributes redirectAttributes,
			@RequestParam(value = "ed_id", defaultValue = "0") int id,
			@RequestParam(value = "ed_which_one", defaultValue = "0") int ed_which_one,

			@ModelAttribute("search") PayViewBindSearch search) {
		MYModeAndView model = new MYModeAndView(URL, redirectAttributes, search);

		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		ed_which_one = user.getTeam_tag();
		if (user.getLianyun_operate_flag() == 1) {
			ed_which_one = user.getTeam_tag();
			search.setS_which_one(ed_which_one);
		}
		try {
			// The binding is fetched within the team scope first, so only one that exists for this
			// team reaches the delete call; otherwise an error prompt is set and nothing is
			// deleted.
			PayViewBind beforePayViewBind = payViewBindService.getPayViewBindById(id, ed_which_one);
			if (beforePayViewBind == null) {
				PagePrompts.inPagePromptsError(request, "获取信息失败");
				return model;
			}

			payViewBindService.delPayViewBind(user, beforePayViewBind);
			PagePrompts.inPagePromptsSuccess(request, "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(" delPayViewBind err ", e);
			PagePrompts.inPagePromptsError(request, "程序异常");
		}
		return model;
	}
	
	
}
