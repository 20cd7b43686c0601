/*
 * JSP tag that includes its body only when the session attribute "loginUser" holds a User whose
 * getRightFuncs map has a non-null entry for requestPath. An empty path, no user, a missing entry
 * or any exception skips the body.
 */
package com.ellelio.admin.support.tag;

import com.ellelio.admin.entity.sys.User;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.springframework.web.util.WebUtils;

/**
 * 权限验证标签
 */
public class PermissionTag extends TagSupport {

	private static final long serialVersionUID = -3838401752100284547L;
	/**
	 * 权限标识
	 */
	private String requestPath;

	public int doStartTag() throws JspException {
		try {
			if (this.requestPath == null || this.requestPath.length() == 0) {
				return SKIP_BODY;
			}
			// WebUtils returns null when there is no session, so a missing session counts as
			// logged out.
			User user = (User) WebUtils.getSessionAttribute((HttpServletRequest) super.pageContext.getRequest(), "loginUser");
			if (user == null) { // 未登录
				return SKIP_BODY;
			}
			if (user.getRightFuncs().get(requestPath) != null) {
				return EVAL_BODY_INCLUDE;
			}
			return SKIP_BODY;
		} catch (Exception e) {

			return SKIP_BODY;
		}
	}

	public String getRequestPath() {
		return requestPath;
	}

	public void setRequestPath(String requestPath) {
		this.requestPath = requestPath;
	}
	
}
