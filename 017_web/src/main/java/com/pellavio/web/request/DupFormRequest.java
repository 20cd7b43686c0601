/*
 * Carries a form together with two sets of client details. The client info inherited from
 * FormRequest is read from the current request, and orgClientInfo is supplied by the caller to
 * describe the original request. Both are fields under JAXB FIELD access.
 */
package com.pellavio.web.request;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 
 * <p>重复提交包装类:</p>
 * 
 * 
 * 
 * @param <F> 表单类型
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DupFormRequest<F> extends FormRequest<F> {
	//原始请求客户端信息
	private RequestClientInfo orgClientInfo;

	/**
	 * A public no-argument constructor lets JAXB create the object before it fills the fields.
	 */
	public DupFormRequest() {
		super();
	}

	/**
	 * 
	 * <p>自动从request中读取客户端信息包装表单类</p>
	 * 
	 * @param form 表单
	 * @param orgClientInfo 原始请求客户端信息
	 * @param request 请求
	 */
	public DupFormRequest(F form, RequestClientInfo orgClientInfo,
			HttpServletRequest request) {
		// The superclass builds the clientInfo of the current request, and the orgClientInfo
		// argument is stored exactly as it was passed.
		super(form, request);
		this.setOrgClientInfo(orgClientInfo);
	}

	public RequestClientInfo getOrgClientInfo() {
		return orgClientInfo;
	}

	public void setOrgClientInfo(RequestClientInfo orgClientInfo) {
		this.orgClientInfo = orgClientInfo;
	}

}
