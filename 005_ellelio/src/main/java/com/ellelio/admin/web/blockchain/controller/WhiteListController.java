/*
 * Serves the admin pages that list, add, edit and delete whitelist entries under
 * /blockchain/whitelist. The index handler pages results 20 at a time, defaults the end-date
 * filter to today, and passes any pending prompts to its view through PagePrompts.outPagePrompts.
 * The add, update and delete handlers redirect back to the index, and add and delete first set a
 * success or error prompt on the request. Adding resolves the submitted wallet address to a user
 * through BlockchainService and checks WhiteListService for an existing entry, so a user is listed
 * at most once.
 */
package com.ellelio.admin.web.blockchain.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.service.blockchain.BlockchainService;
import com.ellelio.admin.service.blockchain.WhiteListService;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.blockchain.entity.UserDataEntity;
import com.ellelio.admin.web.blockchain.entity.WhiteListEntity;
import com.ellelio.common.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/blockchain/whitelist")
public class WhiteListController {

	Logger logger = LoggerFactory.getLogger(WhiteListController.class);

	@Autowired
	private WhiteListService whiteListService;

	@Autowired
	private BlockchainService blockchainService;

	/**
	 * Redirect target used by delete; add and update build the same path inline.
	 */
	private static final String WHITE_LIST_VIEW = "redirect:/blockchain/whitelist/index.do";

	/**
	 * 查询白名单
	 * 
	 * @param request
	 * @param whiteListEntity
	 * @return
	 */
	@RequestMapping("/index.do")
	public ModelAndView queryWhiteList(HttpServletRequest request, WhiteListEntity whiteListEntity) {

		ModelAndView model = new ModelAndView();

		// Page numbers below 1 are clamped, so a pageNo of 0 or -3 is queried as page 1.
		int pageNo = Math.max(whiteListEntity.getPageNo(), 1);
		// Any page size sent by the form is overridden with 20.
		whiteListEntity.setPageSize(20);

		// A blank end date is replaced by today's date in yyyy-MM-dd form, so the query always has
		// an upper bound.
		if (StringUtils.isBlank(whiteListEntity.getEnd_time())) {
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			
			whiteListEntity.setEnd_time(dateString);
		}

		BasePageEntity<WhiteListEntity> pageInfo = whiteListService.queryWhiteList(pageNo, whiteListEntity.getPageSize(),
				whiteListEntity);

		// The entity goes back to the view so the filters, including a defaulted end date, are
		// shown again.
		model.addObject("whiteListEntity", whiteListEntity);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

	/**
	 * 新增白名單
	 * 
	 * @param request
	 * @param whiteListEntity
	 * @return
	 */
	@RequestMapping("/addAction.do")
	public ModelAndView add(HttpServletRequest request, WhiteListEntity whiteListEntity) {

		ModelAndView model = new ModelAndView("redirect:/blockchain/whitelist/index.do");
		try {
			// The address is checked before any lookup because it is the only key used to find the
			// user.
			if(StringUtil.isEmpty(whiteListEntity.getDapp_address())){
				PagePrompts.inPagePromptsError(request, "钱包地址不能为空");
		    	return model;
			}
			// Only guild status 0 or 1 passes; the empty branch is the accepted case.
			if(whiteListEntity.getGuild_status()==0 || whiteListEntity.getGuild_status()==1 ){
			
			}else{
				PagePrompts.inPagePromptsError(request, "公会状态错误");
				return model;
			}
			UserDataEntity userDataEntity = blockchainService.selectUserByDappAddress(whiteListEntity.getDapp_address());
			// No user, or a user without an id, ends the request before anything is written.
			if(userDataEntity==null || userDataEntity.getUser_id()==null ){
				PagePrompts.inPagePromptsError(request, "未查询到相关用户");
			    return model;
			}
			// A count above 0 means the user already has an entry, which keeps one entry per user.
			if(whiteListService.getUserInWhiteList(userDataEntity.getUser_id())>0){
				PagePrompts.inPagePromptsError(request, "该用户已在白名单");
				return model;
			}
			whiteListEntity.setUser_id(userDataEntity.getUser_id());
			// The stored id and address come from the user record rather than from the form.
			whiteListEntity.setDapp_address(userDataEntity.getDapp_address());
			// Stored in epoch seconds, for example 1,700,000,000,123 ms divided by 1000 gives
			// 1,700,000,000.
			whiteListEntity.setCreate_time((int) (System.currentTimeMillis() / 1000));
			
			whiteListService.insert(whiteListEntity);
		} catch (Exception e) {
			// Any exception from the lookup, the duplicate check or the insert is logged and
			// turned into an error prompt.
			logger.error("新增白名单Action异常：{}", e.getMessage());
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增白名单失败");
			return model;
		}
		// Reached only when the insert returned normally.
		PagePrompts.inPagePromptsSuccess(request, "新增白名单成功");
		return model;
	}

	/**
	 * 编辑白名单
	 * 
	 * @param request
	 * @param whiteListEntity
	 * @return
	 */
	@RequestMapping("/updateAction.do")
	public ModelAndView update(HttpServletRequest request, WhiteListEntity whiteListEntity) {

		ModelAndView model = new ModelAndView("redirect:/blockchain/whitelist/index.do");
		// The bound form entity is passed to the service as is, and no prompt is set.
		whiteListService.update(whiteListEntity);

		return model;
	}

	/**
	 * 删除白名单
	 * 
	 * @param request
	 * @param white_ids
	 * @return
	 */
	@RequestMapping("/deleteAction.do")
	public ModelAndView delete(HttpServletRequest request,
			@RequestParam(value = "white_ids", defaultValue = "") String white_ids) {

		ModelAndView model = new ModelAndView(WHITE_LIST_VIEW);
		List<Integer> white_id_list = new ArrayList<>();
		// A blank parameter leaves the list empty, and the empty list is still passed to delete.
		if (!StringUtils.isBlank(white_ids)) {
			// Pieces are split on ConstUtil.SPLIT_DH and each one is parsed as an int id.
			String[] ids = white_ids.split(ConstUtil.SPLIT_DH);
			for (String id : ids) {
				white_id_list.add(Integer.parseInt(id));
			}
		}

		try {
			whiteListService.delete(white_id_list);
		} catch (Exception e) {
			logger.error("删除白名单Action异常：{}", e.getMessage());
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除白名单失败");
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "删除白名单成功");
		return model;
	}
}
