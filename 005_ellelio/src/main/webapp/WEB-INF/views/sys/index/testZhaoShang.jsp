<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Test page (测试使用). Model: secreturl. --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>testZhaoShang</title></head>
<body>
<h1>testZhaoShang</h1>
<p>secreturl: <c:out value="${secreturl}"/></p>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
</body>
</html>
