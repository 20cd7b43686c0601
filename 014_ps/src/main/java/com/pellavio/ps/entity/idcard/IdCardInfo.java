/*
 * JAXB-mapped holder for the number, name and result text of an identity check. FIELD access makes
 * JAXB bind the private fields instead of the accessors, so renaming a field changes the XML
 * element name on the wire, and @XmlRootElement lets the object be marshalled as a document root.
 */
package com.pellavio.ps.entity.idcard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 身份证核查结果
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class IdCardInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String idCardNo;//身份证号码
    private String name;//姓名
    private String result;//核查结果
    public String getIdCardNo() {
        return idCardNo;
    }
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getResult() {
        return result;
    }
    public void setResult(String result) {
        this.result = result;
    }
}
