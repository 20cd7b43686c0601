/*
 * Sends one HTML email from a fixed support mailbox. Each call builds a fresh Spring
 * JavaMailSenderImpl, points it at a fixed SMTP host on port 25 with that mailbox's login, and
 * sends a UTF-8 message to a single recipient.
 */
package com.ellelio.admin.support.util;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

public class EmailSendUtil {

	/**
	 * 客服邮箱
	 */
	private static final String KEFU_EMAIL = "support@mail.example";
	
	/**
	 * 客服邮箱密码
	 */
	private static final String KEFU_EMAIL_PWD = "EMAIL_PASSWORD_PLACEHOLDER";
	
	/**
	 * 发送邮箱
	 * @param emailTitle 邮件标题
	 * @param emailTo 目的邮箱
	 * @param context 内容
	 */
	public static void sendEmial(String emailTitle, String emailTo, String context) {
		JavaMailSenderImpl sender = new JavaMailSenderImpl();
		String sendEmail = KEFU_EMAIL;
		String sendPassword = KEFU_EMAIL_PWD;
		String host = "smtp.exmail.qq.com";
        try {
            sender.setHost(host);
            sender.setPort(25);
            sender.setUsername(sendEmail);
            sender.setPassword(sendPassword);
            MimeMessage mailMessage = sender.createMimeMessage();
            // The true argument makes the message multipart, and utf-8 sets the encoding for the
            // subject and the body.
            MimeMessageHelper messageHelper = new MimeMessageHelper(mailMessage, true, "utf-8");
            messageHelper.setFrom(sendEmail);
            messageHelper.setTo(emailTo);
            messageHelper.setSubject(emailTitle);
            // The true flag sends context as HTML, not as plain text.
            messageHelper.setText(context, true);
            sender.send(mailMessage);
        } catch (MessagingException e) {
            // Only a MessagingException from building the message is caught. It is printed, and
            // the method then returns normally.
            e.printStackTrace();
        }
	}
}
