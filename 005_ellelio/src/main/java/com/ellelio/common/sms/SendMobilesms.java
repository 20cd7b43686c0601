/*
 * Spring component that sends text messages through the SDK's BusinessService, using one of two
 * account and signature sets read from properties. sendMobileServerByJianZhou re-decodes the
 * content and signature where needed, appends the signature, submits the message and logs the task
 * id it gets back. main sends a fixed message to a fixed semicolon-separated list of numbers, with
 * the signature placed before the content.
 */
package com.ellelio.common.sms;

import com.jianzhou.sdk.BusinessService;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SendMobilesms {
	
	public static final Logger logger = LoggerFactory.getLogger(SendMobilesms.class);
	
	/**
	 * Each field is filled from the property of the same key, and the plain set is used for all
	 * types except 1.
	 */
	@Value("${jz.mobile.url}")
	private String jzMobileUrl;
	
	@Value("${jz.mobile.account}")
	private String jzMobileAccount;

	@Value("${jz.mobile.password}")
	private String jzMobilePassword;
	
	@Value("${jz.mobile.name}")
	private String jzMobileName;
	
	@Value("${jz.yx.mobile.account}")
	private String jzYxMobileAccount;

	@Value("${jz.yx.mobile.password}")
	private String jzYxMobilePassword;
	
	@Value("${jz.yx.mobile.name}")
	private String jzYxMobileName;

	/**
	 * Returns the task id from sendBatchMessage, where a value above 0 is logged as a successful
	 * submit. It returns 0 if an exception is thrown before a result arrives.
	 */
	public  int sendMobileServerByJianZhou(String mobile,String content,int type){
		
		int result = 0;
		
		BusinessService bs = new BusinessService();
		bs.setWebService(jzMobileUrl);
		
		try {
			// A string made only of Latin-1 characters has its ISO-8859-1 bytes decoded as UTF-8.
			// For example, the two characters "Ã©" (bytes C3 A9) become "é". Text with any
			// character above U+00FF passes unchanged, and plain ASCII comes out the same.
			if (Charset.forName("ISO8859-1").newEncoder().canEncode(content)) {
				content = new String(content.getBytes("ISO8859-1"),"UTF-8");  
			} 
			String sign = "";
			
			// Type 1 selects the second account, password and signature.
			if(type == 1){//营销短信
				
				if (Charset.forName("ISO8859-1").newEncoder().canEncode(jzYxMobileName)) {
					sign = new String(jzYxMobileName.getBytes("ISO8859-1"),"UTF-8");
				}else{
					sign = jzYxMobileName;
				}
				
				// The signature goes after the content, wrapped in 【】.
				result = bs.sendBatchMessage(jzYxMobileAccount, jzYxMobilePassword, mobile, content + "【"+sign+"】");
				
			}else{
				
				if (Charset.forName("ISO8859-1").newEncoder().canEncode(jzMobileName)) {
					sign = new String(jzMobileName.getBytes("ISO8859-1"),"UTF-8");
				}else{
					sign = jzMobileName;
				}
				result = bs.sendBatchMessage(jzMobileAccount, jzMobilePassword, mobile, content + "【"+sign+"】");
				
			}
			logger.info("[建周]信息发送，mobile=" + mobile);
			logger.info("[建周]信息发送，content=" + content);
			logger.info("[建周]信息发送，taskID=" + result);
			if(result > 0) {
				logger.info("[建周]发送短信：短信提交成功");
			} else {
				logger.info("[建周]发送短信：短信提交失败！响应参数： taskID=" + result + ",mobile=" + mobile + ",content=" + content);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("[建周]信息发送失败异常,错误信息:{}",e.getMessage());
		}
		
		return result;
	}
	
    /**
     * Unlike the instance method, this puts the signature before the content and prints the task
     * id to standard output.
     */
    public static void main(String[] args) {
        
        String JZMOBILEURL = "http://www.jianzhou.sh.cn/JianzhouSMSWSServer/services/BusinessService";
        
        String JZMOBILENAME = "示例平台";
        
        String JZMOBILEACCOUNT = "YOUR_SMS_ACCOUNT";
        
        String JZMOBILEPASSWORD = "YOUR_SMS_PASSWORD";  
        
        String CONTENT = "边玩游戏边得红包，新玩家可免费领10元红包任务! http://promo.example/abc。退订回T";
        
        String MOBILE = "13800000000;13800000001;13800000002;13800000003";
        
        int result = 0;
        
        BusinessService bs = new BusinessService();
        bs.setWebService(JZMOBILEURL);
        try {
            if (Charset.forName("ISO8859-1").newEncoder().canEncode(CONTENT)) {
                CONTENT = new String(CONTENT.getBytes("ISO8859-1"),"UTF-8");  
            }  
            if (Charset.forName("ISO8859-1").newEncoder().canEncode(JZMOBILENAME)) {
                result = bs.sendBatchMessage(JZMOBILEACCOUNT, JZMOBILEPASSWORD, MOBILE, "【"+new String(JZMOBILENAME.getBytes("ISO8859-1"),"UTF-8")+"】" + CONTENT); 
            } else {
                result = bs.sendBatchMessage(JZMOBILEACCOUNT, JZMOBILEPASSWORD, MOBILE, "【"+JZMOBILENAME+"】" + CONTENT);
            }
            System.out.println(result);
            logger.info("[建周]信息发送，taskID=" + result);
            if(result > 0) {
                logger.info("[建周]发送短信：短信提交成功");
            } else {
                logger.info("[建周]发送短信：短信提交失败！响应参数： taskID=" + result + ",mobile=" + MOBILE + ",content=" + CONTENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            
    }
}
