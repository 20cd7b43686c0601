<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- WeChat code step. Model: user_id, user_name, user_pwd (MD5 hex), Weixin_fakeid, verifyCode, error.
     Posts the same fields to loginCheckByVerifyCodeAction.do. --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>微信验证码</title></head>
<body>
<h1>微信验证码</h1>
<c:if test="${not empty error}"><p style="color:red"><c:out value="${error}"/></p></c:if>
<form method="post" action="${ctx}/sys/login/loginCheckByVerifyCodeAction.do">
<input type="hidden" name="user_id" value="<c:out value="${user_id}"/>">
<input type="hidden" name="user_name" value="<c:out value="${user_name}"/>">
<input type="hidden" name="user_pwd" value="<c:out value="${user_pwd}"/>">
<input type="hidden" name="Weixin_fakeid" value="<c:out value="${Weixin_fakeid}"/>">
<table>
  <tr><td>账号</td><td><c:out value="${user_name}"/></td></tr>
  <tr><td>微信</td><td><c:out value="${Weixin_fakeid}"/></td></tr>
  <tr><td>验证码</td><td><input type="text" name="verifyCode" value="<c:out value="${verifyCode}"/>" autocomplete="off"></td></tr>
</table>
<input type="submit" value="登录">
</form>
<p><a href="${ctx}/sys/login/ajaxSendVeritfyCode.do">发送验证码</a> | <a href="${ctx}/">返回登录页</a></p>
</body>
</html>
