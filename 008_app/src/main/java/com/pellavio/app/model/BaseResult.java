/*
 * Response base holding an int code and a message. Field-level JAXB access binds both fields
 * directly rather than through the accessors, and the no-arg constructor lets JAXB create
 * instances when unmarshalling. An unset code is 0.
 */
package com.pellavio.app.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <pre>
 * --------------------------------------
 * 响应结果基类
 * 
 * --------------------------------------
 * </pre>
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class BaseResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** 错误码 */
    private int code;

    /** 错误描述 */
    private String message;

    /**
     * 构造函数
     */
    public BaseResult() 
	{
	}

    /**
     * 构造函数
     * @param code 错误码
     * @param message 错误描述
     */
    public BaseResult(int code, String message)
    {
        // Subclasses such as CgwFoResult pass their code and message through here.
        this.code = code;
        this.message = message;
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
