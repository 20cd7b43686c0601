<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Error page 404 (no model). --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>404</title></head>
<body>
<h1>404 - 请求的服务不存在</h1>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/">登录</a></p>
</body>
</html>
