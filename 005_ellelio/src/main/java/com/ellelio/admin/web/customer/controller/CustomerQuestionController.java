/*
 * Serves the back-office list and AJAX actions for customer feedback messages under
 * /sys/sysCustomer. The list action normalizes the bound CustomerQuestion filter, applies the
 * session user's channel conditions and login name, then fetches a page and all quick answers from
 * CustomerQuestionService. The remaining actions return response bodies: history, a single
 * message, an update, a sent message, and a quick-answer add or update. Actions that record an
 * operator first copy the login name of the "loginUser" session attribute onto the entity.
 */
package com.ellelio.admin.web.customer.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.entity.sys.customer.QuickAnswer;
import com.ellelio.admin.service.customer.CustomerQuestionService;
import com.ellelio.admin.support.util.PagePrompts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/sysCustomer")
public class CustomerQuestionController {
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Resource
	private CustomerQuestionService customerQuestionService;
	public static String QUERY_VIEW = "redirect:/sys/sysCustomer/queryCustomer.do";
	
	/**
	 * 查询客户反馈列表
	 * @param request
	 * @param customerQuestiontice
	 * @return ModelAndView
	 */
	@RequestMapping("/queryCustomer.do")
	public ModelAndView queryCustomer(HttpServletRequest request,CustomerQuestion customerQuestiontice){
		ModelAndView model = new ModelAndView();
		
		// A page number of zero or below is clamped to 1; pageSize is passed to the service
		// exactly as bound.
		int pageNo = Math.max(customerQuestiontice.getPageNo(), 1);
		int pageSize = customerQuestiontice.getPageSize();
		
		//默认最后留言改变时间为 当前日期的前一天，为了方便查询。
			if(customerQuestiontice.getBegin_time()==null){
			Date date2 = new Date();  
		    // Calendar subtracts one day, rolling back across month and year boundaries, and the
		    // result is stored as a yyyy-MM-dd string.
		    Calendar calenda = new GregorianCalendar();  
		    calenda.setTime(date2);  
		    calenda.add(calenda.DATE, -1);  
		    date2 = calenda.getTime();  
		    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");  
		    String nexttime = sdf2.format(date2);  
			customerQuestiontice.setBegin_time(nexttime);
		}
	//多选存放
        if (customerQuestiontice != null && customerQuestiontice.getSelectIdLast() != null
                && !"".equals(customerQuestiontice.getSelectIdLast())) {
            // The comma-separated selectIdLast becomes a list for the query, and no_load_flag
            // stays "1" unless the text contains "-1" anywhere, in which case it is cleared; for
            // example "3,5" gives [3, 5] with flag "1".
            String ids = customerQuestiontice.getSelectIdLast();
            List<String> list = new ArrayList<String>();
            String no_load_flag = "1";
            if (ids.indexOf("-1") >= 0) {
                no_load_flag = "";//代表-1 为全部 ，（-1,1,2） 无用
                ids.replaceAll("-1,", "");
            }
            String[] idArray = ids.split(",");
            // Arrays.asList returns a fixed-size list backed by the split array, so any later add
            // or remove on it throws UnsupportedOperationException.
            list = Arrays.asList(idArray);
            customerQuestiontice.setSelectIdLastList(list);
            customerQuestiontice.setNo_load_flag(no_load_flag);
        } else {
            // A missing or empty selection clears both the flag and the list.
            customerQuestiontice.setNo_load_flag("");//代表-1 为全部 ，（-1,1,2） 无用
            customerQuestiontice.setSelectIdLastList(null);
        }
		//VIP
		if(customerQuestiontice != null && StringUtils.isNotEmpty(customerQuestiontice.getSelectVipLast())) {
		    String vips = customerQuestiontice.getSelectVipLast();
            List<String> list = new ArrayList<String>();
		    // Any "-1" in the VIP selection collapses the whole selection to the single value
		    // "-1".
		    if(vips.indexOf("-1") >= 0) {//-1全部
		        vips.replaceAll("-1,", "");
		        vips = "-1";
		    }
		    String[] vipArray = StringUtils.isNotEmpty(vips) ? vips.split(",") : new String[] {};
		    list = Arrays.asList(vipArray);
		    List<String> tmp = new ArrayList<String>();
		    // Keeps only the leading run of consecutive integers and stops at the first gap, so
		    // "2,3,4,7,8" yields [2, 3, 4]; once there are two or more entries each one is parsed,
		    // so non-numeric input throws NumberFormatException.
		    for(int i = 0; i < list.size(); i++) {
		        if(i == 0) {
		            tmp.add(list.get(i));
		        } else {
		            if(Integer.valueOf(list.get(i)) == Integer.valueOf(list.get(i - 1)) + 1) {//是否连续
		                tmp.add(list.get(i));
		            } else {
                        break;
                    }
		        }
		    }
		    // Rejoins the kept values with commas so the filter echoed to the page matches the
		    // list actually queried, e.g. "2,3,4".
		    StringBuilder sb = new StringBuilder();
		    for(int i = 0; i < tmp.size(); i++) {
		        sb.append(tmp.get(i));
		        if(i < tmp.size() - 1) {
		            sb.append(",");
		        }
		    }
            customerQuestiontice.setSelectVipLast(sb.toString());
            customerQuestiontice.setSelectVipLastList(tmp);
		} else {
	        // Without a VIP selection only the list is cleared; selectVipLast keeps its bound
	        // value.
	        customerQuestiontice.setSelectVipLastList(null);
		}

		//当前登录用户
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		//设置渠道和留言员查询条件
		customerQuestiontice = (CustomerQuestion) ChannelCondition.getChannelListAndOperator(user, customerQuestiontice);
		// 要代表留言员工号去查询所带角的渠道
		customerQuestiontice.setLogin_user(user.getLogin_name());

		// The fully normalized filter drives the paged query and is also put back into the model
		// under "customerQuestiontice".
		BasePageEntity<CustomerQuestion> pageInfo = customerQuestionService.queryCustomer(pageNo, pageSize, customerQuestiontice);
		
		List<QuickAnswer> quickAnswer = customerQuestionService.queryQuickAnswer();
		
		// The quick answers go into the model twice: as the list itself and as a json-lib JSON
		// array string under "josnq".
		String josnq = JSONArray.fromObject(quickAnswer).toString();
		
		model.addObject("josnq", josnq);
		model.addObject("quickAnswer", quickAnswer);
		model.addObject("customerQuestiontice", customerQuestiontice);
		model.addObject("pageInfo", pageInfo);

        model.addObject("teamTag", user.getTeam_tag());
		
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
		// A positive user_id selects the per-user history query; zero or a negative id falls back
		// to queryCustomerHistoryMn.
		if(customerQuestiontice.getUser_id()>0){
			returnHistory = customerQuestionService.queryCustomerHistory(customerQuestiontice);
		}else{
		     returnHistory = customerQuestionService.queryCustomerHistoryMn(customerQuestiontice);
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
		// Only key_id from the bound object is used for the lookup.
		CustomerQuestion returnHistory = customerQuestionService.queryHistoryById(customerQuestiontice.getKey_id());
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
			// The operator name is taken from the session user, overwriting any op_custom_name
			// bound from the request.
			customerQuestiontice.setOp_custom_name(user.getLogin_name());
			returnHistory = customerQuestionService.updateCustomer(customerQuestiontice);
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
			ret = customerQuestionService.addSendCustomerMessage(customerQuestion);
	        // Any positive count from the service maps to 1; zero, a negative count or an
	        // exception inside the try leaves 0.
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
			// edit 1 adds and edit 2 updates; any other value calls neither and still returns 0
			// with the success prompt.
			if(quickAnswer.getEdit()==1){
				result = customerQuestionService.addQuickAnswer(quickAnswer);
			}else if(quickAnswer.getEdit()==2){
				result = customerQuestionService.updateQuickAnswer(quickAnswer);
			}
			PagePrompts.inPagePromptsError(request, "操作成功！");
		} catch (Exception e) {
			// An exception from the service leaves result at 0 and records the network-error
			// prompt instead of the success one.
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "网络异常！");
		}
		
		return result;
	}


}
