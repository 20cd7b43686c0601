<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Authenticator QR test page. Model: secreturl (QR image URL for a new secret). --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>谷歌二维码测试</title></head>
<body>
<h1>谷歌二维码测试</h1>
<p><img src="<c:out value="${secreturl}"/>" alt="QR"></p>
<p><c:out value="${secreturl}"/></p>
<form method="get" action="${ctx}/sys/index/googleindex.do">
user <input type="text" name="user" value="<c:out value="${param.user}"/>"> host <input type="text" name="host" value="<c:out value="${param.host}"/>">
<input type="submit" value="生成">
</form>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
</body>
</html>
