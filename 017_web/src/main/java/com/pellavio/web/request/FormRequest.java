/*
 * Wraps a form of any type together with client details taken from an HTTP request through
 * RequestUtil. The JAXB annotations bind the private fields directly, and the empty constructor is
 * used when the object is created by binding or by setters.
 */
package com.pellavio.web.request;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 
 * <p>表单与请求客户端信息的包装类</p>
 * 
 * 每个web请求客户端信息包装在clientInfo中
 * 
 * @param <F> 表单类型
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class FormRequest<F> {
	//表单
	private F form;

	//请求客户端信息
	private RequestClientInfo clientInfo;

	public FormRequest() {
	}

	/**
	 * 
	 * <p>自动从request中读取客户端信息包装表单类</p>
	 * 
	 * @param form 表单
	 * @param request 请求
	 */
	public FormRequest(F form, HttpServletRequest request) {
		this.form = form;
		// The client details are captured once, at construction time. Later changes to the request
		// are not reflected in clientInfo.
		this.clientInfo = RequestUtil.getRequestClientInfo(request);
	}

	public F getForm() {
		return form;
	}

	public void setForm(F form) {
		this.form = form;
	}

	public RequestClientInfo getClientInfo() {
		return clientInfo;
	}

	public void setClientInfo(RequestClientInfo clientInfo) {
		this.clientInfo = clientInfo;
	}

}
