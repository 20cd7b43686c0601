<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Current operator plugin (HTML piece for a panel); the model is empty, the data is the session's loginUser. --%>
<table border="1">
<tr><td>登录名</td><td><c:out value="${sessionScope.loginUser.login_name}"/></td></tr>
<tr><td>姓名</td><td><c:out value="${sessionScope.loginUser.real_name}"/></td></tr>
<tr><td>角色</td><td><c:out value="${sessionScope.loginUser.role_name}"/></td></tr>
</table>
