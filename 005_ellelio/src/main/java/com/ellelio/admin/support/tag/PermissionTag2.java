/*
 * JSP tag that includes its body only when the logged-in User from session attribute "loginUser"
 * has non-null rights entries for requestPath and, when requestPath2 is not blank, for
 * requestPath2 as well. A blank requestPath, no user, a missing entry or any exception skips the
 * body.
 */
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

	public int doStartTag() throws JspException {
		try {
			// isBlank treats a path made only of whitespace as missing.
			if (StringUtils.isBlank(this.requestPath)) {
				return SKIP_BODY;
			}
			User user = (User) WebUtils.getSessionAttribute((HttpServletRequest) super.pageContext.getRequest(), "loginUser");
			if (user == null) { // 未登录
				return SKIP_BODY;
			}
			if(StringUtils.isBlank(this.requestPath2)){
				if (user.getRightFuncs().get(requestPath) == null) {
					return SKIP_BODY;
				}
				return EVAL_BODY_INCLUDE;
			}else{
				// Both keys are required: rights holding only "a", checked against paths "a" and
				// "b", skip the body.
				if (user.getRightFuncs().get(requestPath) == null) {
					return SKIP_BODY;
				}
				if (user.getRightFuncs().get(requestPath2) != null) {
					return EVAL_BODY_INCLUDE;
				}
				return SKIP_BODY;
			}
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
	
	public void setRequestPath2(String requestPath2) {
		this.requestPath2 = requestPath2;
	}
	
}
