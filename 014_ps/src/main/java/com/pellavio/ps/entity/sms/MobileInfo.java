/*
 * Holds one SMS request: destination number, message text, an int send type and a registration
 * time string, all plain mutable fields. JAXB reads and writes these fields directly as an XML
 * root element. The sendSMS web operation receives it as its info argument.
 */
package com.pellavio.ps.entity.sms;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class MobileInfo implements Serializable {

    /**
     * Fixed so that serialized copies stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 5599876123L;
    private String destmobile;//手机号码
    private String msgText;//短息内容
    /**
     * Any int is accepted; the enum codes 1, 2 and 3 fit here.
     */
    private int sendType;//发送短信类型
    /**
     * Kept as free text; no format is checked.
     */
    private String regTime;
    public String getRegTime() {
        return regTime;
    }
    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }
    public int getSendType() {
        return sendType;
    }
    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
    public String getDestmobile() {
        return destmobile;
    }
    public void setDestmobile(String destmobile) {
        this.destmobile = destmobile;
    }
    public String getMsgText() {
        return msgText;
    }
    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

   
}
