/*
 * Admin pages for phone-maintenance user bindings: a paged search over TelUserRelation records,
 * and an add action that turns one form submission into several PhoneMaintenanceDto rows. The
 * query handler fills default search values and calls the service, then loads the role list with
 * queryUserRoleNames(0) for the view. The add handler builds the DTOs from a comma-separated user
 * list, stores them through PhoneMaintenanceService and redirects to the query page, whose
 * outPagePrompts call shows the prompt.
 */
package com.ellelio.admin.web.sys.controller.teluserrelation;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.PhoneMaintenanceDto;
import com.ellelio.admin.entity.sys.TelUserRelation;
import com.ellelio.admin.entity.sys.UserRoleName;
import com.ellelio.admin.service.sys.PhoneMaintenanceService;
import com.ellelio.admin.service.sys.TelUserRelationService;
import com.ellelio.admin.support.util.DateUtil;
import com.ellelio.admin.support.util.PagePrompts;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 手机配置接口-绑定关系设置controller
 */
@Controller
@RequestMapping("/sys/telUserRelation")
public class TelUserRelationController {
	@Resource
	private TelUserRelationService telUserRelationService;
	@Resource
	private PhoneMaintenanceService phoneMaintenanceService;
	public static String QUERY_VIEW = "redirect:/sys/telUserRelation/queryTelUserRelation.do";

	/**
	 * Instance state on the controller. Request handlers load their own role list per request and
	 * do not read it.
	 */
	List<UserRoleName> queryUserRoleNames;

	@RequestMapping("/queryTelUserRelation.do")
	public ModelAndView queryTelUserRelation(HttpServletRequest request, TelUserRelation dto) {
		ModelAndView model = new ModelAndView();

		int pageNo = Math.max(dto.getPageNo(), 1);
		int pageSize = dto.getPageSize();
		// Defaults must be filled in before the query, because the service receives this same
		// object.
		initSearchParameter(dto);
		BasePageEntity<TelUserRelation> pageInfo = telUserRelationService.queryLightChatConfigPage(pageNo, pageSize,
				dto);
		List<UserRoleName> queryUserRoleNames = telUserRelationService.queryUserRoleNames(0);

		model.addObject("telUserRelation", dto);
		model.addObject("queryUserRoleNames", queryUserRoleNames);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

	/**
	 * Each null search field gets a default: whichOne 1, channelFlag 0, dayType 0, dayNum 0.
	 * dayDate is set only when dayNum was supplied; for example, dayNum 7 gives the current time
	 * shifted by -7 through DateUtil.skipDateTime, formatted as yyyy-MM-dd.
	 */
	private void initSearchParameter(TelUserRelation dto) {
		if (dto.getWhichOne() == null) {
			dto.setWhichOne(1);
		}
		if (dto.getChannelFlag() == null) {
			dto.setChannelFlag(0);
		}
		if (dto.getDayType() == null) {
			dto.setDayType(0);
		}
		if (dto.getDayNum() == null) {
			dto.setDayNum(0);
		} else {
			Integer dayNum = dto.getDayNum();
			dto.setDayDate(DateUtil.formatDateTime("yyyy-MM-dd", DateUtil.skipDateTime(new Date(), -dayNum)));
		}
	}

	@RequestMapping("/addTelUserRelation.do")
	public ModelAndView addLightChatConfigAction(HttpServletRequest request, TelUserRelation dto) {
		ModelAndView outModel = new ModelAndView(QUERY_VIEW);

		List<PhoneMaintenanceDto> pmds = changeList( dto);
		// The count returned by the service decides the prompt: above 0 is success, anything else
		// is an error.
		int ret = phoneMaintenanceService.addPhoneMaintenances(pmds);
		if (ret > 0) {
			PagePrompts.inPagePromptsSuccess(request, "新增成功！");
		} else {
			PagePrompts.inPagePromptsError(request, "新增失败！");
		}
		return outModel;
	}

	private List<PhoneMaintenanceDto> changeList(TelUserRelation dto) {
		// For example, filterUsers "3,5,9" gives three DTOs with ids 3, 5 and 9, each carrying the
		// same telUserId and teamTag. A non-numeric piece makes Integer.parseInt throw
		// NumberFormatException.
		String[] pids = dto.getFilterUsers().split(",");
		List<PhoneMaintenanceDto> list = new ArrayList<PhoneMaintenanceDto>(pids.length-1);
		Integer telUserId = dto.getTelUserId();
		// team tag of the selected user, taken from the role list loaded for this request
		Integer teamTag = 1;
		// teamTag stays 1 when no role entry matches telUserId. If several entries match, the last
		// one wins.
		for (UserRoleName item : telUserRelationService.queryUserRoleNames(0)) {
			if (telUserId.equals(item.getUserId())) {
				teamTag = item.getTeamTag();
			}
		}
		for(int i=0;i<pids.length;i++) {
			PhoneMaintenanceDto item = new PhoneMaintenanceDto(telUserId, Integer.parseInt(pids[i]), teamTag);
			list.add(item);
		}
		
		return list;
	}
}
