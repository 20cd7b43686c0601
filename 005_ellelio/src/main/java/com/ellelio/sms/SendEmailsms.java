/*
 * Sends one HTML email through an SMTP server whose host and credentials come from configuration
 * properties, and picks a configured template body by numeric type. sendEmial builds a fresh
 * JavaMailSenderImpl on each call, so no sender state is shared between sends.
 * getSendEmailTemplateByType only returns template text and does no sending itself.
 */
package com.ellelio.sms;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

/*
 *   邮件发送  
 */
public class SendEmailsms {
	private static final Logger logger = LoggerFactory.getLogger(SendEmailsms.class);	
	
	//邮件发送账号
	@Value("${email.no}")
	private String emailAccount;
	
	//邮件发送密码
	@Value("${email.password}")
	private String emailPassword;	
	
	//邮件SMTP服务器
	@Value("${emailSmtp}")
	private String emailSmtp;
	
	//邮件模板类型1：borrow模板
	public static final int EMAIL_TITLE_type_1=1;	
	
	//邮件模板类型2：loan模板
	public static final int EMAIL_TITLE_type_2=2;	
	
	// borrow模板
	@Value("${email.template.borrow}")
	private String emailTemplateBorrow;
	
	// loan模板
	@Value("${email.template.loan}")
	private String emailTemplateLoan;
	

	/**
	 * 邮件发送
	 * 	
	 * @param user_id
	 * @param send_title
	 * @param email
	 * @param title
	 * @param content
	 */
	public void sendEmial(Long user_id, String send_title, String email, String title, String content) {		
		String msg="";
		int send_state=0; //发送状态
		JavaMailSenderImpl sender = new JavaMailSenderImpl(); 
		logger.info("***********   邮箱发送  begin  **************");
		try {			
			logger.info("[邮箱发送]参数: user_id="+user_id+",send_title="+send_title+",email="+email+",title="+title);
			logger.info("[邮箱发送]内容: content="+content);  
			
			sender.setHost(emailSmtp); 
			// Port 25 is fixed here; only host, account and password come from properties, and the
			// account also serves as the From address.
			sender.setPort(25);
			sender.setUsername(emailAccount); 
			sender.setPassword(emailPassword);
			
			MimeMessage mailMessage = sender.createMimeMessage();
			// Multipart mode with UTF-8 lets non-ASCII subjects and bodies through; the true flag
			// on setText below sends the content as HTML.
			MimeMessageHelper messageHelper = new MimeMessageHelper(mailMessage, true, "utf-8");
			messageHelper.setFrom(emailAccount);
			messageHelper.setTo(email);					
			messageHelper.setSubject(title);
			messageHelper.setText(content, true);
			sender.send(mailMessage);			
			msg="发送成功";
			send_state=1;
			logger.info("[邮箱发送]结果: 发送成功");  
		}catch (MessagingException e) {
			// Only MessagingException from building the message is caught here; Spring's
			// MailException thrown by send is unchecked and reaches the caller.
			e.printStackTrace();		
			msg=e.getMessage();
			logger.info("[邮箱发送]异常,错误信息: "+msg);  
		}		
		logger.info("***********   邮箱发送  end  **************");
	}

	
	
	/**
	 * 邮件模板选择
	 * @param type 1:borrow模板、2:loan模板
	 * @return
	 */
	public String getSendEmailTemplateByType(int type) {
		String content="";			
		// Type 1 gives the borrow template, 2 gives the loan template, and any other value gives
		// an empty string.
		if(type==EMAIL_TITLE_type_1){
			return emailTemplateBorrow;
		}else if(type==EMAIL_TITLE_type_2){
			return emailTemplateLoan;
		}		
		return content;
	};
	
	
}
