<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Operators' log-ins. Model: logAdminLogin, pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>后台登录日志</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>后台登录日志</h3>
<form method="get" action="${ctx}/log/logAdminLogin/queryAdminLogin.do">
登录名 <input type="text" name="login_name" value="<c:out value="${logAdminLogin.login_name}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${logAdminLogin.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${logAdminLogin.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>用户ID</th><th>登录名</th><th>IP</th><th>信息</th><th>状态</th><th>时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.id}"/></td><td><c:out value="${r.user_id}"/></td><td><c:out value="${r.login_name}"/></td><td><c:out value="${r.login_ip}"/></td><td><c:out value="${r.login_info}"/></td><td><c:out value="${r.login_status}"/></td><td><c:out value="${r.login_time}"/></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/log/logAdminLogin/queryAdminLogin.do"><c:param name="login_name" value="${logAdminLogin.login_name}"/><c:param name="begin_time" value="${logAdminLogin.begin_time}"/><c:param name="end_time" value="${logAdminLogin.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
