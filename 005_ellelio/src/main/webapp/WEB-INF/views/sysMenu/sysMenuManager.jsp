<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Menu manager page (no model data): the operator's menu from session loginUser, and the function manager link. --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>菜单管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/login/logout.do">退出</a></p>
<h1>菜单管理</h1>
<admin:permission requestPath="sys/function/adminFunctionManager.do"><p><a href="${ctx}/sys/function/adminFunctionManager.do">功能管理</a></p></admin:permission>
<%@ include file="/WEB-INF/views/common/menu.jspf" %>
</body>
</html>
