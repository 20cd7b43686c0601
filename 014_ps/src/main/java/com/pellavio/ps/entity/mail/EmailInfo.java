/*
 * JAXB-mapped mail content with recipient address, subject and body. FIELD access binds the
 * private fields themselves, so their names are the XML element names a SOAP peer exchanges, and
 * the accessors serve Java code only. No field is checked, so null or empty values pass through
 * unchanged.
 */
package com.pellavio.ps.entity.mail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 邮件内容
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class EmailInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String toAddress;//收件地址
    private String subject;//邮件标题
    private String content;//邮件正文
    public String getToAddress() {
        return toAddress;
    }
    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }
    public String getSubject() {
        return subject;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
}
