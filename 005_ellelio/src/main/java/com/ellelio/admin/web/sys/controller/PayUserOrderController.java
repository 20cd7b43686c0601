/*
 * Serves the admin pages for listing recharge orders and same-day recharge orders, and for
 * exporting the same-day list to Excel. Both queries first pass their criteria through
 * ChannelCondition.getChannelListAndOperator with the session user, then page through
 * PayUserOrderService. The export lets the service write the file to the response and returns null
 * on success. Otherwise it redirects to the same-day list with a prompt.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.CurrentDayPayUserOrder;
import com.ellelio.admin.entity.sys.PayUserOrder;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.customer.RechargeRecordService;
import com.ellelio.admin.service.sys.PayUserOrderService;
import com.ellelio.admin.support.util.PagePrompts;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/sysPayUserOrder")
public class PayUserOrderController {
	
		final Logger logger = LoggerFactory.getLogger(getClass());
		
		@Resource private PayUserOrderService payUserOrderService;
		@Resource private RechargeRecordService rechargeRecordService;
		/**
		 * Redirect target that the export uses when it produces no file.
		 */
		public static String QUERY_VIEW = "redirect:/sys/sysPayUserOrder/queryCurrentDayRechargeOrder.do";
		
		//查询充值订单表list
		@RequestMapping("/queryPayUserOrder.do")
	    public ModelAndView queryPayUserOrder(HttpServletRequest request,PayUserOrder payUserOrder,@RequestParam(value = "search_flag", defaultValue = "0") int search_flag){
			ModelAndView model = new ModelAndView();
			User user=(User) WebUtils.getSessionAttribute(request, "loginUser");
			payUserOrder=(PayUserOrder) ChannelCondition.getChannelListAndOperator(user, payUserOrder);
			// Page numbers below 1 are raised to 1; for example 0 becomes 1. pageSize is passed on
			// unchanged.
			int pageNo = Math.max(payUserOrder.getPageNo(), 1);
	        int pageSize = payUserOrder.getPageSize();
	        // The request's search_flag (default 0) goes into the query criteria. The model always
	        // gets search_flag 1 for the rendered page.
	        payUserOrder.setSearch_flag(search_flag);
	        BasePageEntity<PayUserOrder> pageInfo = payUserOrderService.queryPayUserOrder(pageNo, pageSize, payUserOrder);
			model.addObject("payUserOrder", payUserOrder);
			model.addObject("pageInfo", pageInfo);
			model.addObject("search_flag", 1);
			PagePrompts.outPagePrompts(model, request);
	        return model;
		}
		
		//查询当日充值订单表list
		@RequestMapping("/queryCurrentDayRechargeOrder.do")
		public ModelAndView queryCurrentDayRechargeOrder(HttpServletRequest request,CurrentDayPayUserOrder currentDayPayUserOrder){
			ModelAndView model = new ModelAndView();
			User user=(User) WebUtils.getSessionAttribute(request, "loginUser");
			currentDayPayUserOrder=(CurrentDayPayUserOrder) ChannelCondition.getChannelListAndOperator(user, currentDayPayUserOrder);
			int pageNo = Math.max(currentDayPayUserOrder.getPageNo(), 1);
		    int pageSize = currentDayPayUserOrder.getPageSize();
		    // A missing or zero sort_param becomes 1 before the query.
		    if(currentDayPayUserOrder.getSort_param() == null || currentDayPayUserOrder.getSort_param() == 0){
		    	currentDayPayUserOrder.setSort_param(1);
		    }
		    BasePageEntity<CurrentDayPayUserOrder> pageInfo = payUserOrderService.queryCurrentDayPayUserOrder(pageNo, pageSize, currentDayPayUserOrder);
		    // Today's date is filled in only after the query has run, so it affects the form shown
		    // and not the results of this request.
		    if(null == currentDayPayUserOrder.getBegin_time()){
		    	Date currentTime = new Date();
		        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		        String begin_time = formatter.format(currentTime);
		        currentDayPayUserOrder.setBegin_time(begin_time);
		    }
		    model.addObject("currentDayPayUserOrder", currentDayPayUserOrder);
			model.addObject("pageInfo", pageInfo);
			PagePrompts.outPagePrompts(model, request);
	        return model;
		}
		
		//导出充值excel
		@RequestMapping("/CurrentDayRechargeOrderExcel.do")
		public ModelAndView exportExcel(HttpServletRequest request,HttpServletResponse response,CurrentDayPayUserOrder currentDayPayUserOrder) {
			ModelAndView model = new ModelAndView(QUERY_VIEW);
			try{				
				int rtcode = payUserOrderService.CurrentDayRechargeExportExcel(response,request,currentDayPayUserOrder);
				// A positive result means the service has already written the file, so null tells
				// Spring not to render a view.
				if (rtcode > 0) {
		            return null;
		        } else {
		        	PagePrompts.inPagePromptsBlock(request,"\u6ca1\u6709\u6570\u636e,\u5bfc\u51fa\u5931\u8d25\uff01");	
		        };
			}catch(Exception e){	
				e.printStackTrace();
				PagePrompts.inPagePromptsError(request,"\u7f51\u7edc\u5f02\u5e38\uff01");
			}	
			return model;
		}
}
