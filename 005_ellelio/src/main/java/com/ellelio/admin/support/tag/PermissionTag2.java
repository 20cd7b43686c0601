package com.ellelio.admin.support.tag;

import com.ellelio.admin.entity.sys.User;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.util.WebUtils;

/**
 * 权限验证标签 可实现双权限判断
 */
public class PermissionTag2 extends TagSupport {

	private static final long serialVersionUID = -3838401752100284547L;
	/**
	 * 权限标识
	 */
	private String requestPath;
	private String requestPath2;

	/**
	 * With requestPath2 blank, this behaves like PermissionTag. Otherwise the user must hold both
	 * requestPath and requestPath2 for the body to show. A blank requestPath always hides the
	 * body, even when requestPath2 is set, and any exception hides it too.
	 */
	public int doStartTag() throws JspException {
		try {
			if (StringUtils.isBlank(this.requestPath)) {
				return 0;
			}
			User user = (User) WebUtils.getSessionAttribute((HttpServletRequest) super.pageContext.getRequest(), "loginUser");
			if (user == null) { // 未登录
				return 0;
			}
			if(StringUtils.isBlank(this.requestPath2)){
				if (user.getRightFuncs().get(requestPath) == null) {
					return 0;
				}
				return 1;
			}else{
				if (user.getRightFuncs().get(requestPath) == null) {
					return 0;
				}
				if (user.getRightFuncs().get(requestPath2) != null) {
					return 1;
				}
				return 0;
			}
		} catch (Exception e) {

			return 0;
		}
	}

	public String getRequestPath() {
		return requestPath;
	}

	public void setRequestPath(String requestPath) {
		this.requestPath = requestPath;
	}
	
	public void setRequestPath2(String requestPath2) {
		this.requestPath2 = requestPath2;
	}
	
}
