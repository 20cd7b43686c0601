/*
 * Lists exchange orders page by page. The handler makes sure the page number is at least 1 and
 * copies the search flag onto the filter object. It passes both to the service, then hands the
 * filter, the page and prompt messages to the view.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.ExchangeUserOrder;
import com.ellelio.admin.service.sys.ExchangeUserOrderService;
import com.ellelio.admin.support.util.PagePrompts;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/sys/sysExchangeUserOrder")
public class ExchangeUserOrderController {
	
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource private ExchangeUserOrderService exchangeUserOrderService;
	public static String QUERY_VIEW = "redirect:/sys/sysExchangeUserOrder/queryExchangeUserOrder.do";
	@RequestMapping("/queryExchangeUserOrder.do")
	public ModelAndView queryExchangeUserOrder(HttpServletRequest request, ExchangeUserOrder exchangeUserOrder, @RequestParam(value="search_flag", defaultValue="0")int search_flag){
		ModelAndView model = new ModelAndView();
		// Zero or negative page numbers become 1; pageSize goes to the service unchecked.
		int pageNo = Math.max(exchangeUserOrder.getPageNo(), 1);
		int pageSize = exchangeUserOrder.getPageSize();
		// search_flag is 0 when the request leaves it out.
		exchangeUserOrder.setSearch_flag(search_flag);
		
		BasePageEntity<ExchangeUserOrder> pageInfo = exchangeUserOrderService.queryExchangeUserOrder(pageNo,pageSize,exchangeUserOrder);
		
		model.addObject("exchangeUserOrder",exchangeUserOrder);
		model.addObject("pageInfo", pageInfo);
		// The model's search_flag is always 1 whatever the request sent, while the filter object
		// still holds the value from the request.
		model.addObject("search_flag",1);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

}
