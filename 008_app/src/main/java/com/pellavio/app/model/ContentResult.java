package com.pellavio.app.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <pre>
 * --------------------------------------
 * 响应内容类型基类
 * 
 * --------------------------------------
 * </pre>
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ContentResult<T> extends BaseResult 
{
    /**  
     * serialVersionUID  
     */
	private static final long serialVersionUID = 1L;
	
	 /** 内容*/
    private T content;

    /**
     * 构造函数
     */
    public ContentResult() 
	{
	}

    /**
     * 构造函数
     * @param code 错误码
     * @param message 错误描述
     */
    public ContentResult(int code, String message)
    {
        // Leaves content null; used for results that carry only a code and a message.
        super(code, message);
    }

    /**
     * 构造函数
     * @param code 错误码
     * @param message 错误描述
     * @param content 内容
     */
    public ContentResult(int code, String message, T content)
    {
        super(code, message);
        this.content = content;
    }

    public void setContent(T content)
    {
        // With XmlAccessType.FIELD, JAXB reads and writes this field directly rather than going
        // through these accessors. The no-arg constructor is what lets JAXB create instances.
        this.content = content;
    }

    public T getContent()
    {
        return this.content;
    }  

}
