/*
 * Backs two admin pages under /payConfig/paySuccess/. index reads the logged-in user's team tag
 * and asks PaySuccessService for that team's PaySuccessLog rows. It then puts the row count and
 * the rows on the page model. testPayChannel checks that a pay method is bound and reads a test
 * endpoint from Redis. It posts the channel, method and merchant fields there and turns the JSON
 * reply into a BaseModel whose retCode is 1 on success and 0 otherwise.
 */
package com.ellelio.admin.extra.payConfig.paySuccess;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.extra.payConfig.paySuccess.entity.PayChannelTestDto;
import com.ellelio.admin.extra.payConfig.paySuccess.entity.PaySuccessLog;
import com.ellelio.admin.extra.payConfig.payView.entity.PayViewSearch;
import com.ellelio.admin.redis.LobbyConfigRedis;
import com.ellelio.admin.support.util.JedisUtils;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.HttpUtil;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/payConfig/paySuccess/")
public class PaySuccessController {

	Logger logger = LoggerFactory.getLogger(this.getClass());

	private static final String URL = "redirect:/payConfig/paySuccess/index.do";

	
	

	/**
	 * Source of the rows for index; it is looked up by team tag.
	 */
	@Autowired
	private PaySuccessService paySuccessService;
	/**
	 * Holds the Redis key that names the test endpoint.
	 */
	@Autowired
	private JedisUtils jedisUtils;
	@Autowired
	private LobbyConfigRedis lobbyConfigRedis;
	/**
	* @description 列表界面
	 */
	@RequestMapping("index")
	public ModelAndView index(HttpServletRequest request, @ModelAttribute("search") PayViewSearch search) {
		// This model is returned on every path of index, including the empty and error paths.
		MYModeAndView model = new MYModeAndView(request, search);
		// 1.获取登录用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");


		// The page size is forced to 50 whatever the request bound, and it is set before
		// setAllCounts so the count uses it.
		search.setPageSize(50);

		// The session attribute loginUser must be present, because its team tag decides which rows
		// are loaded.
		int which_one = user.getTeam_tag();
		try {
			List<PaySuccessLog> list = paySuccessService.getPaySuccessLog(which_one);

			// A null list counts as empty, so a null from the service is handled the same as no
			// rows.
			int allCounts = list == null ? 0 : list.size();
			search.setAllCounts(allCounts, model, logger);
			// 无数据时处理
			if (allCounts == 0) {
				// With zero rows the method returns before the paySuccess list is added.
				return model;
			}
			model.addObject("search", search);
			model.addObject("paySuccess", list);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("PayViewController index", e);
			// On failure the page still renders, showing an error prompt in place of the list.
			PagePrompts.outPagePrompts(model, "error", "程序异常");
		}
		return model;
	}


	/**
	 * 测 试 支 付 通 道
	 */
	@ResponseBody
	@RequestMapping("testPayChannel.do")
	public BaseModel testPayChannel(HttpServletRequest request, PayChannelTestDto channelTestDto) {
		BaseModel model = new BaseModel();

		// payTypeId is only checked here and is never sent; the three ids must all be non-null
		// before any network call.
		if (channelTestDto.getPayTypeId() == null || channelTestDto.getPayChannelId() == null || channelTestDto.getPayMethodId() == null) {
			model.setRetCode(0);
			model.setRetMsg("该支付方式未绑定，配置绑定后可测试！");
			return model;
		}


		// The key is read on every call, so a new endpoint in Redis takes effect at once.
		String url = jedisUtils.get("ellelio:pay:channel:test:domain");
		if (StringUtils.isEmpty(url)) {
			model.setRetCode(0);
			model.setRetMsg("测试地址未配置，请联系技术人员！");
			return model;
		}

		Map<String, Object> param = new HashMap<>();
		param.put("payChannelId", channelTestDto.getPayChannelId());
		param.put("payMethodId", channelTestDto.getPayMethodId());
		// The form's merchantId is sent under the name payMerchantId. merchantId, whichOne and
		// testAmount go out as they are, null included.
		param.put("payMerchantId", channelTestDto.getMerchantId());
		param.put("whichOne", channelTestDto.getWhichOne());
		param.put("testAmount", channelTestDto.getTestAmount());

		try {
			String data = HttpUtil.sendPost(url, param, "UTF-8");
			JSONObject object = JSONObject.fromObject(data);
			// Success needs code to parse as exactly 200. For example, {"code":"200","msg":"ok"}
			// gives retCode 1 and "ok", while {"code":"500","msg":"bad"} gives 0 and "bad".
			if (object != null && !StringUtils.isEmpty(object.getString("code")) && Integer.parseInt(object.getString("code")) == 200) {
				model.setRetCode(1);
				model.setRetMsg(object.getString("msg"));

			} else {
				model.setRetCode(0);
				model.setRetMsg(object == null ? "处理失败" : object.getString("msg"));
			}
		} catch (Exception e) {
			model.setRetCode(0);
			model.setRetMsg("处理失败");
			e.printStackTrace();
		}
		return model;
	}
}
