/*
 * Serves the admin pages for three kinds of notice (channel notices and Tg notices, both stored as
 * Notice, and system notices stored as NewNotice) plus a list of channels excluded from display.
 * Form handlers fill a ModelAndView with no view name, so Spring picks the view from the request
 * path. Each "Action" handler writes through NoticeService, stores a success or error prompt with
 * PagePrompts.inPagePrompts*, then redirects to a query page that reads the prompt back with
 * outPagePrompts. Every handler takes the signed-in User from the "loginUser" session attribute;
 * its team_tag drives filtering and the notice_type or which_one stamped on writes. System notices
 * of bull_type 2 store the name returned by an OSSUtil image upload in bull_content.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.ConfigNoChannelInfo;
import com.ellelio.admin.entity.sys.NewNotice;
import com.ellelio.admin.entity.sys.Notice;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.ChannelInfoService;
import com.ellelio.admin.service.sys.LobbyConfigService;
import com.ellelio.admin.service.sys.NoticeService;
import com.ellelio.admin.service.sys.RedisUpdateService;
import com.ellelio.admin.support.util.OSSUtil;
import com.ellelio.admin.support.util.PagePrompts;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 系统公告Controller
 *
 */
@Controller
@RequestMapping("/sys/sysNotice")
public class NoticeController {

	final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource
	private NoticeService noticeService;
	
	@Resource
	private ChannelInfoService channelInfoService;
	
	@Resource
	private RedisUpdateService redisUpdateService;
	
	@Autowired
	private LobbyConfigService lobbyConfigService;
	
	/**
	 * 文件上传util
	 */
	@Autowired
    private OSSUtil ossUtil;

	/**
	 * The "redirect:" prefix makes the browser issue a fresh GET for the list after a write, so
	 * refreshing the result page does not resubmit the form.
	 */
	public static String QUERY_VIEW = "redirect:/sys/sysNotice/queryNotice.do";
	public static String QUERY_NEWVIEW = "redirect:/sys/sysNotice/queryNewNotice.do";
	public static String QUERY_CHANNELINFO_VIEW = "redirect:/sys/sysNotice/queryNoChannelList.do";
	
	/**
	 *  查询--渠道公告
	 */
	@RequestMapping("/queryNotice.do")
	public ModelAndView queryNotice(HttpServletRequest request, Notice notice){
		
		ModelAndView model = new ModelAndView();
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The helper's result is cast back to Notice, so it must return an instance of the type it
		// was given or the cast throws ClassCastException.
		notice = (Notice) ChannelCondition.getChannelListAndOperator(user, notice);
		// Whatever plat_id the request carried is replaced by the user's team_tag, so the list is
		// always limited to that team.
		notice.setPlat_id(user.getTeam_tag());
		
		// Page numbers below 1 are raised to 1 (0 or -3 both become 1); pageSize is passed through
		// unchecked.
		int pageNo = Math.max(notice.getPageNo(), 1);
        int pageSize = notice.getPageSize();
		
        BasePageEntity<Notice> pageInfo = noticeService.queryNotice(pageNo, pageSize, notice);
        
        model.addObject("notice", notice);
        model.addObject("pageInfo", pageInfo);
        // Pairs with the inPagePrompts calls the Action handlers make before redirecting here, so
        // their message shows on this list page.
        PagePrompts.outPagePrompts(model, request);
        return model;
	}
	
	/**
	 *  新增渠道公告
	 */
	@RequestMapping("/addNotice.do")
	public ModelAndView addNotice(HttpServletRequest request){
		
		ModelAndView model = new ModelAndView();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		
		// The add form receives team_tag so the page can tell a channel user (0 or above) from a
		// non-channel user (negative).
		model.addObject("team_tag", user.getTeam_tag());
		return model;
	}
	
	/**
	 *  新增渠道公告
	 */
	@RequestMapping("/addNoticeAction.do")
	public ModelAndView addNoticeAction(HttpServletRequest request, Notice notice){
		
		// The redirect view is built before the try so success, failure and exceptions all end on
		// the channel notice list.
		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			int ret = 0;
			// A non-null plat_id marks an all-channel notice: channel_id becomes its text form
			// (plat_id 7 gives "7"), the channel name gets the fixed all-channel label and
			// notice_type is 1.
			if(notice.getPlat_id() != null) {
				notice.setChannel_id(String.valueOf(notice.getPlat_id()));
				notice.setChannel_name("全渠道");
				notice.setOp_admin(user.getLogin_name());
				notice.setNotice_type(1);
			} else { //不是全渠道
				// Otherwise the type follows the user: team_tag -1 gives notice_type 1, team_tag 0
				// or 3 gives notice_type 0.
				if(user.getTeam_tag() <  0) { //不是渠道用户
					notice.setNotice_type(1);
				} else {
					notice.setNotice_type(0);
				}
			}
			// op_admin is set after the branch so it is filled on every path.
			notice.setOp_admin(user.getLogin_name());
			ret = noticeService.addNotice(notice);
			// Only a positive row count counts as success, and only then is the lobby version
			// config refreshed.
			if(ret>0){
				lobbyConfigService.updateAllVersionConfig();
				PagePrompts.inPagePromptsSuccess(request, "新增成功！");
			}else{
				PagePrompts.inPagePromptsError(request, "新增失败！");
			}
		} catch (Exception e) {
			// Any exception is printed and turned into the failure prompt, so the handler still
			// redirects instead of showing an error page.
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增失败！");
		}
		return outmodel;
	}
	
	/**
	 *  修改渠道公告
	 */
	@RequestMapping("/updateNotice.do")
	public ModelAndView updateNotice(HttpServletRequest request, Notice notice){
		
		ModelAndView model = new ModelAndView();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		
		// The form is filled from the stored record looked up by bull_id, not from the request
		// fields.
		Notice manager = noticeService.selectById(notice.getBull_id());
		
		model.addObject("notice", manager);
		model.addObject("team_tag", user.getTeam_tag());
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	/**
	 *  修改渠道公告
	 */
	@RequestMapping("/updateNoticeAction.do")
	public ModelAndView updateNoticeAction(HttpServletRequest request, Notice notice)throws Exception{
		
		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		try {
			
				User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
				notice.setOp_admin(user.getLogin_name());
				// Same all-channel and notice_type rules as addNoticeAction, applied again so an
				// edit can move a notice into or out of the all-channel case.
				if(notice.getPlat_id() != null) {
					notice.setChannel_id(String.valueOf(notice.getPlat_id()));
					notice.setChannel_name("全渠道");
					notice.setOp_admin(user.getLogin_name());
					notice.setNotice_type(1);
				} else { //不是全渠道
					if(user.getTeam_tag() <  0) { //不是渠道用户
						notice.setNotice_type(1);
					} else {
						notice.setNotice_type(0);
					}
				}
				notice.setOp_admin(user.getLogin_name());
				
				// Unlike the add path, a successful update does not call updateAllVersionConfig.
				int ret = noticeService.updateNotice(notice);
				if(ret>0){
					PagePrompts.inPagePromptsSuccess(request, "修改成功！");
				}else{
					PagePrompts.inPagePromptsError(request, "修改失败！");
				}
			
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改失败！");
		}
		return outmodel;
	}
	
	/**
	 *  删除渠道公告
	 */
	@RequestMapping("/delNotice.do")
	public ModelAndView delNotice(HttpServletRequest request, Notice notice)throws Exception {
		ModelAndView outModel = new ModelAndView(QUERY_VIEW);
		// No try block here: an exception from the service leaves the method through its throws
		// clause and no prompt is stored.
		noticeService.delNotice(notice.getBull_id());
		return outModel;
	}
	
	/**
	 *  查询不显示的渠道列表
	 */
	@RequestMapping("/queryNoChannelList.do")
	public ModelAndView queryNoChannelList(HttpServletRequest request, Notice notice){
		
		ModelAndView model = new ModelAndView();
		
		// Same page clamping as queryNotice, but with no session lookup, so the channel list is
		// not filtered by the user.
		int pageNo = Math.max(notice.getPageNo(), 1);
        int pageSize = notice.getPageSize();
		
        BasePageEntity<ConfigNoChannelInfo> pageInfo = noticeService.queryNoChannelList(pageNo, pageSize, notice);
        
        model.addObject("notice", notice);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);
        return model;
	}
	
	/**
	 *  添加不显示渠道
	 */
	@RequestMapping("/addNoChannelInfo.do")
	public ModelAndView addNoChannelInfo(HttpServletRequest request){
		
		ModelAndView model = new ModelAndView();
		
		return model;
	}
	
	/**
	 *  添加不显示渠道
	 */
	@RequestMapping("/addNoChannelInfoAction.do")
	public ModelAndView addNoChannelInfoAction(HttpServletRequest request, Notice notice){
		// Writes to the excluded-channel list return to that list rather than to the notice list.
		ModelAndView outmodel = new ModelAndView(QUERY_CHANNELINFO_VIEW);
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			int ret = 0;
			notice.setOp_admin(user.getLogin_name());
			// Only an exception produces a prompt here; a normal return, whatever count it
			// carries, redirects with no message.
			ret = noticeService.addNoChannelInfo(notice);
			
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增失败！");
		}
		return outmodel;
	}
	
	/**
	 *  删除不显示渠道
	 */
	@RequestMapping("/delNoChannelInfo.do")
	public ModelAndView delNoChannelInfo(HttpServletRequest request, Notice notice) throws Exception{
		ModelAndView outModel = new ModelAndView(QUERY_VIEW);
		// Removal is keyed by channel_id rather than bull_id.
		noticeService.delNoChannelInfo(notice.getChannel_id());
		return outModel;
	}
	
	
	
	/**
	 *  查询--Tg公告
	 */
	@RequestMapping("/queryTgNotice.do")
	public ModelAndView queryTgNotice(HttpServletRequest request, Notice notice){
		
		ModelAndView model = new ModelAndView();
		
		// Unlike queryNotice, no channel filter or plat_id override is applied; the bound Notice
		// goes straight to the same queryNotice service call.
		int pageNo = Math.max(notice.getPageNo(), 1);
        int pageSize = notice.getPageSize();
		
        BasePageEntity<Notice> pageInfo = noticeService.queryNotice(pageNo, pageSize, notice);
        
        model.addObject("notice", notice);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);
        return model;
	}
	
	/**
	 *  新增Tg公告
	 */
	@RequestMapping("/addTgNotice.do")
	public ModelAndView addTgNotice(HttpServletRequest request){
		
		ModelAndView model = new ModelAndView();
		return model;
	}
	
	/**
	 *  新增Tg公告
	 */
	@RequestMapping("/addTgNoticeAction.do")
	public ModelAndView addTgNoticeAction(HttpServletRequest request, Notice notice,
			@RequestParam(value = "allChannel", defaultValue = "0") int allChannel){
		
		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			int ret = 0;
			
			// allChannel defaults to 0 when the parameter is absent; only 1 sets the fixed
			// channel_id and the all-channel label, and any other value keeps the channel fields
			// as submitted.
			if(allChannel == 1) {
				notice.setChannel_id("1000000000000000");
				notice.setChannel_name("全渠道");
				notice.setOp_admin(user.getLogin_name());
				ret = noticeService.addNotice(notice);
			} else {
				notice.setOp_admin(user.getLogin_name());
				ret = noticeService.addNotice(notice);
			}
			
			// As with channel notices, a positive count refreshes the lobby version config before
			// the success prompt.
			if(ret>0){
				lobbyConfigService.updateAllVersionConfig();
				PagePrompts.inPagePromptsSuccess(request, "新增成功！");
			}else{
				PagePrompts.inPagePromptsError(request, "新增失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增失败！");
		}
		return outmodel;
	}
	
	/**
	 *  修改Tg公告
	 */
	@RequestMapping("/updateTgNotice.do")
	public ModelAndView updateTgNotice(HttpServletRequest request, Notice notice){
		
		ModelAndView model = new ModelAndView();
		
		// Unlike updateNotice, the Tg edit form gets no team_tag.
		Notice manager = noticeService.selectById(notice.getBull_id());
		
		model.addObject("notice", manager);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	/**
	 *  修改Tg公告
	 */
	@RequestMapping("/updateTgNoticeAction.do")
	public ModelAndView updateTgNoticeAction(HttpServletRequest request, Notice notice)throws Exception{
		
		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			notice.setOp_admin(user.getLogin_name());
			// Tg updates only stamp op_admin; notice_type and channel fields are saved as
			// submitted.
			int ret = noticeService.updateNotice(notice);
			if(ret>0){
				PagePrompts.inPagePromptsSuccess(request, "修改成功！");
			}else{
				PagePrompts.inPagePromptsError(request, "修改失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改失败！");
		}
		return outmodel;
	}
	
	/**
	 *  查询--系统公告
	 */
	@RequestMapping("/queryNewNotice.do")
	public ModelAndView queryNewNotice(HttpServletRequest request, NewNotice notice){
		
		ModelAndView model = new ModelAndView();
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		
		// System notices are filtered through the same channel helper, but plat_id is not
		// overwritten here.
		notice = (NewNotice) ChannelCondition.getChannelListAndOperator(user, notice);
		
		int pageNo = Math.max(notice.getPageNo(), 1);
        int pageSize = notice.getPageSize();
		
        BasePageEntity<NewNotice> pageInfo = noticeService.queryNewNotice(pageNo, pageSize, notice);
        
        model.addObject("notice", notice);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);
        return model;
	}
	
	/**
	 *  新增系统公告
	 */
	@RequestMapping("/addNewNotice.do")
	public ModelAndView addNewNotice(HttpServletRequest request){
		
		ModelAndView model = new ModelAndView();
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		NewNotice notice = new NewNotice();
		// A fresh NewNotice is passed through the helper so the add form gets whatever channel
		// data it sets for this user.
		notice = (NewNotice) ChannelCondition.getChannelListAndOperator(user, notice);
		model.addObject("notice", notice);
		return model;
	}
	
	/**
	 *  新增系统公告
	 */
	@RequestMapping("/addNewNoticeAction.do")
	public ModelAndView addNewNoticeAction(HttpServletRequest request, NewNotice notice, @RequestParam("file") MultipartFile file){
		
		ModelAndView outmodel = new ModelAndView(QUERY_NEWVIEW);
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			// The helper is applied again on submit, so the saved notice carries the values it
			// sets for this user.
			notice = (NewNotice) ChannelCondition.getChannelListAndOperator(user, notice);
			int ret = 0;
			notice.setOp_admin(user.getLogin_name());
			// A channel user (team_tag 0 or above) has which_one forced to their team_tag; for a
			// negative team_tag the submitted which_one is kept.
			if(user.getTeam_tag() >= 0) {
				notice.setWhich_one(user.getTeam_tag());
			}
			
			// bull_type 2 is the image case, where bull_content holds the uploaded image's name
			// instead of text.
			if(notice.getBull_type() == 2) {
				String originalFileName = file.getOriginalFilename();
				String imageName = "";
				// An empty upload skips the upload step, so imageName stays empty and that empty
				// value is stored.
				if(file.getSize() != 0) {
					// The suffix runs from the last dot and is lower-cased ("Banner.PNG" gives
					// ".png"); a name with no dot makes lastIndexOf return -1, substring throws,
					// and the outer catch reports a failure.
					String fileSuffix = originalFileName.substring(originalFileName.lastIndexOf("."),
							originalFileName.length()).toLowerCase(Locale.ENGLISH);
					//校验文件格式
					if(!(fileSuffix.endsWith(".png") || fileSuffix.endsWith(".gif") || fileSuffix.endsWith(".jpg") || fileSuffix.endsWith(".gif")
							|| fileSuffix.endsWith(".jpeg") || fileSuffix.endsWith(".bmp"))) {
						PagePrompts.inPagePromptsError(request, "活动图片非图片格式，添加失败");
						return outmodel;
					}
					
			        // A new SimpleDateFormat per request avoids sharing that non-thread-safe
			        // class; the millisecond stamp keeps repeated uploads of one file name apart.
			        SimpleDateFormat smf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			        // split treats the suffix as a regex, where "." matches any character;
			        // "banner.png" becomes "banner_" plus the 17-digit stamp plus ".png".
			        String fileName = originalFileName.split(fileSuffix)[0]+"_" +smf.format(new Date())+fileSuffix;
			        
			        try {
			        	// The name returned by the upload is what gets stored; an IOException
			        	// stops here with its own prompt and nothing is inserted.
			        	imageName = ossUtil.uploadImageToOSS(fileName, file.getInputStream());
					} catch (IOException e) {
						PagePrompts.inPagePromptsError(request, "上传文件到云服务器失败");
						return outmodel;
					}
				}	
				notice.setBull_content(imageName);
			}
			
			// Adding a system notice does not refresh the lobby version config.
			ret = noticeService.addNewNotice(notice);
			if(ret>0){
				PagePrompts.inPagePromptsSuccess(request, "新增成功！");
			}else{
				PagePrompts.inPagePromptsError(request, "新增失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增失败！");
		}
		return outmodel;
	}
	
	/**
	 *  修改系统公告
	 */
	@RequestMapping("/updateNewNotice.do")
	public ModelAndView updateNewNotice(HttpServletRequest request, NewNotice notice){
		
		ModelAndView model = new ModelAndView();
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		
		NewNotice manager = noticeService.selectByNewId(notice.getBull_id());
		
		// The stored record is run through the channel helper before display, so the edit form
		// gets the same channel data as the add form.
		manager = (NewNotice) ChannelCondition.getChannelListAndOperator(user, manager);
		
		model.addObject("notice", manager);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	/**
	 *  修改系统公告
	 */
	@RequestMapping("/updateNewNoticeAction.do")
	public ModelAndView updateNewNoticeAction(HttpServletRequest request, NewNotice notice, 
			@RequestParam("file") MultipartFile file)throws Exception{
		
		ModelAndView outmodel = new ModelAndView(QUERY_NEWVIEW);
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			notice.setOp_admin(user.getLogin_name());
			
			if(notice.getBull_type() == 2) {
				String originalFileName = file.getOriginalFilename();
				String imageName = "";
				// An image notice edited without a new file keeps its current image: the else
				// branch reloads the record and reuses its bull_content instead of clearing it.
				if(file.getSize() != 0) {
					String fileSuffix = originalFileName.substring(originalFileName.lastIndexOf("."),
							originalFileName.length()).toLowerCase(Locale.ENGLISH);
					//校验文件格式
					if(!(fileSuffix.endsWith(".png") || fileSuffix.endsWith(".gif") || fileSuffix.endsWith(".jpg") || fileSuffix.endsWith(".gif")
							|| fileSuffix.endsWith(".jpeg") || fileSuffix.endsWith(".bmp"))) {
						PagePrompts.inPagePromptsError(request, "活动图片非图片格式，添加失败");
						return outmodel;
					}
					
			        SimpleDateFormat smf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			        String fileName = originalFileName.split(fileSuffix)[0]+"_" +smf.format(new Date())+fileSuffix;
			        
			        try {
			        	imageName = ossUtil.uploadImageToOSS(fileName, file.getInputStream());
					} catch (IOException e) {
						PagePrompts.inPagePromptsError(request, "上传文件到云服务器失败");
						return outmodel;
					}
				} else {
					// This extra lookup by bull_id only runs for image notices submitted with an
					// empty file.
					NewNotice manager = noticeService.selectByNewId(notice.getBull_id());
					imageName = manager.getBull_content();
				}	
				notice.setBull_content(imageName);
			}
			
			// The same which_one rule as on add is applied after the image handling.
			if(user.getTeam_tag() >= 0) {
				notice.setWhich_one(user.getTeam_tag());
			}
			notice.setOp_admin(user.getLogin_name());
			
			int ret = noticeService.updateNewNotice(notice);
			if(ret>0){
				PagePrompts.inPagePromptsSuccess(request, "修改成功！");
			}else{
				PagePrompts.inPagePromptsError(request, "修改失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改失败！");
		}
		return outmodel;
	}
	
	/**
	 *  删除系统公告
	 */
	@RequestMapping("/delNewNotice.do")
	public ModelAndView delNewNotice(HttpServletRequest request, NewNotice notice)throws Exception {
		ModelAndView outModel = new ModelAndView(QUERY_NEWVIEW);
		// Like the other deletes, this has no try block, so service exceptions propagate and no
		// prompt is stored.
		noticeService.delNewNotice(notice.getBull_id());
		return outModel;
	}
	
}
