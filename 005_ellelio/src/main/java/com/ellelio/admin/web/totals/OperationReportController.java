/*
 * Builds the platform operation report page. The one handler fills defaults into the bound
 * OperationReportParams, then builds a row list from a live row for today and stored history rows,
 * plus a grand-total row and paging values. Defaults come first because the today and history
 * branches read channel_id, end_time and begin_time. The live row is added only on the first page
 * and only when the range ends today.
 */
package com.ellelio.admin.web.totals;

import com.ellelio.admin.entity.total.OperationReportDto;
import com.ellelio.admin.entity.total.OperationReportParams;
import com.ellelio.admin.service.totals.OperationReportService;
import com.ellelio.admin.support.util.PagePrompts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 运营报表 控制器类
 */
@Controller
@RequestMapping("/operationReport")
public class OperationReportController {
	
	@Resource
    private OperationReportService operationReportService;
	
	private static final Logger LOG = LoggerFactory.getLogger(OperationReportController.class);
	/**
	 * 平台运营报表 页面
	 */
	@RequestMapping("/platReport.do")
	public ModelAndView platReport(HttpServletRequest request, OperationReportParams params) {
		ModelAndView model = new ModelAndView();
		PagePrompts.outPagePrompts(model, request);
		List<OperationReportDto> platReportList = new ArrayList<OperationReportDto>();
		// A blank channel falls back to the id "1111111111111111", which the today branch compares
		// against to pick the platform-wide query instead of the per-channel one.
		if(StringUtils.isBlank(params.getChannel_id())){               //默认显示全平台
			params.setChannel_id("1111111111111111");
			params.setChannel_name("全平台");
		}
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date); 	//当前日期
        if(params.getEnd_time() == null || "".equals(params.getEnd_time())) {
        	params.setEnd_time(today);
        }
        int allCounts = 0;                       //所有查询结果总条数
        // pageNo 0 or 1 both count as the first page, and end_time must equal today's formatted
        // text exactly.
        if(params.getPageNo()<2 && today.equals(params.getEnd_time())){
        	platReportList.add("1111111111111111".equals(params.getChannel_id()) ? 
					operationReportService.queryTodayPlatReport() : operationReportService.queryTodayChannelReport(params.getChannel_id()));
        	// A missing live row is replaced by an empty DTO stamped with today's date, so the
        	// page still shows a row for today.
        	if(platReportList == null || platReportList.size() == 0 || platReportList.get(0) == null){
        		OperationReportDto operationReportDto = new OperationReportDto();
        		operationReportDto.setGather_time(today);
        		platReportList.clear();
        		platReportList.add(operationReportDto);
        	}
        }
        // Plain string comparison works because yyyy-MM-dd text sorts in date order. A begin date
        // of today or later skips history and leaves allCounts at 0.
        if(params.getBegin_time() == null || "".equals(params.getBegin_time()) || params.getBegin_time().compareTo(today) < 0){
        	List<OperationReportDto> list = operationReportService.queryHistoryPlatReport(params);
        	platReportList.addAll(list);
        	allCounts = operationReportService.queryHistoryPlatReportCount(params);
        }
        OperationReportDto allReportDto = operationReportService.queryAllPlatReport(params);
        int pageNoTemp = Math.max(params.getPageNo(), 1);
        int pageSize = params.getPageSize();
        model.addObject("platReportList", platReportList);
        model.addObject("allReportDto", allReportDto);   //所有查询时，合计的sum
        model.addObject("operationReportParams", params);
        model.addObject("allCounts", allCounts);             //所有查询结果总条数
        model.addObject("pageNo", pageNoTemp);
        model.addObject("pageSize", pageSize);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
}
