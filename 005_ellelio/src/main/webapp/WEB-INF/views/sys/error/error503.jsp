<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Error page 503 (no model). --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>503</title></head>
<body>
<h1>503 - 服务不可用</h1>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/">登录</a></p>
</body>
</html>
