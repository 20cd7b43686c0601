/*
 * Serves the admin pages that list, add, update and delete pay method instances, each tying a team
 * (which_one) to a pay merchant, a pay view, amount limits, a weight, a pay type, an extend value
 * and a status. Every handler reads the User from session attribute "loginUser" and scopes its
 * work by that user's team_tag. When lianyun_operate_flag is 1, a team value sent in the request
 * is replaced by the team_tag. The add and update handlers check the merchant, channel, view and
 * team through their services before writing, and then hand the result to PayViewService. Every
 * mutating handler answers with a redirect to the index page that carries the search state and a
 * prompt.
 */
package com.ellelio.admin.extra.payConfig.payMethodInstance;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.extra.payConfig.payChannel.PayChannelService;
import com.ellelio.admin.extra.payConfig.payMerchant.PayMerchantService;
import com.ellelio.admin.extra.payConfig.payMethod.PayMethodService;
import com.ellelio.admin.extra.payConfig.payMethodInstance.entity.PayMethodInstanceNew;
import com.ellelio.admin.extra.payConfig.payMethodInstance.entity.PayMethodInstanceSearch;
import com.ellelio.admin.extra.payConfig.payType.PayTypeService;
import com.ellelio.admin.extra.payConfig.payView.PayViewService;
import com.ellelio.admin.extra.payConfig.payView.entity.PayView;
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

@Controller
@RequestMapping("/payConfig/payMethodInstance/")
public class PayMethodInstanceController {

	/**
	 * Used for error logging and also passed to search.setAllCounts in index.
	 */
	Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Redirect target of every mutating handler, so after add, update or delete the browser
	 * reloads the list with the search state given to MYModeAndView.
	 */
	private static final String URL = "redirect:/payConfig/payMethodInstance/index.do";

	@Autowired
	private PayMethodInstanceService payMethodInstanceService;
	@Autowired
	private PayChannelService payChannelService;
	@Autowired
	private WhichOneService whichOneService;
	@Autowired
	private PayMerchantService payMerchantService;
	@Autowired
	private PayTypeService payTypeService;
	@Autowired
	private PayMethodService payMethodService;
	@Autowired
	private PayViewService payViewService;

	@RequestMapping("index")
	public ModelAndView index(HttpServletRequest request, @ModelAttribute("search") PayMethodInstanceSearch search) {
		MYModeAndView model = new MYModeAndView(request, search);
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The page size is forced to 50 whatever the request sent, and it is set before counting
		// so paging uses it.
		search.setPageSize(50);
		// The team here comes only from the session user; index has no request team parameter and
		// no lianyun override.
		int which_one = user.getTeam_tag();
		try {
			// The team list is added before counting, so the page has it even when nothing matches
			// or a later call fails.
			model.addObject("whichOnes", whichOneService.getWhichOneList(which_one));
			int allCounts = payMethodInstanceService.getPayMethodInstanceCount(search, which_one);
			search.setAllCounts(allCounts, model, logger);
			// With zero matches this returns before "search" and "payMethodInstances" are added,
			// so the view must cope without them.
			if (allCounts == 0) {
				return model;
			}
			model.addObject("search", search);
			List<PayMethodInstanceNew> payMethodInstances = payMethodInstanceService
					.getPayMethodInstanceList(search, which_one);
			model.addObject("payMethodInstances", payMethodInstances);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("PayMethodInstanceController index", e);
			// Any service failure becomes a generic page prompt, and the model is still returned
			// with whatever objects were already added.
			PagePrompts.outPagePrompts(model, "error", "程序异常");
		}
		return model;
	}

	/**
	 * @param request
	 * @Desription 获得修改和添加页面的商户列表
	 */
	@ResponseBody
	@RequestMapping("getPayMerchantByWhichOne")
	public SimpleModel getPayMerchantByWhichOne(HttpServletRequest request,
			@RequestParam(value = "which_one", defaultValue = "-1") int which_one) {
		// retCode starts at 0 and becomes 1 only after both lists have loaded, so callers can
		// treat anything other than 1 as failure.
		SimpleModel model = new SimpleModel();
		model.setRetCode(0);
		// The default of -1 means a missing parameter is rejected here, while 0 and above pass;
		// this check runs before the team override below.
		if (which_one < 0) {
			model.setRetMsg("参数错误");
			return model;
		}
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// A flagged user gets the lists for their own team_tag no matter which non-negative team
		// was asked for.
		if (user.getLianyun_operate_flag() == 1) {
			which_one = user.getTeam_tag();
		}
		try {
			Map<String, Object> resultMap = new HashMap<>();
			List<Map<String, Object>> instanceList = payMethodInstanceService.getMerchantByWhichOne(which_one);
			resultMap.put("instanceList", instanceList);
			List<PayView> payViewList = payViewService.getPayViewListByWhichOne(which_one);
			resultMap.put("payViewList", payViewList);
			model.setRetCode(1);
			model.setValueMap(resultMap);
			model.setRetMsg("SUCCESS");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("getPayMerchantByWhichOne", e);
			model.setRetMsg("内部错误");
		}
		return model;
	}

	@RequestMapping("updatePayMethodInstance")
	public ModelAndView updatePayMethodInstance(HttpServletRequest request, RedirectAttributes redirectAttributes,
			@RequestParam(value = "ed_id", defaultValue = "0") int id,
			@RequestParam(value = "which_one", defaultValue = "0") int ed_which_one,
			@RequestParam(value = "pay_merchant_id", defaultValue = "0") int pay_merchant_id,
			@RequestParam(value = "pay_view_id", defaultValue = "0") int pay_view_id,
			@RequestParam(value = "pay_type", defaultValue = "") String pay_type,
			@RequestParam(value = "weight", defaultValue = "0") int weight,
			@RequestParam(value = "min_amount", defaultValue = "") Long min_amount,
			@RequestParam(value = "max_amount", defaultValue = "") Long max_amount,
			@RequestParam(value = "extend", defaultValue = "") String extend,
			@RequestParam(value = "status", defaultValue = "0") int status,
			@ModelAttribute("search") PayMethodInstanceSearch search) {
		// The model is built first so that every early return below redirects to the index with
		// the same search state, and the message is stored on the request by PagePrompts.
		MYModeAndView model = new MYModeAndView(URL, redirectAttributes, search);
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// which_one starts as the team_tag but is replaced at the merchant lookup by the
		// merchant's own team, so the channel and team checks use that team.
		int which_one = user.getTeam_tag();
		if (user.getLianyun_operate_flag() == 1) {
			ed_which_one = user.getTeam_tag();
			which_one = user.getTeam_tag();
			// The search filter is also moved to the user's team, so the redirected list shows the
			// record just edited.
			search.setS_which_one(ed_which_one);
		}
		// Both amounts are required; if either is missing, nothing is read or written.
		if (min_amount == null || max_amount == null) {
			PagePrompts.inPagePromptsBlock(request, "参数错误");
			return model;
		}
		// The minimum is checked on the entered value before scaling: 9 is rejected, while 10
		// passes and is stored as 1000.
		if (min_amount.intValue() < 10) {
			PagePrompts.inPagePromptsBlock(request, "最小金额小于10");
			return model;
		}
		// Stored amounts are 100 times the entered ones; for example, a max of 500 becomes 50000.
		min_amount = min_amount * 100;
		max_amount = max_amount * 100;
		try {
			// The existing record is looked up within ed_which_one; it is both the existence check
			// and the before-state passed to both update calls.
			PayMethodInstanceNew beforePayMethodInstance = payMethodInstanceService.getPayMethodInstanceById(id,
					ed_which_one);
			if (beforePayMethodInstance == null) {
				PagePrompts.inPagePromptsBlock(request, "获取信息失败");
				return model;
			}
			Map<Long, Map<String, String>> payMerchant = payMerchantService.getPayMerchantList2(ed_which_one);
			// Merchant ids are long keys, so the int id is widened for lookup, for example 7
			// becomes 7L.
			if (!payMerchant.containsKey((long) pay_merchant_id)) {
				PagePrompts.inPagePromptsBlock(request, "支付商户错误");
				return model;
			}
			// The merchant's "which_one" string is parsed; a non-numeric value throws and ends in
			// the generic error prompt below.
			which_one = Integer.parseInt(payMerchant.get((long) pay_merchant_id).get("which_one"));
			// 检验支付渠道是不是合法的
			Map<Long, String> payChannelList = payChannelService.getPayChannelListByWhichOne(which_one);
			// The merchant's pay_channel_id must be among the channels of the merchant's team.
			if (!payChannelList.containsKey(
					Long.parseLong(String.valueOf(payMerchant.get((long) pay_merchant_id).get("pay_channel_id"))))) {
				PagePrompts.inPagePromptsError(request, "支付渠道不合法");
				return model;
			}
			// The view is looked up in the requested team, not in the merchant's team.
			PayView payView = payViewService.getPayViewById(pay_view_id, ed_which_one);
			if (payView == null) {
				PagePrompts.inPagePromptsError(request, "支付视图不存在，请添加支付试图");
				return model;
			}
			Map<Long, String> whichOneList = whichOneService.getWhichOneList(ed_which_one);
			// The merchant's team must be one of the teams returned for ed_which_one.
			if (!whichOneList.containsKey((long) which_one)) {
				PagePrompts.inPagePromptsError(request, "团队ID不合法");
				return model;
			}
			// A negative weight is stored as 1 (-3 becomes 1), while 0 stays 0; the new object is
			// built from the before-state plus the submitted values.
			PayMethodInstanceNew afterPayMethodInstance = new PayMethodInstanceNew(beforePayMethodInstance, min_amount,
					max_amount, status, which_one, pay_merchant_id, pay_view_id, weight < 0 ? 1 : weight, pay_type,
					extend);
			payMethodInstanceService.updatePayMethodInstanceByID(user, beforePayMethodInstance,
					afterPayMethodInstance);
			// The view update runs after the instance is written and receives the before-state,
			// the after-state and the view loaded above.
			payViewService.updatePayViewById(beforePayMethodInstance, afterPayMethodInstance, payView);
			PagePrompts.inPagePromptsSuccess(request, "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(" updatePayMethodInstance err ", e);
			PagePrompts.inPagePromptsError(request, "程序异常");
		}

		return model;
	}

	@RequestMapping("addPayMethodInstance")
	public ModelAndView addPayMethodInstance(HttpServletRequest request, RedirectAttributes redirectAttributes,
			@RequestParam(value = "ed_id", defaultValue = "0") int id,
			@RequestParam(value = "which_one", defaultValue = "0") int ed_which_one,
			@RequestParam(value = "pay_merchant_id", defaultValue = "0") int pay_merchant_id,
			@RequestParam(value = "pay_view_id", defaultValue = "0") int pay_view_id,
			@RequestParam(value = "pay_type", defaultValue = "") String pay_type,
			@RequestParam(value = "weight", defaultValue = "0") int weight,
			@RequestParam(value = "min_amount", defaultValue = "") Long min_amount,
			@RequestParam(value = "max_amount", defaultValue = "") Long max_amount,
			@RequestParam(value = "extend", defaultValue = "") String extend,
			@RequestParam(value = "status", defaultValue = "0") int status,
			@ModelAttribute("search") PayMethodInstanceSearch search) {
		MYModeAndView model = new MYModeAndView(URL, redirectAttributes, search);
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// Unlike update, which_one stays the team_tag and is never taken from the merchant; it is
		// used only for the channel check.
		int which_one = user.getTeam_tag();
		if (user.getLianyun_operate_flag() == 1) {
			ed_which_one = user.getTeam_tag();
			which_one = user.getTeam_tag();
			search.setS_which_one(ed_which_one);
		}
		if (min_amount == null || max_amount == null) {
			PagePrompts.inPagePromptsBlock(request, "参数错误");
			return model;
		}
		if (min_amount.intValue() < 10) {
			PagePrompts.inPagePromptsBlock(request, "最小金额小于10");
			return model;
		}
		min_amount = min_amount * 100;
		max_amount = max_amount * 100;
		try {
			// A record that already exists for the same team, merchant and view stops the add
			// before any other check.
			if (payMethodInstanceService.checkPresence(ed_which_one, pay_merchant_id, pay_view_id)) {
				PagePrompts.inPagePromptsBlock(request, "数据已存在");
				return model;
			}
			Map<Long, Map<String, String>> payMerchant = payMerchantService.getPayMerchantList2(ed_which_one);
			if (!payMerchant.containsKey((long) pay_merchant_id)) {
				PagePrompts.inPagePromptsBlock(request, "支付商户错误");
				return model;
			}

			// Here the view is checked before the channel, the reverse of update, which only
			// changes the message shown when both checks fail.
			PayView payView = payViewService.getPayViewById(pay_view_id, ed_which_one);
			if (payView == null) {
				PagePrompts.inPagePromptsError(request, "支付视图不存在，请添加支付试图");
				return model;
			}
			// 检验支付渠道是不是合法的
			Map<Long, String> payChannelList = payChannelService.getPayChannelListByWhichOne(which_one);
			if (!payChannelList.containsKey(
					Long.parseLong(String.valueOf(payMerchant.get((long) pay_merchant_id).get("pay_channel_id"))))) {
				PagePrompts.inPagePromptsError(request, "支付渠道不合法");
				return model;
			}
			Map<Long, String> whichOneList = whichOneService.getWhichOneList(ed_which_one);
			// Here ed_which_one itself must appear in the list returned for ed_which_one.
			if (!whichOneList.containsKey((long) ed_which_one)) {
				PagePrompts.inPagePromptsError(request, "团队ID不合法");
				return model;
			}
			// A null before-state marks a new record, and the team stored is ed_which_one.
			PayMethodInstanceNew afterPayMethodInstance = new PayMethodInstanceNew(null, min_amount, max_amount, status,
					ed_which_one, pay_merchant_id, pay_view_id, weight < 0 ? 1 : weight, pay_type, extend);
			payMethodInstanceService.addPayMethodInstance(user, afterPayMethodInstance);
			// null is passed as the before-state, since no earlier record exists.
			payViewService.updatePayViewById(null, afterPayMethodInstance, payView);
			PagePrompts.inPagePromptsSuccess(request, "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(" addPayMethodInstance err ", e);
			PagePrompts.inPagePromptsError(request, "程序异常");
		}
		return model;
	}

	@RequestMapping("delPayMethodInstance")
	public ModelAndView delPayMethodInstance(HttpServletRequest request, RedirectAttributes redirectAttributes,
			@RequestParam(value = "instance_id", defaultValue = "0") int id,
			@ModelAttribute("search") PayMethodInstanceSearch search) {
		// Delete is scoped to the user's team_tag only: there is no flag override and no team
		// parameter, and a missing instance_id falls back to 0.
		MYModeAndView model = new MYModeAndView(URL, redirectAttributes, search);
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		int which_one = user.getTeam_tag();
		// A record outside the user's team is not found, so it is reported as missing and left
		// untouched.
		PayMethodInstanceNew payMethodInstanceNew = payMethodInstanceService.getPayMethodInstanceById(id, which_one);
		if (payMethodInstanceNew == null) {
			PagePrompts.inPagePromptsError(request, "充值渠道不存在");
			return model;
		}
		try {
			int result = payMethodInstanceService.delPayMethodInstanceById(payMethodInstanceNew);
			// The view and cache cleanup runs only when at least one row was removed, so a delete
			// that changes nothing leaves the view alone.
			if (result > 0) {
				payViewService.deletePayMethodInstanceAndUpdateRedis(payMethodInstanceNew);
				PagePrompts.inPagePromptsSuccess(request, "操作成功");
				return model;
			} else {
				PagePrompts.inPagePromptsError(request, "操作失败");
				return model;
			}
		} catch (Exception e) {
			// Failures in the delete or the cleanup end in the same error prompt and redirect.
			e.printStackTrace();
			logger.error(" updatePayMethodInstance err ", e);
			PagePrompts.inPagePromptsError(request, "程序异常");
			return model;
		}

	}
}
