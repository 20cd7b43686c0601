/*
 * Sends a text message through one of three SMS gateways, chosen per call by the mobile_channel
 * system code, and reports success as a boolean. sendMobileServer is the entry point: it maps a
 * null user ID to 0 and dispatches to the XML web-service gateway (1), the HTTP form gateway (0)
 * or the SDK-based gateway (2), which also gets a signature appended. Each gateway method catches
 * its own failures and returns false instead of throwing. Gateway URLs and credentials are
 * injected from properties; randomNum is a standalone helper that builds random digit strings.
 */
package com.ellelio.sms;

import com.ellelio.admin.service.sys.SysDirSyscodeService;
import com.ellelio.admin.support.util.Encrypt;
import com.ellelio.admin.support.util.WebServiceXmlUtil;
import com.jianzhou.sdk.BusinessService;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.text.DecimalFormat;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/*
 *   发送短信
 */
public class SendMobilesms {
	private static final Logger logger = LoggerFactory.getLogger(SendMobilesms.class);	

	/**
	 *  互亿参数
	 */
	//互亿短信ip地址
	@Value("${hy.mobile.url}")
	private String hyMobileUrl;
	@Value("${hy.mobile.account}")
	private String hyMobileAccount;
	@Value("${hy.mobile.password}")
	private String hyMobilePassword;

	/**
	 *  大汉三通参数
	 */
	//短信ip地址
	@Value("${dh.mobile.url}")
	private String dhMobileUrl;
	@Value("${dh.mobile.account}")
	private String dhMobileAccount;
	@Value("${dh.mobile.password}")
	private String dhMobilePassword;
	
	/**
	 *  建周参数
	 */	
	//建周开发帐号接入地址
	@Value("${jz.mobile.url}")
	private String jzMobileUrl;
	@Value("${jz.mobile.account}")
	private String jzMobileAccount;
	@Value("${jz.mobile.password}")
	private String jzMobilePassword;
	// 短信签名
	@Value("${jz.mobile.name}")
	private String jzMobileName;
    
    @Autowired
    private SysDirSyscodeService sysDirSyscodeService;
	
	/**
	 * 发送短信服务器
	 * 按 mobile_channel 选择通道：1=大汉三通发送短信，0=互亿无限手机，2=建周信息
	 */
	public boolean sendMobileServer(Long user_id, String send_title, String mobile, String content){				
		// The channel is looked up on every call; any value other than "0", "1" or "2", including
		// null, falls through to false.
		String type=sysDirSyscodeService.getSysDirSyscode("mobile_channel");
		logger.info("*********** 短信通道：type="+type+"。1=大汉三通短信，0=互亿无限手机 2:建周信息 ");
		if("1".equals(type)){
			return sendMobileServerBy3Tong(user_id==null?0:user_id,send_title,mobile,content);
		}else if("0".equals(type)){
			return sendMobileServerByHuYi(user_id==null?0:user_id,send_title,mobile,content);
		}else if("2".equals(type)){
			try {
				// If the signature can be encoded as ISO-8859-1, its bytes are re-read as UTF-8,
				// which recovers UTF-8 text that was loaded as Latin-1; otherwise it is used as
				// is, and in both cases it is appended in 【】 after the content.
				if(Charset.forName("ISO8859-1").newEncoder().canEncode(jzMobileName)){
					return sendMobileServerByJianZhou(user_id==null?0:user_id,send_title,mobile,content+"【"+new String(jzMobileName.getBytes("ISO8859-1"),"UTF-8")+"】");
				}else{
					return sendMobileServerByJianZhou(user_id==null?0:user_id,send_title,mobile,content+"【"+jzMobileName+"】");
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return false;		
	}
	

	/**
	 * 发送短信：大汉三通
	 *
	 * @param user_id
	 * @param send_title
	 * @param mobile
	 * @param content
	 * @return
	 */
	private boolean sendMobileServerBy3Tong(Long user_id, String send_title, String mobile, String content){				
		boolean flag=true;
		String sendMsg="";   //发送说明	
		int sendState=0;     //发送状态
		
		// 生成服务
		SmsService4XMLImplServiceLocator smsservice = new SmsService4XMLImplServiceLocator();
		try {
			logger.info("[大汉三通]发送短信: mobile="+mobile);
			logger.info("[大汉三通]发送短信: content="+content);
			
	        // 使用自己向 WebService Server 发送请求
			ISmsService4XML sms = smsservice.getSmsService4XMLImplPort(new URL(dhMobileUrl));
			
			WebServiceXmlUtil  docxml = new WebServiceXmlUtil();			
			// The password is MD5-hashed before it goes into the XML request; the remaining
			// arguments are passed as empty strings.
			String message = docxml.DocXml(dhMobileAccount, Encrypt.md5(dhMobilePassword), "", mobile, content, "", "", "");			
			// The reply is only logged, not parsed: any call that returns without an exception
			// counts as success.
			String res = sms.submit(message);
						
			logger.info(res);
			logger.info("[大汉三通]发送短信成功");
			sendMsg="[大汉三通]发送短信成功";
			sendState=1;   //短信发送成功
		} catch (Exception e) {
			e.printStackTrace();
			// This catch covers a malformed dhMobileUrl, stub lookup errors and remote failures,
			// all turned into a false result.
			flag=false;
			System.out.println("[大汉三通]发送短信失败");
			sendMsg="[大汉三通]发送短信失败,错误信息:"+e.getMessage();
		}
		
		return flag;
	}
	
	
	/**
	 * 发送短信：互亿无线
	 *
	 * @param user_id
	 * @param send_title
	 * @param mobile
	 * @param content
	 * @return
	 */
	private boolean sendMobileServerByHuYi(Long user_id, String send_title, String mobile, String content){		
		boolean bRet=false;
		String sendMsg="";
		int sendState=0;
		logger.info("[互亿]发送短信: mobile="+mobile);
		logger.info("[互亿]发送短信: content="+content);
		HttpClient client = new HttpClient();
		PostMethod method = new PostMethod(hyMobileUrl);
		  
	    // The client content charset is set to UTF-8 so form values containing Chinese text are
	    // encoded as UTF-8.
	    client.getParams().setContentCharset("UTF-8");		    
	    method.setRequestHeader("ContentType","application/x-www-form-urlencoded;charset=UTF-8");		 
	    NameValuePair[] data ={
	    		new NameValuePair("account", hyMobileAccount), 
	    		new NameValuePair("password", Encrypt.md5(hyMobilePassword)),
	    		new NameValuePair("mobile", mobile), 
	    		new NameValuePair("content", content)
	    };		 
	    method.setRequestBody(data);
	    try {
			client.executeMethod(method);  
			String SubmitResult =method.getResponseBodyAsString();		     
		     
			// The reply is parsed as XML; code, msg and smsid are read from child elements of the
			// root, and a missing element yields null.
			Document doc = DocumentHelper.parseText(SubmitResult); 
	      	Element root = doc.getRootElement();
	      
			String code = root.elementText("code"); 
			String msg = root.elementText("msg");  
			String smsid = root.elementText("smsid");  
		     		      
			logger.info("[互亿]发送短信：code="+code);
			logger.info("[互亿]发送短信：msg="+msg);
			logger.info("[互亿]发送短信：smsid="+smsid);

			// Only code "2" counts as accepted; any other code, or a null code from a missing
			// element, returns false.
			if("2".equals(code)){
				sendMsg="[互亿]发送短信：短信提交成功";
				logger.info("[互亿]发送短信：短信提交成功");
				bRet=true;
			}else{
				logger.info("[互亿]短信提交失败");
				sendMsg="[互亿]短信提交失败。响应参数：code="+code+",msg="+msg+",smsid="+smsid;			
			}
		} catch (HttpException e) {		
			e.printStackTrace();
			logger.info("[互亿]发送短信异常，错误信息1:"+e.getMessage());
			sendMsg="[互亿]短信提交异常,错误信息1:"+e.getMessage();
		} catch (IOException e) {			
			e.printStackTrace();
			logger.info("[互亿]发送短信异常，错误信息2:"+e.getMessage());
			sendMsg="[互亿]短信提交异常,错误信息2:"+e.getMessage();
		}catch (DocumentException e) {			
			e.printStackTrace();
			logger.info("[互亿]发送短信异常，错误信息3:"+e.getMessage());
			sendMsg="[互亿]短信提交异常,错误信息3:"+e.getMessage();
		}		
		return bRet;
	}


	/**
	 * 建周信息发送
	 * @param user_id
	 * @param send_title
	 * @param mobile
	 * @param content
	 * @return
	 */
	public boolean sendMobileServerByJianZhou(Long user_id, String send_title, String mobile, String content){		
		boolean bRet=false;
		BusinessService bs = new BusinessService();
		String sendMsg="";
		bs.setWebService(jzMobileUrl);
		int result = 0;
		try {
			// The SDK returns a task ID: a positive value means the batch was accepted, while zero
			// or a negative value means rejection.
			result = bs.sendBatchMessage(jzMobileAccount, jzMobilePassword, mobile, content);
			logger.info("[建周]信息发送，title="+send_title);
			logger.info("[建周]信息发送，mobile="+mobile);
			logger.info("[建周]信息发送，content="+content);
			logger.info("[建周]信息发送，taskID="+result);
			if (result > 0) {
				sendMsg="[建周]发送短信：短信提交成功";
				logger.info("[建周]发送短信：短信提交成功");
				bRet=true;
			}else{
				sendMsg="[建周]发送短信：短信提交失败！ 响应参数：taskID="+result+",title="+send_title+",mobile="+mobile+",content="+content;
				logger.info("[建周]发送短信：短信提交失败！响应参数： taskID="+result+",title="+send_title+",mobile="+mobile+",content="+content);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("[建周]信息发送失败："+e.getMessage());
			sendMsg="[建周]信息发送失败："+e.getMessage();
		}
		return bRet;
	}

	
	/**
	 * Builds an n-digit random string: a SecureRandom double in [0,1) is scaled by 10^n, rounded
	 * to a whole number, then right-padded with zeros. For n=4 and a draw of 0.0372, the product
	 * 372 becomes "372" and is padded to "3720", so short values gain trailing rather than leading
	 * zeros.
	 */
	public  String randomNum(int n)
	{		
		DecimalFormat df=new DecimalFormat("0");
		String num = df.format(new SecureRandom().nextDouble()*Math.pow(10, n));
		for (int i = num.length(); i <n; i++)
		{
			num+="0";
		}
		return num;
	}	
}
