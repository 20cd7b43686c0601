/*
 * Sends one HTML email through an SMTP server on port 25, logging in with the fixed
 * customer-service account and sending from that same address. A new JavaMailSenderImpl is
 * configured on every call. A MessagingException is printed and not rethrown, so the caller does
 * not learn of that failure.
 */
package com.ellelio.common.util;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

public class EmailSendUtil {
	
	/** 客服发送邮箱 */
	private static final String KEFU_EMAIL = "***@**.com";
	
	/** 发件人密码 */
	private static final String KEFU_EMAIL_PWD = "******";
	
	public static void sendEmial(String emailTitle , String emailTo , String context){
	    JavaMailSenderImpl sender = new JavaMailSenderImpl();  
        String sendEmail =  KEFU_EMAIL;  
        String sendPassword = KEFU_EMAIL_PWD;  
        String host = "smtp.exmail.qq.com";  
        try {  
            sender.setHost(host);  
            sender.setPort(25);
            sender.setUsername(sendEmail);  
            sender.setPassword(sendPassword);  
            
            MimeMessage mailMessage = sender.createMimeMessage();  
            // true makes the message multipart; utf-8 is the encoding for the subject and body.
            MimeMessageHelper messageHelper = new MimeMessageHelper(mailMessage, true, "utf-8");  
            messageHelper.setFrom(sendEmail); // 发送者，与登录用户名一致  
            messageHelper.setTo(emailTo); // 接受者   
            messageHelper.setSubject(emailTitle); // 主题   
            // true marks context as HTML rather than plain text.
            messageHelper.setText(context, true);  
            // 发送   
            sender.send(mailMessage);   
        } catch (MessagingException e) {  
            e.printStackTrace();  
        }
    }
	

}
