/*
 * Admin pages that list coin merchant records and save new or edited ones. The index handler
 * counts the records that match the search, with the page size fixed at 50, and skips the list
 * query when the count is zero. The save handler checks the contact value, checks that the game
 * user exists, and refuses to add a second merchant for the same user. It then stores the record
 * and, on success, deletes the cached merchant key in Redis. Both handlers report their outcome
 * through PagePrompts. The save handler then redirects to the index.
 */
package com.ellelio.admin.web.dice;

import com.ellelio.admin.entity.dice.CoinMerchantEntity;
import com.ellelio.admin.entity.dice.CoinMerchantSearch;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.service.dice.DiceService;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.support.util.JedisUtils;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.common.entity.platuserdb.UserRegisterEntity;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping(value = "/diceConfig/coinMerchant/")
public class CoinMerchantController {
	
	/**
	 * Both handlers write exceptions to this logger with a label naming the handler.
	 */
	Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * Redirect target after a save, so the browser reloads the list with the prompt set on the
	 * request.
	 */
	private static final String URL = "redirect:/diceConfig/coinMerchant/index.do";
	
	@Autowired
	private DiceService diceService;
	
	@Autowired
	private GameUserService gameUserService;

	@Autowired
	private JedisUtils jedisUtils;
	
	@RequestMapping("index")
	public ModelAndView index(HttpServletRequest request, @ModelAttribute("search") CoinMerchantSearch search) {
		MYModeAndView model = new MYModeAndView(request, search);
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The request's page size is overridden with 50 before the count and list queries read the
		// search object.
		search.setPageSize(50);
		try {
			int allCounts = diceService.getCoinMerchantAccountCount(search);
			search.setAllCounts(allCounts, model,logger);
			// With zero matches the model is returned before "search" and "payMerchant" are added,
			// so the view must cope without them.
			if(allCounts == 0){
				return model;
			}
			model.addObject("search", search);
			List<CoinMerchantEntity> merchantEntities = diceService.getCoinMerchantAccountList(search);
			model.addObject("payMerchant",merchantEntities);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error( "CoinMerchantController index" , e);
			// Any exception from counting or listing becomes an "error" prompt in the model, and
			// the page still renders.
			PagePrompts.outPagePrompts(model, "error", "程序异常");
		}
		return model;
	}
	
	/**
	 * A request without merchant_id is treated as an addition; a request with merchant_id is
	 * passed on as the record id for an edit.
	 */
	@RequestMapping("addCoinMerchantAccount")
	public ModelAndView addPayDigitalAccount(HttpServletRequest request,RedirectAttributes redirectAttributes,
			@RequestParam(value = "merchant_id", required = false) Integer merchant_id,
			@RequestParam(value = "merchant_name",defaultValue="") String merchant_name,
			@RequestParam(value = "user_id",defaultValue="0") Integer user_id,
			@RequestParam(value = "merchant_account") String merchant_account,
			@RequestParam(value = "sort",defaultValue="0") Integer sort,
			@RequestParam(value = "status",defaultValue="0") Integer status,
			@RequestParam(value = "is_top",defaultValue="0") Integer is_top,
			@ModelAttribute("search") CoinMerchantSearch search) {
		MYModeAndView model = new MYModeAndView(URL, redirectAttributes,search);
		// A missing or whitespace-only contact value is rejected before any database lookup.
		if( StringUtils.isBlank(merchant_account) ) {
			PagePrompts.inPagePromptsError(request, "商户联系方式参数为空");
			return model;
		}
		UserRegisterEntity userRegisterEntity = gameUserService.getUserRegisterInfo(user_id);
		if(userRegisterEntity == null){
			PagePrompts.inPagePromptsError(request, "用户不存在！");
			return model;
		}
		boolean exist = diceService.checkCoinUserAccount(user_id);
		// The duplicate check only blocks additions; an edit for a user who is already a merchant
		// passes because merchant_id is set.
		if( exist && merchant_id == null) {
			PagePrompts.inPagePromptsError(request, "该用户已经是银商，不要重复添加！");
			return model;
		}
		// Exceptions from the user lookup and the duplicate check above are outside this try block
		// and reach the caller.
		try {
			CoinMerchantEntity entity = new CoinMerchantEntity();
			entity.setId(merchant_id);
			entity.setMerchant_name(merchant_name);
			entity.setUser_id(user_id);
			entity.setMerchant_account(merchant_account);
			entity.setStatus(status);
			entity.setIs_top(is_top);
			entity.setSort(sort);
			
			int count = diceService.addOrUpdateCoinMerchant(entity);
			// A positive affected-row count counts as success; zero gives the failure prompt and
			// leaves the cache untouched.
			if( count > 0 ) {
				// The cached merchant key is dropped so that later reads do not serve the pre-save
				// data.
				jedisUtils.del("PayCache:coin:merchant");
				PagePrompts.inPagePromptsSuccess(request, "操作成功");
			}else {
				PagePrompts.inPagePromptsError(request, "操作失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error( " addCoinMerchantAccount err " , e);
			PagePrompts.inPagePromptsError(request, "程序异常");
		}
		return model;
	}

}
