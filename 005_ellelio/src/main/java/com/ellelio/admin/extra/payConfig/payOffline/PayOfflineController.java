/*
 * Serves the admin pages that list and save offline pay accounts. index reads the logged-in user
 * from the session, pins team-bound operators to their own team, then counts and pages the rows
 * through PayOfflineService and turns stored image paths into full addresses. addPayOfflineAccount
 * validates the form and uploads an optional image through OSSUtil. It then inserts or updates the
 * row and removes that team's Redis entry; every path returns the redirect built from URL.
 */
package com.ellelio.admin.extra.payConfig.payOffline;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.extra.payConfig.payOffline.entity.PayOffline;
import com.ellelio.admin.extra.payConfig.payOffline.entity.PayOfflineSearch;
import com.ellelio.admin.extra.payConfig.whichOne.WhichOneService;
import com.ellelio.admin.support.util.JedisUtils;
import com.ellelio.admin.support.util.OSSUtil;
import com.ellelio.admin.support.util.PagePrompts;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/payConfig/payOffline/")
public class PayOfflineController {
	Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Redirect target for every return of addPayOfflineAccount, so the save result is shown on the
	 * refreshed list page.
	 */
	private static final String URL = "redirect:/payConfig/payOffline/index.do";

	/**
	 * Prefix put in front of each stored image path in index; rows keep only the name returned by
	 * ossUtil.
	 */
	@Value("${oss.key}")
	private String ossKey;
	
	@Autowired
	private WhichOneService whichOneService ;

	@Autowired
	private PayOfflineService payOfflineService;
	
	@Autowired
	private OSSUtil ossUtil;
	
	@Autowired
	private JedisUtils jedisUtils;

	@RequestMapping(value = "index")
	public ModelAndView index(HttpServletRequest request, @ModelAttribute("search") PayOfflineSearch search) {
		MYModeAndView model = new MYModeAndView(request, search);
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        search.setPageSize(50);
        int which_one=user.getTeam_tag();
        // Operators with flag 1 are pinned to their own team: setting s_which_one makes the
        // service match exactly that team, whatever the request sent. Other users keep their
        // submitted filter or fall back to the team_tag rules in the service.
        if(user.getLianyun_operate_flag()==1){
        	
        	which_one=user.getTeam_tag();
        	search.setS_which_one(String.valueOf(which_one));
        }

		try {
			model.addObject("whichOnes", whichOneService.getWhichOneList(which_one));
			
			// Count and page share one where clause, so the total agrees with the pages; on zero
			// the list query is skipped and no payOffline list is added.
			int allCounts = payOfflineService.getPayOfflineAccountCount(search,which_one);

			search.setAllCounts(allCounts, model, logger);
			if (allCounts == 0) {
				return model;
			}
			model.addObject("search", search);
			List<PayOffline> payOfflines = payOfflineService.getPayOfflineAccountList(search,which_one);
			
			for(PayOffline payOffline : payOfflines){
				if(StringUtils.isBlank(payOffline.getPay_account_url())){
					continue; 
				}
				// Blank paths stay as they are; a stored path p becomes ossKey followed by p.
				payOffline.setPay_account_url(ossKey+payOffline.getPay_account_url());
			}
			model.addObject("payOffline", payOfflines);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("PayMerchantController index", e);
			PagePrompts.outPagePrompts(model, "error", "程序异常");
		}
		return model;
	}
	
	@RequestMapping(value = "addPayOfflineAccount")
    public ModelAndView addPayOfflineAccount(
    		HttpServletRequest request,
    		RedirectAttributes redirectAttributes,
    		@RequestParam("account_id") Integer account_id, 
    		@RequestParam("which_one") Integer which_one,
    		@RequestParam("pay_account") String pay_account,
    		@RequestParam("pay_account_info") String pay_account_info,
    		@RequestParam("status") Integer status,
    		@RequestParam("file") MultipartFile file,
    		@ModelAttribute("search") PayOfflineSearch search) {
		MYModeAndView model = new MYModeAndView(URL, redirectAttributes, search);
        User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
        // 运营联运只能操作自己团队的账号
        if(user.getLianyun_operate_flag()==1){
        	// Team-bound operators cannot pick a team: the submitted which_one is replaced.
        	// Editing a row of another team, or an id with no row (getWhichOneById gives null), is
        	// refused before anything is written.
        	which_one=user.getTeam_tag();
        	if(account_id != null && !which_one.equals(payOfflineService.getWhichOneById(account_id))){
        		PagePrompts.inPagePromptsError(request, "获取信息失败");
        		return model;
        	}
        }
		if(StringUtils.isBlank(pay_account)){
			PagePrompts.inPagePromptsError(request, "pay_account参数为空");
			return model;
		}
		if(StringUtils.isBlank(pay_account_info)){
			PagePrompts.inPagePromptsError(request, "pay_account_info参数为空");
			return model;
		}
		// The duplicate check runs only for new accounts and spans all teams, so an edit may keep
		// its own account name.
		if(account_id == null && payOfflineService.checkAliAccount(pay_account)){
			PagePrompts.inPagePromptsError(request, "账号已存在");
			return model;
		}
		String originalFileName = file.getOriginalFilename();  
		String imageName = "";
		// Size 0 means no new image; imageName stays empty, so an edit keeps the old image and an
		// insert stores an empty path.
		if(file.getSize()!=0){
			// The suffix is everything from the last dot, lower-cased, e.g. "QR.PNG" gives ".png";
			// a name without a dot gives "" and is rejected below.
			String fileSuffix = (originalFileName.lastIndexOf(".") < 0 ? "" : originalFileName.substring(originalFileName.lastIndexOf("."), originalFileName.length())).toLowerCase(Locale.ENGLISH);
		     if (!fileSuffix.endsWith(".png") && !fileSuffix.endsWith(".gif") && !fileSuffix.endsWith(".jpg") 
		    		 && !fileSuffix.endsWith(".gif") && !fileSuffix.endsWith(".jpeg") && !fileSuffix.endsWith(".bmp")) {
		    	 PagePrompts.inPagePromptsError(request, "活动图片非图片格式，添加失败");
		    	 return model;
		     }
		     SimpleDateFormat  smf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			 // A 17-digit timestamp goes between base name and suffix so repeated uploads of one
			 // file get differing names, e.g. qr.png becomes qr_ plus the timestamp plus .png.
			 String fileName = originalFileName.split(fileSuffix)[0] +"_"+ smf.format(new Date())+ fileSuffix ;
		     try {
				imageName = ossUtil.uploadImageToOSS(fileName,file.getInputStream());
			} catch (IOException i) {
				PagePrompts.inPagePromptsError(request, "上传文件到云服务器失败");
				return model;
			}
		}
        try {
        	PayOffline payOffline = new PayOffline();
        	// A null account_id makes the service insert; any other value updates that row.
        	payOffline.setId(account_id);
        	payOffline.setPay_account(pay_account);
        	payOffline.setPay_account_info(pay_account_info);
        	payOffline.setWhich_one(which_one);
        	payOffline.setPay_account_url(imageName);
        	// keep the existing image when editing without a new upload
        	if(account_id != null && StringUtils.isBlank(imageName)){
        		payOffline.setPay_account_url(payOfflineService.getPayAccountUrlById(account_id));
        	};
        	payOffline.setStatus(status);
            int count = payOfflineService.addOrUpdatePayOfflineRecord(payOffline);
            if (count > 0) {
            	// Only a write that changed a row removes this team's Redis entry, so the cached
            	// copy for the team is dropped.
            	jedisUtils.del("PayCache:Offline:Ali"+which_one);
                PagePrompts.inPagePromptsSuccess(request, "操作成功");
            }else {
                PagePrompts.inPagePromptsError(request, "操作失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(" addPayOfflineAccount err ", e);
            PagePrompts.inPagePromptsError(request, "程序异常");
        }
        return model;
    }
	
	
}
