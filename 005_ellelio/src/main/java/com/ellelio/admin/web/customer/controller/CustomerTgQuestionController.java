/*
 * Handles the same feedback-message list and AJAX actions as the /sys/sysCustomer controller, but
 * under /sys/sysTgCustomer and backed by CustomerTgQuestionService. Its list action only splits
 * the multi-select id string before querying: there is no default begin date, no VIP filtering and
 * no session-based channel condition, so listing does not read the session at all. History lookup
 * runs only for a positive user_id. The update, send and quick-answer actions mirror the other
 * controller and stamp the session user's login name as operator.
 */
package com.ellelio.admin.web.customer.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.entity.sys.customer.QuickAnswer;
import com.ellelio.admin.service.customer.CustomerTgQuestionService;
import com.ellelio.admin.support.util.PagePrompts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/sysTgCustomer")
public class CustomerTgQuestionController {
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Resource
	private CustomerTgQuestionService customerTgQuestionService;
	/**
	 * Redirect view name targeting /sys/sysCustomer/queryCustomer.do.
	 */
	public static String QUERY_VIEW = "redirect:/sys/sysCustomer/queryCustomer.do";
	
	/**
	 * 查询客户反馈列表
	 * @param request
	 * @param customerQuestiontice
	 * @return ModelAndView
	 */
	@RequestMapping("/queryTgCustomer.do")
	public ModelAndView queryCustomer(HttpServletRequest request,CustomerQuestion customerQuestiontice){
		ModelAndView model = new ModelAndView();
		// Page numbers of zero or below become 1; pageSize is passed on as bound.
		int pageNo = Math.max(customerQuestiontice.getPageNo(), 1);
		int pageSize = customerQuestiontice.getPageSize();

		//多选存放
		
        if (customerQuestiontice != null && customerQuestiontice.getSelectIdLast() != null
                && !"".equals(customerQuestiontice.getSelectIdLast())) {
            String ids = customerQuestiontice.getSelectIdLast();
            List<String> list = new ArrayList<String>();
            // The id string is split as is, so "-1" remains an ordinary element and no
            // no_load_flag is set; "2,9" becomes [2, 9].
            String[] idArray = ids.split(",");
            list = Arrays.asList(idArray);
            customerQuestiontice.setSelectIdLastList(list);
        } else {
            // Null or empty input sets the list to null.
            customerQuestiontice.setSelectIdLastList(null);
        }


		// Apart from the id list, the bound filter reaches the service unchanged and is echoed to
		// the page under "customerQuestiontice".
		BasePageEntity<CustomerQuestion> pageInfo = customerTgQuestionService.queryCustomer(pageNo, pageSize, customerQuestiontice);

		List<QuickAnswer> quickAnswer = customerTgQuestionService.queryQuickAnswer();
		
		// The quick answers are added both as the list and as a JSON array string under "josnq".
		String josnq = JSONArray.fromObject(quickAnswer).toString();
		
		model.addObject("josnq", josnq);
		model.addObject("quickAnswer", quickAnswer);
		model.addObject("customerQuestiontice", customerQuestiontice);
		model.addObject("pageInfo", pageInfo);
		
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	/**
	 * 查询客户历史留言
	 * @param request
	 * @param customerQuestiontice
	 * @return List<CustomerQuestion>
	 */
	@ResponseBody
	@RequestMapping("/queryHistory.do")
	public List<CustomerQuestion> queryHistory(HttpServletRequest request,CustomerQuestion customerQuestiontice){
		List<CustomerQuestion> returnHistory = null;
		// Only a positive user_id runs a lookup; for zero or a negative id the method returns
		// null.
		if(customerQuestiontice.getUser_id()>0){
			returnHistory = customerTgQuestionService.queryCustomerHistory(customerQuestiontice);
		}
	
		return returnHistory;
	}
	
	/**
	 * 根据id查询客户
	 * @param request
	 * @param customerQuestiontice
	 * @return CustomerQuestion
	 */
	@ResponseBody
	@RequestMapping("/queryHistoryById.do")
	public CustomerQuestion queryHistoryById(HttpServletRequest request, CustomerQuestion customerQuestiontice) {
		// Only key_id is used for the lookup.
		CustomerQuestion returnHistory = customerTgQuestionService.queryHistoryById(customerQuestiontice.getKey_id());
		return returnHistory;
	}

	/**
	 * 编辑修改客服留言
	 * @param request
	 * @param customerQuestiontice
	 * @return CustomerQuestion
	 * @throws Exception 
	 */
	@ResponseBody
	@RequestMapping("/updateCustomerAction.do")
	public CustomerQuestion updateNoticeAction(HttpServletRequest request, CustomerQuestion customerQuestiontice) throws Exception{
		CustomerQuestion returnHistory = null;
		try {
			final User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
			// Overwrites any bound op_custom_name with the session user's login name.
			customerQuestiontice.setOp_custom_name(user.getLogin_name());
			returnHistory = customerTgQuestionService.updateCustomer(customerQuestiontice);
        } catch (Exception e) {
	        e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改失败！");
        }
		return returnHistory;
	}
	
	/**
	 * 前台客服留言盒子发送客户留言事件
	 * @param request
	 * @param customerQuestion
	 * @return 1成功，否则为0
	 */
	@ResponseBody
	@RequestMapping("/sendCustomerMessage.do")
	public int sendCustomerMessage(HttpServletRequest request, CustomerQuestion customerQuestion){
		int result = 0;
		int ret = 0;
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		customerQuestion.setOp_custom_name(user.getLogin_name());
		
		try {
			ret = customerTgQuestionService.addSendCustomerMessage(customerQuestion);
	        // A positive service count maps to 1; otherwise, or on an exception, 0 is returned.
	        if(ret > 0){
	        	result = 1;
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	/**
	 * 保存快捷回复功能
	 * @param request
	 * @param quickAnswer
	 * @return 新增或修改的结果，失败时为0
	 */
	@ResponseBody
	@RequestMapping("/editQuickAnswer.do")
	public int editQuickAnswer(HttpServletRequest request, QuickAnswer quickAnswer){
		int result = 0;
		try {
			// edit 1 adds and edit 2 updates; any other value does nothing yet still returns 0
			// with the success prompt.
			if(quickAnswer.getEdit()==1){
				result = customerTgQuestionService.addQuickAnswer(quickAnswer);
			}else if(quickAnswer.getEdit()==2){
				result = customerTgQuestionService.updateQuickAnswer(quickAnswer);
			}
			PagePrompts.inPagePromptsError(request, "操作成功！");
		} catch (Exception e) {
			// An exception leaves result at 0 and records the network-error prompt.
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "网络异常！");
		}
		
		return result;
	}


}
