/*
 * Creates, reads, updates and deletes room settings keyed by server_id, backed by
 * RoomSettingService. The query, add-form and edit-form handlers render views with any pending
 * PagePrompts. The add, update and delete actions redirect to the query view through QUERY_VIEW.
 * An AJAX endpoint reports whether a server_id is already taken.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.RoomSetting;
import com.ellelio.admin.service.sys.RoomSettingService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/sys/sysRoomSetting")
public class RoomSettingController 
{
  final Logger logger = LoggerFactory.getLogger(getClass());
  
  @Resource
  private RoomSettingService roomSettingService;
	
  public static String QUERY_VIEW = "redirect:/sys/sysRoomSetting/queryRoomSetting.do";


  @RequestMapping("/queryRoomSetting.do")
  public ModelAndView queryRoomSetting(HttpServletRequest request,RoomSetting roomSetting)
  {
	ModelAndView model = new ModelAndView();
	
	// The page number is clamped to at least 1, so 0 or a negative value loads the first page. The
	// page size is passed through unchanged.
	int pageNo = Math.max(roomSetting.getPageNo(), 1);
	int pageSize = roomSetting.getPageSize();
	
	BasePageEntity<RoomSetting> pageInfo = roomSettingService.queryRoomSetting(pageNo,pageSize,roomSetting); 
	
	model.addObject("roomSetting",roomSetting);
	model.addObject("pageInfo",pageInfo);
	PagePrompts.outPagePrompts(model, request);
    return model;
  }
  
  @RequestMapping("/addRoomSetting.do")
  public ModelAndView addRoomSetting(HttpServletRequest request) 
  {
	ModelAndView model = new ModelAndView();
	//获取一条合适的记录填充表格
	RoomSetting manager = roomSettingService.getFirstItem();
	model.addObject("roomSetting",manager);
	PagePrompts.outPagePrompts(model, request);
	
    return model;
  }
  
  @RequestMapping("/addRoomSettingAction.do")
  public ModelAndView addRoomSettingAction(HttpServletRequest request,RoomSetting roomSetting) 
  {
	ModelAndView outmodel = new ModelAndView(RoomSettingController.QUERY_VIEW);
	
	int ret = roomSettingService.addRoomSetting(roomSetting);
	if (ret > 0) {
		PagePrompts.inPagePromptsSuccess(request, "新增成功！");
	}else{
		PagePrompts.inPagePromptsError(request, "新增失败！");
	}
  	
    return outmodel;
  }
  
  @RequestMapping("/updateRoomSetting.do")
  public ModelAndView updateRoomSetting(HttpServletRequest request,RoomSetting roomSetting) 
  {
	ModelAndView model = new ModelAndView();
	
	// Only server_id from the bound bean is used. The edit form shows the stored record, not the
	// submitted fields.
	Integer server_id = roomSetting.getServer_id();
	RoomSetting manager = roomSettingService.selectById(server_id);  
	model.addObject("roomSetting", manager);
	
	PagePrompts.outPagePrompts(model, request);
	
    return model;
  }
  
  @RequestMapping("/updateRoomSettingAction.do")
  public ModelAndView updateRoomSettingAction(HttpServletRequest request, RoomSetting roomSetting) throws Exception 
  {
	ModelAndView outmodel = new ModelAndView(RoomSettingController.QUERY_VIEW);
	// An exception is reported with the same prompt as a zero-row update, so the user sees one
	// failure message either way.
	try{
		int ret = roomSettingService.updateRoomSetting(roomSetting);
		if(ret > 0){
			PagePrompts.inPagePromptsSuccess(request, "修改成功！");
		}else{
			PagePrompts.inPagePromptsError(request, "修改失败！");
		}
	}catch(Exception e){
		e.printStackTrace();
		PagePrompts.inPagePromptsError(request, "修改失败！");
	}  
    
    return outmodel;
  }
  
  @RequestMapping("/delRoomSetting.do")
  public ModelAndView delRoomSetting(HttpServletRequest request, RoomSetting roomSetting) throws Exception 
  {
	ModelAndView outModel = new ModelAndView(RoomSettingController.QUERY_VIEW);
	
	// The delete result is not checked and no prompt is set, so the query page shows no outcome
	// message.
	roomSettingService.delRoomSetting(roomSetting.getServer_id());
	
    return outModel;
  }
  
  //检查服务器是否重复的ajax的方法
  @RequestMapping("/ajaxCheckRoomSetting.do")
  public void ajaxCheckRoomSetting(HttpServletRequest request,HttpServletResponse respons,RoomSetting roomSetting)
  {
	// server_id is read from the raw parameter. If it is missing or non-numeric, Integer.parseInt
	// throws a NumberFormatException before the check runs.
	String server_id = request.getParameter("server_id");
	roomSetting.setServer_id(Integer.parseInt(server_id));
	  
	int rtcode = roomSettingService.checkCheckRoomSetting(roomSetting);
	
	String json = "{'retCode':'0'}";
	// retCode becomes "1" when the service returns a positive count and stays "0" otherwise.
	if(rtcode > 0){
		json = "{'retCode':'1'}";
	}
	JSONObject jsonObj = JSONObject.fromObject(json);
	WebAdminUtils.renderJson(respons, jsonObj);
  }
}
