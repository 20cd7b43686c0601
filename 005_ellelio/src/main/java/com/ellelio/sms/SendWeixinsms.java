/*
 * Sends WeChat warning messages through WeixinUtil, either to every recipient listed in a system
 * code or to one given openid; exceptions from WeixinUtil propagate to the caller.
 */
package com.ellelio.sms;

import com.ellelio.admin.service.sys.SysDirSyscodeService;
import com.ellelio.admin.support.util.WeixinUtil;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SendWeixinsms {
	
	 private Logger logger = LoggerFactory.getLogger(getClass());  
	
	@Autowired
	private SysDirSyscodeService syscodeService;	
	
	
	public void sendWeixinWarningMsg(String firstInfo,String content,String remarkInfo,String url) throws Exception{
		
		// WARNING_WEIXIN_OPENIDS holds comma-separated openids; each one receives the same message
		// in list order, and an exception stops the remaining sends.
		String weixinOpenids= syscodeService.getSysDirSyscode("WARNING_WEIXIN_OPENIDS");
		if(StringUtils.isNotBlank(weixinOpenids)){
			String[] openids=weixinOpenids.split(",");
			if(null!=openids && openids.length!=0){
				for (int i = 0; i < openids.length; i++) {
					WeixinUtil.sendWeixinWarningMsg(openids[i], firstInfo, content, remarkInfo, url);
					logger.info("微信告警： 发送给"+openids[i]+",抬头="+firstInfo+",告警内容="+content+",备注="+remarkInfo+",url="+url);
				}
			}
		}else{
			logger.info("微信告警： 无联系人openid");
		}
	}
	
	public void sendWeixinWarningMsg(String openId,String firstInfo,String content,String remarkInfo,String url) throws Exception{					
		
		// A blank openid only logs that there is no recipient; nothing is sent.
		if(StringUtils.isNotBlank(openId)){
			WeixinUtil.sendWeixinWarningMsg(openId, firstInfo, content, remarkInfo, url);
		}else{
			logger.info("微信告警： 无联系人openid");
		}		
	}
}
