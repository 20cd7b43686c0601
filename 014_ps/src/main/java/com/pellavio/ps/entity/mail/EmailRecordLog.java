/*
 * JAXB-mapped record of the source system and operator behind a mail request, sent next to
 * EmailInfo in one sendEmailServer call. FIELD access binds the two private fields directly, so
 * their names define the XML elements.
 */
package com.pellavio.ps.entity.mail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 邮件发送记录
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class EmailRecordLog implements Serializable {

    private static final long serialVersionUID = 1L;
    private String sourceSys;//来源系统
    private String operator;//操作人
    public String getSourceSys() {
        return sourceSys;
    }
    public void setSourceSys(String sourceSys) {
        this.sourceSys = sourceSys;
    }
    public String getOperator() {
        return operator;
    }
    public void setOperator(String operator) {
        this.operator = operator;
    }
}
