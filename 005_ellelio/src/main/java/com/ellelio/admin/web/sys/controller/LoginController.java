/*
 * Drives the admin console's sign-in and a few side endpoints. loginCheck reads the user by name,
 * then checks domain, captcha, optional encrypted-password mode and freeze state, counting failed
 * attempts. It then either enrolls an authenticator secret or checks the authenticator code, and
 * routes to a forced password change, a WeChat, SMS or token verification page, or a finished
 * login. The follow-up pages pass user_name and the hashed user_pwd between steps as request
 * parameters and look the user up again with them. Session keys shared across calls are loginUser,
 * simpleCaptcha, LoginModelAndView.LOGIN_DPASS and admin_logo. changePayInfo is separate: it reads
 * the pay channel list from Redis and pushes a text notice over HTTP GET.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.safe.OperatorInfo;
import com.ellelio.admin.entity.sys.AdminTokenUser;
import com.ellelio.admin.entity.sys.AdminUserPwdRecord;
import com.ellelio.admin.entity.sys.AdminUserVerify;
import com.ellelio.admin.entity.sys.LoginLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.redis.PayAmountListConfigRedis;
import com.ellelio.admin.service.pay.PayTypeConfigService;
import com.ellelio.admin.service.sys.AdminUserVerifyService;
import com.ellelio.admin.service.sys.LogService;
import com.ellelio.admin.service.sys.RedisUpdateService;
import com.ellelio.admin.service.sys.UserService;
import com.ellelio.admin.support.util.DateExtendUtil;
import com.ellelio.admin.support.util.RequestUtil;
import com.pellavio.util.security.SecurityUtil;
import com.ellelio.admin.support.util.StringUtil;
import com.ellelio.admin.util.GoogleAuthenticator;
import com.ellelio.admin.util.QRCodeUtil;
import com.ellelio.admin.web.common.core.LoginModelAndView;
import com.ellelio.admin.web.common.model.BaseModel;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sf.json.JSONArray;

import cn.apiclub.captcha.Captcha;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.CookieGenerator;
import org.springframework.web.util.WebUtils;

/**
 * 登陆
 */
@Controller
@RequestMapping("/sys/login/")
public class LoginController {

    //验证码
    public static String LOGINCHECKVERIFYCODE = "forward:/sys/login/loginCheckByVerifyCode.do";

    @Resource
    private UserService userService;

    @Resource
    private LogService logService;

    @Resource
    private RedisUpdateService redisUpdateService;

    @Resource
    private AdminUserVerifyService adminUserVerifyService;
    
    @Autowired
    private PayTypeConfigService payTypeConfigService;
    
    @Autowired
    private PayAmountListConfigRedis payAmountListConfigRedis;
    
    /**
     * Logo value copied into the session by login and loginCheck, so every render of the login
     * page, including error re-renders, can show it.
     */
    @Value("${ellelio.admin.logo}")
    private String admin_logo;

    /**
     * Base URL that changePayInfo prefixes to the bot sendmessage path. The appended path starts
     * with a slash, so the configured value should not end with one.
     */
    @Value("${telegram.api.url}")
    private String telegram_api_url;

    //跳转到登录失败页面
    @ResponseBody
    @RequestMapping("loginError.do")
    public BaseModel loginError(HttpServletRequest request,
                                HttpServletResponse response) {
        // getAttribute returns null when regMsg was never set, and the concatenation with "" then
        // turns it into the four-character text "null" rather than leaving the message empty.
        BaseModel outModel = new BaseModel();
        outModel.setRetMsg(request.getAttribute("regMsg")+"");
        return outModel;
    }

    //登陆
    @RequestMapping("login.do")
    public ModelAndView login(HttpServletRequest request,
                              HttpServletResponse response) {
    	// getSession() creates a session if none exists, so the logo attribute is always stored.
    	// On a first visit the "error" attribute is null and is passed through as is.
    	HttpSession session = request.getSession();  
        session.setAttribute("admin_logo",admin_logo);  
        return new LoginModelAndView(request,request.getAttribute("error"));
    }
    
    //推送充值通道变动通知
    @ResponseBody
	@RequestMapping("changePayInfo.do")
	public String changePayInfo(HttpServletRequest request,String type,
			HttpServletResponse response) throws IOException {
		// The reply is always SUCCESS, even if building or sending the notice fails partway,
		// because getGetDateByUrl swallows network errors and the responses are never inspected.
		String rt="SUCCESS";
    			
        String noticeStr="";
        // Type 3 or 4 puts a network-error line in front of the channel list; any other type, or
        // none, sends the list alone.
        if(type!=null && ("3".equals(type) || "4".equals(type))){
        	noticeStr=noticeStr+"网络异常！\n";
        }
        noticeStr=noticeStr+"【充值通道有变动,如下】:\n";
        String allPayjsonstr=null;
       	 JSONArray allpayinfo = null;
       	 allPayjsonstr=payAmountListConfigRedis.getNewPayJsonString();
       	 // Each array entry must carry payType, amounts and status. net.sf.json's getInt and
       	 // getString throw when a key is missing, and that aborts the whole notice.
       	 allpayinfo=JSONArray.fromObject(allPayjsonstr);
	    	 // With an empty channel list no lines are added, and the warning in the else branch
	    	 // is appended instead.
	    	 if(allpayinfo!=null && allpayinfo.size()>0){
			  for(int i=0;i<allpayinfo.size();i++){
				  int thisPayType=allpayinfo.getJSONObject(i).getInt("payType");
				  String thisAmounts=allpayinfo.getJSONObject(i).getString("amounts");
				  String thisStatus=allpayinfo.getJSONObject(i).getString("status");
 	    		 
 	    		 // Only entries with status "1" are listed. Each payType value has its own label,
 	    		 // and a payType with no matching branch, such as 10 or anything above 14, adds
 	    		 // nothing.
 	    		 if(thisPayType==0 && "1".equals(thisStatus)){
 	    			 String tempStr="【通宝】("+thisAmounts+")\n";
 	    			// The two replaces strip a trailing "00" from every amount. For example,
 	    			// "(1000,5000)" becomes "(10,50)" and "(100)" becomes "(1)", while an amount
 	    			// such as "50" is left alone.
 	    			tempStr=tempStr.replace("00,", ",");
 	    			tempStr=tempStr.replace("00)", ")");
 	    			 noticeStr=noticeStr+tempStr;
 	    		 }

 	    		if(thisPayType==1 && "1".equals(thisStatus)){
	    			 String tempStr="【支付宝】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==2 && "1".equals(thisStatus)){
	    			 String tempStr="【微信】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==3 && "1".equals(thisStatus)){
	    			 String tempStr="【QQ】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==4 && "1".equals(thisStatus)){
	    			 String tempStr="【网银】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==5 && "1".equals(thisStatus)){
	    			 String tempStr="【京东】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==6 && "1".equals(thisStatus)){
	    			 String tempStr="【支付宝扫码】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==7 && "1".equals(thisStatus)){
	    			 String tempStr="【微信扫码】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==8 && "1".equals(thisStatus)){
	    			 String tempStr="【支付宝固额】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==9 && "1".equals(thisStatus)){
	    			 String tempStr="【微信固额】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==11 && "1".equals(thisStatus)){
	    			 String tempStr="【云闪付】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==12 && "1".equals(thisStatus)){
	    			 String tempStr="【红包支付】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==13 && "1".equals(thisStatus)){
	    			 String tempStr="【支付宝转账支付】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		
 	    		if(thisPayType==14 && "1".equals(thisStatus)){
	    			 String tempStr="【区块链支付】("+thisAmounts+")\n";
	    			tempStr=tempStr.replace("00,", ",");
	    			tempStr=tempStr.replace("00)", ")");
	    			 noticeStr=noticeStr+tempStr;
	    		 }
 	    		 
 	    	 }
	    	 }else{
	    		 noticeStr=noticeStr+"没有开启任何通道,请注意!";
	    	 }
			
			  //消息超过200字时分段发送
			  if(noticeStr.length()>200){
					 int noticeLength=noticeStr.length();
					 for(int kk=0;kk<=noticeStr.length()/200;kk++){
						 String noticeStr1=noticeStr.substring(kk*200, noticeLength);
						 if(noticeLength>=(kk+1)*200){
							 noticeStr1=noticeStr.substring(kk*200, (kk+1)*200);
						 }
						 // Each piece is URL-encoded on its own after splitting, so the 200 limit
						 // counts characters, not encoded bytes. The one-argument encode uses the
						 // platform default charset.
						 noticeStr1=URLEncoder.encode(noticeStr1);	 
						 String noticehurl=telegram_api_url+"/botBOT_TOKEN/sendmessage?chat_id=CHAT_ID&text="+noticeStr1;				
						 String noticedata="";
						 // The response body is assigned and then discarded, and a failed send
						 // does not stop the remaining pieces.
						 noticedata = getGetDateByUrl(noticehurl);			
					 }	 
				 }else{
					 noticeStr=URLEncoder.encode(noticeStr);	 
					 String noticehurl=telegram_api_url+"/botBOT_TOKEN/sendmessage?chat_id=CHAT_ID&text="+noticeStr;			
					 String noticedata="";
					 noticedata = getGetDateByUrl(noticehurl);			
				 }

        return rt;
	}
    
    //更换支付类型
    @ResponseBody
	@RequestMapping("tongBaochangePayInfo.do")
	public String tongBaochangePayInfo(HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		String rt="SUCCESS";
    	// All the work happens in RedisUpdateService.doTongBaoPayIt. This handler only returns
    	// SUCCESS, and since it has no try/catch, any exception from the service propagates.
    	redisUpdateService.doTongBaoPayIt();
        return rt;
	}
    
    //退出登陆
    @RequestMapping("logout.do")
    public ModelAndView toLoginPage(HttpServletRequest request) {
        // Only loginUser is cleared. The session itself and its other attributes, such as
        // admin_logo, stay in place.
        WebUtils.setSessionAttribute(request, "loginUser", null);
        return new ModelAndView("redirect:/");
    }

    //验证登陆
    @RequestMapping("loginCheck.do")
    public ModelAndView loginCheck(HttpServletRequest request,
                                   HttpServletResponse response) {
    	// The logo goes into the session before any validation, so the early error returns below
    	// also render with it.
    	HttpSession session = request.getSession();  
        session.setAttribute("admin_logo",admin_logo);  
        //1 校验用户名 和 密码 不能为空
        String domain_only = request.getParameter("domain_only");
        // login_google_psw holds the authenticator code. It is only checked later, after the
        // password has matched.
        String username = request.getParameter("login_user_name");
        String googlepsw = request.getParameter("login_google_psw");
        if (StringUtils.isBlank(username)) {
            return new LoginModelAndView(request,"请输入正确的账号名");
        }
        String password = request.getParameter("login_user_pwd");
        if (StringUtils.isBlank(password)) {
            return new LoginModelAndView(request,"用户密码不能为空，请输入正确的登录密码");
        }
        String showVerifyCodeFlag = request.getParameter("showCodeFlag");

        User lgnErrorTimesUser = userService.findUserByName(username);
        String savedSecret="";    //数据库保存的谷歌密匙
        if (lgnErrorTimesUser != null) {
        	savedSecret=lgnErrorTimesUser.getGoogleAuther();
            // A login is refused only when both the submitted domain_only and the stored one are
            // non-null and differ. If either side is missing, the check passes. It returns the
            // same message as an unknown account.
            if(domain_only != null &&            // 携带的参数不为空
                    (
                            lgnErrorTimesUser.getDomain_only() != null &&   //数据库的参数不为空
                                    !domain_only.equals(lgnErrorTimesUser.getDomain_only())         //携带的参数和数据库的参数不一致
                    )){
                return new LoginModelAndView(request,"用户账号不存在");
            }
            // The captcha is enforced only when the form sends showCodeFlag "1". The comparison
            // with the session's simpleCaptcha answer ignores case, so "AbC" matches "abc".
            if (showVerifyCodeFlag != null && showVerifyCodeFlag != "" && "1".equals(showVerifyCodeFlag.trim())) {	
                String verifyCode = request.getParameter("verifyCode");
                if (lgnErrorTimesUser != null) {
                    request.setAttribute("login_error_times", lgnErrorTimesUser.getLogin_error_times());
                }
                if (StringUtils.isBlank(verifyCode)) {
                    return new LoginModelAndView(request,"验证码不能为空");
                }

                Captcha captcha = (Captcha) request.getSession().getAttribute("simpleCaptcha");
                if (captcha == null || !captcha.getAnswer().toLowerCase().equals(verifyCode.toLowerCase())) {
                    return new LoginModelAndView(request,"验证码输入不正确，请重新输入");
                }
            }
            // The captcha is cleared once it has passed or was not needed, so one answer serves
            // one password attempt. On a wrong or blank code the method returns earlier and the
            // captcha stays in the session.
            WebUtils.setSessionAttribute(request, "simpleCaptcha", null);

            //是否使用安全登录
            String safeLoginFlag = request.getParameter("safeLoginFlag");
            String md5Password = "";
            
            // In safe mode the decrypted text is three marker characters, then the password, then
            // three more. Example: "abcSECRETxyz" gives fpass "abcxyz", which must equal the
            // session LOGIN_DPASS, and the md5 is taken of "SECRET".
            if(StringUtils.isNotBlank(safeLoginFlag) && safeLoginFlag.equals("on")) {
                try{
                    password = SecurityUtil.pellavioMixDecrypt(password);

                    String fpass = password.substring(0, 3) + password.substring(password.length()-3);
                    // LOGIN_DPASS is read and cleared straight away, so each value is good for one
                    // attempt. If it is absent, dpass becomes the text "null" and the comparison
                    // fails.
                    String dpass = WebUtils.getSessionAttribute(request, LoginModelAndView.LOGIN_DPASS) + "";
                    WebUtils.setSessionAttribute(request, LoginModelAndView.LOGIN_DPASS, null);

                    if (!fpass.equals(dpass))
                        return new LoginModelAndView(request,"用户密码加密信息被篡改，请确保您的浏览器是否安全！");

                    md5Password = SecurityUtil.md5(password.substring(3, password.length()-3));

                } catch (Exception e) {
                    // Any exception in the block lands here. That covers a failed decrypt, a
                    // decrypted text shorter than six characters (substring throws, for example at
                    // length 5 on substring(3,2)) and a failure in md5.
                    return new LoginModelAndView(request,"密码输入有误");
                }
            } else {
                // Without safe mode the submitted value is not hashed here; it goes to
                // findUserByLoginInfo exactly as received.
                md5Password = password;
            }

            //3. 查找用户是否存在
            User u = userService.findUserByLoginInfo(username, md5Password);

            // The freeze state is checked only after the password matched. A wrong password on a
            // frozen account goes to the else branch and is counted there.
            if (u != null) {
                // Status -1 marks a stopped account. A blank unlock time means it stays stopped,
                // and an unlock time that fails to parse is treated the same way through the null
                // check.
                if (u.getUser_status() == -1) {
                    if (StringUtils.isBlank(u.getLogin_unlock_time())) {
                        logService.writeLoginLog(u.getUser_id(), username,
                                RequestUtil.getIp(request), "登录成功，但该操作员已被停用",
                                LoginLog.LOGIN_FAIL);

                        return new LoginModelAndView(request,"对不起，您的账号已被停用");
                    } else {
                        Date unlock_time = null;
                        try {
                            unlock_time = DateExtendUtil.parseString2Date(u.getLogin_unlock_time());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The account stays stopped while dateDiff in minutes from now to the
                        // unlock time is zero or more. Once the result is negative, status goes
                        // back to 1, a success is logged and the login continues to the steps
                        // below.
                        if (unlock_time == null || DateExtendUtil.dateDiff("minute", new Date(), unlock_time) >= 0) {
                            logService.writeLoginLog(u.getUser_id(), username,
                                    RequestUtil.getIp(request), "登录成功，但该操作员已被停用",
                                    LoginLog.LOGIN_FAIL);

                            return new LoginModelAndView(request,"对不起，您的账号已被停用");
                        } else {
                            //解冻时间已到，解冻账户
                            userService.updateUserStatus(u.getUser_id(), 1);

                            logService.writeLoginLog(u.getUser_id(), username,
                                    RequestUtil.getIp(request), "登录成功，该操作员冻结时间已到，解冻账户",
                                    LoginLog.LOGIN_SUCCESS);
                        }
                    }
                }
                // user_name and the hashed user_pwd go into the model so the next page can post
                // them back. Each follow-up handler calls findUserByLoginInfo with them again.
                ModelAndView model = new ModelAndView();
                model.addObject("user_name", username);
                model.addObject("user_pwd", md5Password);

                if(u.getGoogleAuther()!=null && !"".equals(u.getGoogleAuther())) {  //已绑定谷歌验证
                	  if(StringUtils.isBlank(googlepsw)){
                		  return new LoginModelAndView(request,"谷歌验证码不能为空，请输入正确的谷歌验证码");
                	  }
                	  // The code must be numeric before GoogleAuthenticator.authcode is asked to
                	  // check it against savedSecret.
                	  if(!StringUtil.isNumeric(googlepsw)){
                		  return new LoginModelAndView(request,"谷歌验证码格式不正确，请输入正确的谷歌验证码");
                	  }
                	  // Once the code passes, the order of checks is: first-login password change,
                	  // then the password-age check, then the dynamic verification type, and only
                	  // then a direct login.
                	  if(savedSecret != null && !"".equals(savedSecret) && GoogleAuthenticator.authcode(googlepsw, savedSecret)) { 
                		  if (u.getFirst_updatepwd_flag() == 1) {
                              model.setViewName("/sys/login/loginChangePassword");
                              model.addObject("operator_info", "系统检测到您是首次登录，请修改您的登录密码");
                              return model;
                          }

                          //安全机制，登陆时应判断上一次修改密码到现在有没有超过3个月，若超过则转到密码修改界面
                          if (userService.checkUserUpdatePwdRecord(u.getUser_id())) {
                              model.setViewName("/sys/login/loginChangePassword");
                              model.addObject("operator_info", "系统检测到您距离上次密码修改已超出3个月<br/>请立即修改您的登录密码");
                              return model;
                          }

                          // dynamic_type 2, 1 and 3 each hand off to their own page along with the
                          // user id. Any other value, including 0, logs in directly.
                          if (2 == u.getDynamic_type()) {//使用微信动态验证码
                              model.setViewName("/sys/login/loginCheckByVerifyCode");
                              model.addObject("user_id", u.getUser_id());
                              model.addObject("Weixin_fakeid", u.getWeixin_fakeid());
                              return model;
                          } else if (1 == u.getDynamic_type()) {//使用手机短信
                              model.setViewName("/sys/login/loginCheckByMobileCode");
                              model.addObject("user_id", u.getUser_id());
                              model.addObject("mobile", u.getMobile());
                              return model;
                          } else if (3 == u.getDynamic_type()) {//令牌
                              model.setViewName("/sys/login/loginCheckByTokenCode");
                              model.addObject("user_id", u.getUser_id());
                              return model;
                          } else {//不使用动态验证，直接登陆成功
                              try {
                                  // If setting the login info fails, the error is only printed and
                                  // the redirect to the index still happens.
                                  userService.loginSuccSetLoginInfo(u, request);
                              } catch (Exception e) {
                                  e.printStackTrace();
                              }

                              //登录成功 保存cookie
                              CookieGenerator cg = new CookieGenerator();
                              // The cookie lives 604800 seconds, which is 7 days. It holds "1"
                              // when this login used the encrypted-password mode and "0"
                              // otherwise.
                              cg.setCookieMaxAge(604800);
                              cg.setCookieName("safeLoginFlag");
                              safeLoginFlag = StringUtils.isNotBlank(safeLoginFlag) && safeLoginFlag.equals("on") ? "1" : "0";
                              cg.addCookie(response, safeLoginFlag);

                              return new ModelAndView("redirect:/sys/index/index.do");
                          }
                		  
                	  }else {    //验证失败，重新输入
                		  return new LoginModelAndView(request, "谷歌验证码不正确，请输入正确的谷歌验证码");

                	  }

                }else{		//第一次登陆,生成一个谷歌二维码
                    // First login with no secret: a new secret is generated, saved on the account
                    // and shown as a Base64 QR image. The user is not logged in on this request,
                    // and the next attempt must supply a code.
                    String googlesecret = GoogleAuthenticator.generateSecretKey();
                    String secreturl = GoogleAuthenticator.getQRBarcodeString(u.getLogin_name(), "wangzhe",
                            googlesecret);
                    // The secret is saved before it is shown. If saving fails, no QR code is shown
                    // and the user sees a generic error.
                    Boolean updateGoogleResult = userService.updateUserGoogle(u.getLogin_name(), googlesecret);
                    if(updateGoogleResult) {
                        model.setViewName("/sys/login/loginGoogleAuth");
                        model.addObject("gooleAuther",googlesecret);
                        byte[] imgliu = QRCodeUtil.createQrCode(secreturl);
                        String googelLiu= java.util.Base64.getEncoder().encodeToString(imgliu); // QR Code是需要转码的
                        model.addObject("googelLiu",googelLiu); // QR图片的Base64内容
                    }else {   //谷歌没有保存进去，系统错误
                        return new LoginModelAndView(request,"系统错误");
                    }

                    return model;
                }

            } else {
                //此时要加判断，是不是循环错误5次以内

                if(lgnErrorTimesUser != null && !lgnErrorTimesUser.getLogin_pwd().equals(md5Password)) {
                    // The count goes up only when the by-name row exists and its stored login_pwd
                    // differs from the value tried. Example: a stored count of 3 becomes 4 and the
                    // message says 1 attempt is left; a count of 4 becomes 5 and the account is
                    // frozen.
                    int login_error_times = (lgnErrorTimesUser.getLogin_error_times() + 1);
                    userService.udpateLoginErrorTimes(lgnErrorTimesUser.getUser_id(),
                            login_error_times);
                    request.setAttribute("login_error_times", login_error_times);
                    if (login_error_times >= 5) {
                        userService.updateUserStatus(lgnErrorTimesUser.getUser_id(), -1);
                        return new LoginModelAndView(request,"您已连续输入5次密码，账号已被冻结");
                    } else {
                        logService.writeLoginLog(lgnErrorTimesUser.getUser_id(), username,
                                RequestUtil.getIp(request), "密码不正确",
                                LoginLog.LOGIN_FAIL);

                        return new LoginModelAndView(request,"密码不正确，您还可以再输入"+(5-login_error_times)+"次");
                    }
                }


                // Reached when the name matches no user for these credentials and no mismatch was
                // counted above. It is logged against user id 0.
                logService.writeLoginLog(0L, username, RequestUtil.getIp(request),
                        "账号不存在", LoginLog.LOGIN_FAIL);
                return new LoginModelAndView(request,"账号不正确，请重新输入");
            }
        } else {
            return new LoginModelAndView(request,"用户账号不存在");
        }
    }

    //验证修改密码
    @RequestMapping("loginChangePassword.do")
    public ModelAndView loginChangePassword(HttpServletRequest request) {
        // No view name is set, so Spring derives it from the request path. The form gets back the
        // name, hashed password, prompt text and error it was called with.
        ModelAndView outModel = new ModelAndView();
        String user_name = request.getParameter("user_name");
        String user_pwd = request.getParameter("user_pwd");
        String operator_info = request.getParameter("operator_info");
        String error = request.getParameter("error");

        if (StringUtils.isBlank(user_name) || StringUtils.isBlank(user_pwd)) {
            return new ModelAndView("redirect:/");
        } else {
            outModel.addObject("user_name", user_name);
            outModel.addObject("user_pwd", user_pwd);
            outModel.addObject("operator_info", operator_info);
            outModel.addObject("error", error);
        }
        return outModel;
    }

    //修改密码
    @RequestMapping("loginChangePasswordAction.do")
    public ModelAndView changePasswordAction(HttpServletRequest request,HttpServletResponse response) {
        // Any failure re-renders this form with user_name and user_pwd put back, so the user can
        // try again without logging in again.
        ModelAndView outModel = new ModelAndView("sys/login/loginChangePassword");
        String new_password1 = request.getParameter("new_password1");
        String new_password2 = request.getParameter("new_password2");
        String user_name = request.getParameter("user_name");
        String user_pwd = request.getParameter("user_pwd");

        // Both new fields must be non-blank and identical; a mismatch gives the same generic error
        // as a blank field.
        if (StringUtils.isBlank(new_password1) || StringUtils.isBlank(new_password2)
                || !new_password1.equals(new_password2)) {
            outModel.addObject("error", "提交的密码错误，请重新输入");
            outModel.addObject("user_name", user_name);
            outModel.addObject("user_pwd", user_pwd);
            return outModel;
        } else {
            //转换成md5密码
            String new_password = SecurityUtil.md5(new_password1);

            //判断是否和老密码一致
            if (new_password.equals(user_pwd)) {
                outModel.addObject("error", "新密码不能与原密码一致，请重新输入");
                outModel.addObject("user_name", user_name);
                outModel.addObject("user_pwd", user_pwd);
                return outModel;
            }

            //判断账号是否一致
            User u = userService.findUserByLoginInfo(user_name, user_pwd);

            if (u == null) {
                outModel.addObject("error", "原始账号或密码错误，请重新登录");
                outModel.addObject("user_name", user_name);
                outModel.addObject("user_pwd", user_pwd);
                return outModel;
            } else {
                //判断新密码是否和以前使用过的密码一致
                List<AdminUserPwdRecord> recordList = userService.listAdminUserPwdRecordByUserId(u.getUser_id());
                if (recordList != null) {
                    for (AdminUserPwdRecord record : recordList) {
                        if (record.getUpdate_pwd().equals(new_password)) {
                            outModel.addObject("error", "新密码不能与以前用过的密码一致，请重新输入");
                            outModel.addObject("user_name", user_name);
                            outModel.addObject("user_pwd", user_pwd);
                            return outModel;
                        }
                    }
                }
                //更新密码
                Boolean updateResult = userService.udpateUserPassword(u, new_password);
                // A false result from udpateUserPassword re-renders the form; only a true result
                // leads on to the login below.
                if (!updateResult) {
                    outModel.addObject("error", "密码更新发生错误");
                    outModel.addObject("user_name", user_name);
                    outModel.addObject("user_pwd", user_pwd);
                    return outModel;
                } else {
                    if (null != u) {//更改密码成功之后直接登录成功
                        try {
                            // Once the password is changed, the user is logged in directly without
                            // going back through the login form. A failure here is only printed,
                            // and the redirect still happens.
                            userService.loginSuccSetLoginInfo(u, request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return new ModelAndView("redirect:/");
                }
            }
        }
    }

    //ajax 修改动态验证
    @ResponseBody
    @RequestMapping("ajaxupdateDynamictype.do")
    public BaseModel updateDynamictype(HttpServletRequest request) {
        BaseModel result = new BaseModel();
        // Dynamictype is parsed outside the try, so a missing or non-numeric value throws instead
        // of giving a retCode 0 reply.
        int Dynamic_type = Integer.parseInt(request.getParameter("Dynamictype"));
        String Mobile = request.getParameter("Mobile");
        String Weixin = request.getParameter("Weixin");
        // A loginUser in the session is required. Its long user id is converted to int through a
        // string for OperatorInfo.
        User u = (User) WebUtils.getSessionAttribute(request, "loginUser");
        OperatorInfo operatorInfo = new OperatorInfo();
        operatorInfo.setUser_id(Integer.parseInt(u.getUser_id() + ""));
        operatorInfo.setDynamic_type(Dynamic_type);
        // Only the contact field that matches the type is set: Mobile for 1, Weixin for 2. Types 0
        // and 3 carry neither.
        if (0 != Dynamic_type) {
            if (1 == Dynamic_type) {
                operatorInfo.setMobile(Mobile);
            } else if (2 == Dynamic_type) {
                operatorInfo.setWeixin_fakeid(Weixin);
            }
        }


        try {
            userService.updateDynamictype(operatorInfo);
            result.setRetCode(1);
            result.setRetMsg("动态验证修改成功");
        } catch (Exception e) {
            result.setRetCode(0);
            // Any exception from the update is reported back with its message; it is not rethrown.
            result.setRetMsg("动态验证修改失败：" + e.getMessage());
        }
        return result;
    }

    //ajax 修改密码
    @ResponseBody
    @RequestMapping("ajaxchangeUserPasswordAction.do")
    public BaseModel changeUserPasswordAction(HttpServletRequest request) {
        BaseModel result = new BaseModel();
        User u = (User) WebUtils.getSessionAttribute(request, "loginUser");
        String new_password = request.getParameter("new_password");
        String new_password1 = request.getParameter("new_password1");

        // new_password is the current password here: its md5 together with the session user's
        // login name must find a row. new_password1 is then hashed and stored as the new one.
        String new_passwordMD5 = SecurityUtil.md5(new_password);
        User us = userService.findUserByLoginInfo(u.getLogin_name(), new_passwordMD5);
        if (us != null) {
            String new_password1MD5 = SecurityUtil.md5(new_password1);
            try {
                // The boolean result is not checked, so only a thrown exception reports failure.
                // No repeat or history check is done in this path.
                userService.udpateUserPassword(u, new_password1MD5);
                logService.writeLoginLog(u.getUser_id(), us.getLogin_name(), RequestUtil.getIp(request), "密码修改成功", LoginLog.LOGIN_SUCCESS);
                result.setRetCode(1);
                result.setRetMsg("密码修改成功，是否重新登录");
            } catch (Exception e) {
                result.setRetCode(0);
                result.setRetMsg("修改密码发生错误:" + e.getMessage());
            }
        } else {
            result.setRetCode(0);
            result.setRetMsg("原始密码错误！");
        }

        return result;
    }

    //验证用户名和密码
    @RequestMapping("loginCheckByVerifyCode.do")
    public ModelAndView loginCheckByVerifyCode(HttpServletRequest request) {
        // This only shows the WeChat code form; it checks nothing beyond requiring that user_name
        // and user_pwd are present.
        ModelAndView outModel = new ModelAndView();
        String user_id = request.getParameter("user_id");
        String user_name = request.getParameter("user_name");
        String user_pwd = request.getParameter("user_pwd");
        String verifyCode = request.getParameter("verifyCode");
        String Weixin_fakeid = request.getParameter("Weixin_fakeid");
        String error = request.getParameter("error");

        if (StringUtils.isBlank(user_name) || StringUtils.isBlank(user_pwd)) {
            return new ModelAndView("redirect:/");
        } else {
            outModel.addObject("user_name", user_name);
            outModel.addObject("user_id", user_id);
            outModel.addObject("user_pwd", user_pwd);
            outModel.addObject("error", error);
            outModel.addObject("verifyCode", verifyCode);
            outModel.addObject("Weixin_fakeid", Weixin_fakeid);
        }
        return outModel;
    }

    //验证验证码
    @RequestMapping("loginCheckByVerifyCodeAction.do")
    public ModelAndView loginCheckByVerifyCodeAction(HttpServletRequest request) {
        // The check happens in this handler. Every failure re-renders the same form with the
        // inputs put back.
        ModelAndView outModel = new ModelAndView("/sys/login/loginCheckByVerifyCode");
        String user_id = StringUtil.formatString(request.getParameter("user_id"));
        String verifyCode = StringUtil.formatString(request.getParameter("verifyCode"));
        String Weixin_fakeid = request.getParameter("Weixin_fakeid");
        String user_name = request.getParameter("user_name");
        String user_pwd = request.getParameter("user_pwd");

        //查询微信验证码记录
        AdminUserVerify adminUserVerify = adminUserVerifyService.getAdminUserVerify(Integer.parseInt(user_id), 2);
        User u = userService.findUserByLoginInfo(user_name, user_pwd);

        // Rejected when there is no code record, the code differs, or the user found by
        // credentials has a different id than the posted user_id. A null user does not cause a
        // rejection here.
        if (adminUserVerify == null || !verifyCode.equals(adminUserVerify.getVerify_code())
                || (u != null && u.getUser_id() != Long.parseLong(user_id))) {
            outModel.addObject("user_name", user_name);
            outModel.addObject("user_id", user_id);
            outModel.addObject("user_pwd", user_pwd);
            outModel.addObject("Weixin_fakeid", Weixin_fakeid);
            outModel.addObject("verifyCode", verifyCode);
            outModel.addObject("error", "验证码错误");
            return outModel;
        } else {
            //需要登录成功
            adminUserVerifyService.updateAdminUserVerify(adminUserVerify);
            userService.updateUserDynamicResult(Integer.parseInt(user_id));

            if (u != null) {
                try {
                    userService.loginSuccSetLoginInfo(u, request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return new ModelAndView("redirect:/");
        }
    }

    @ResponseBody
    @RequestMapping("ajaxSendVeritfyCode.do")
    public BaseModel ajaxSendVeritfyCode(HttpServletRequest request) {
        BaseModel model = new BaseModel();
        return model;
    }

    //验证验证码
    @RequestMapping("loginCheckByMobileCode.do")
    public ModelAndView loginCheckByMobileCode(HttpServletRequest request) {
        // This shows the SMS code form. As with the WeChat form, only user_name and user_pwd are
        // required.
        ModelAndView outModel = new ModelAndView();
        String user_id = request.getParameter("user_id");
        String user_name = request.getParameter("user_name");
        String user_pwd = request.getParameter("user_pwd");
        String mobile = request.getParameter("mobile");
        String error = request.getParameter("error");

        if (StringUtils.isBlank(user_name) || StringUtils.isBlank(user_pwd)) {
            return new ModelAndView("redirect:/");
        } else {
            outModel.addObject("user_name", user_name);
            outModel.addObject("user_id", user_id);
            outModel.addObject("user_pwd", user_pwd);
            outModel.addObject("error", error);
            outModel.addObject("mobile", mobile);
        }
        return outModel;
    }

    //验证短信验证码
    @RequestMapping("loginCheckByMobileCodeAction.do")
    public ModelAndView loginCheckByMobileCodeAction(HttpServletRequest request) {
        ModelAndView outModel = new ModelAndView("/sys/login/loginCheckByMobileCode");
        String user_id = StringUtil.formatString(request.getParameter("user_id"));
        String verifyCode = StringUtil.formatString(request.getParameter("verifyCode"));
        String mobile = request.getParameter("mobile");
        String user_name = request.getParameter("user_name");
        String user_pwd = request.getParameter("user_pwd");

        //查询短信验证码记录
        AdminUserVerify adminUserVerify = adminUserVerifyService.getAdminUserVerify(Integer.parseInt(user_id), 1);
        User u = userService.findUserByLoginInfo(user_name, user_pwd);

        // The same three rejection cases apply: no record, a different code, or a credential match
        // whose id differs from user_id.
        if (adminUserVerify == null || !verifyCode.equals(adminUserVerify.getVerify_code())
                || (u != null && u.getUser_id() != Long.parseLong(user_id))) {
            outModel.addObject("user_name", user_name);
            outModel.addObject("user_id", user_id);
            outModel.addObject("user_pwd", user_pwd);
            outModel.addObject("mobile", mobile);
            outModel.addObject("verifyCode", verifyCode);
            outModel.addObject("error", "验证码错误");
            return outModel;
        } else {
            //需要登录成功
            adminUserVerifyService.updateAdminUserVerify(adminUserVerify);
            userService.updateUserDynamicResult(Integer.parseInt(user_id));
            // Login info is set only when the credentials matched a user, and a failure is printed
            // rather than stopping the redirect.
            if (u != null) {
                try {
                    userService.loginSuccSetLoginInfo(u, request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return new ModelAndView("redirect:/");
        }
    }

    //验证动态token口令
    @RequestMapping("loginCheckByTokenCode.do")
    public ModelAndView loginCheckByTokenCode(HttpServletRequest request) {
        // This only shows the token form; only user_name and user_pwd must be present.
        ModelAndView outModel = new ModelAndView();
        String user_id = request.getParameter("user_id");
        String user_name = request.getParameter("user_name");
        String user_pwd = request.getParameter("user_pwd");
        String error = request.getParameter("error");

        if (StringUtils.isBlank(user_name) || StringUtils.isBlank(user_pwd)) {
            return new ModelAndView("redirect:/");
        } else {
            outModel.addObject("user_id", user_id);
            outModel.addObject("user_name", user_name);
            outModel.addObject("user_pwd", user_pwd);
            outModel.addObject("error", error);
        }
        return outModel;
    }

    @RequestMapping("loginCheckByTokenCodeAction.do")
    public ModelAndView loginCheckByTokenCodeAction(HttpServletRequest request) {
        // Inputs are added to the model first, so every error return below renders with them
        // already filled in.
        ModelAndView model = new ModelAndView("/sys/login/loginCheckByTokenCode");
        String user_id = StringUtil.formatString(request.getParameter("user_id"));
        String verifyCode = StringUtil.formatString(request.getParameter("verifyCode"));
        String user_name = StringUtil.formatString(request.getParameter("user_name"));
        String user_pwd = StringUtil.formatString(request.getParameter("user_pwd"));

        model.addObject("user_id", user_id);
        model.addObject("user_name", user_name);
        model.addObject("user_pwd", user_pwd);
        model.addObject("verifyCode", verifyCode);

        User u = userService.findUserByLoginInfo(user_name, user_pwd);
        // Credentials that find no user, or a blank user_id, give the same error.
        if (u == null || StringUtils.isBlank(user_id)) {
            model.addObject("error", "请勿违规操作");
            return model;
        } else {
            // Both branches below return this form with an error, so this handler does not
            // complete a login whether or not a token record exists.
            AdminTokenUser tokenUser = userService.getAdminTokenUserByUser(u.getLogin_name(), 1);
            if (tokenUser == null) {
                model.addObject("error", "该账户未设置令牌序列号，请与管理员联系");
                return model;
            } else {
                model.addObject("error", "认证服务暂时未开启");
                return model;
            }
        }

    }
    
    
  //发送请求
	public static String getGetDateByUrl(String url) {
		// A new HttpClient is built for each call, and the finally block closes its idle
		// connections.
		String data = null;
		HttpClient httpClient = new HttpClient();
		GetMethod getMethod = new GetMethod(url);
		getMethod
				.setRequestHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; Win64; x64; rv:39.0) Gecko/20100101 Firefox/39.0");
		// The default retry handler of commons-httpclient retries a request after a recoverable
		// I/O error.
		getMethod.getParams().setParameter(
				HttpMethodParams.RETRY_HANDLER,
				new DefaultHttpMethodRetryHandler());
		try {
			int statusCode = httpClient.executeMethod(getMethod);
			// A status other than 200 is only logged. The body is still read and returned to the
			// caller.
			if (statusCode != HttpStatus.SC_OK) {
				System.err.println("Method failed:" + getMethod.getStatusLine());
			}
			byte[] responseBody = getMethod.getResponseBody();
			// The body is decoded with the platform default charset and trimmed.
			data = new String(responseBody).trim();
		} catch (HttpException e) {
			System.out.println("Please check your provided http address!");
			// Protocol and I/O errors both give an empty string, so callers cannot tell a failed
			// send from an empty reply.
			data="";
			e.printStackTrace();
		} catch (IOException e) {
			// 发生网络异常
			data="";
			e.printStackTrace();
		} finally {
			getMethod.releaseConnection();
			// closeIdleConnections(0) closes every idle connection at once, because this
			// HttpClient is not reused after the call.
			httpClient.getHttpConnectionManager().closeIdleConnections(0);
		}
		return data;
	}

}
