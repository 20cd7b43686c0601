<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Forced password change. Model: user_name, user_pwd (current MD5 hex), operator_info (may hold <br/>), error.
     Posts new_password1 / new_password2 as typed (the handler hashes them) to loginChangePasswordAction.do. --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>修改密码</title></head>
<body>
<h1>修改密码</h1>
<c:if test="${not empty operator_info}"><p>${fn:replace(fn:escapeXml(operator_info), '&lt;br/&gt;', '<br/>')}</p></c:if>
<c:if test="${not empty error}"><p style="color:red"><c:out value="${error}"/></p></c:if>
<form method="post" action="${ctx}/sys/login/loginChangePasswordAction.do">
<input type="hidden" name="user_name" value="<c:out value="${user_name}"/>">
<input type="hidden" name="user_pwd" value="<c:out value="${user_pwd}"/>">
<table>
  <tr><td>账号</td><td><c:out value="${user_name}"/></td></tr>
  <tr><td>新密码</td><td><input type="password" name="new_password1"></td></tr>
  <tr><td>确认新密码</td><td><input type="password" name="new_password2"></td></tr>
</table>
<input type="submit" value="提交">
</form>
<p><a href="${ctx}/">返回登录页</a></p>
</body>
</html>
