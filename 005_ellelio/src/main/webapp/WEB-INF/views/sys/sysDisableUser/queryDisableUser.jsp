<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Account bans, three lists by id (1 login, 2 recharge, 3 malicious players). Model: disableUser, pageInfo, table_flag, search_flag. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>封号处理记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> |
<a href="${ctx}/sys/sysDisableUser/queryDisableUser.do?id=1">登录封号</a> |
<a href="${ctx}/sys/sysDisableUser/queryDisableUser.do?id=2">充值封号</a> |
<a href="${ctx}/sys/sysDisableUser/queryDisableUser.do?id=3">恶意玩家黑名单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysDisableUser/queryDisableUser.do">
<input type="hidden" name="id" value="${table_flag}">
玩家ID <input type="text" name="user_id" value="<c:out value="${disableUser.user_id}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${disableUser.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${disableUser.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>玩家ID</th><th>封号状态</th><th>封号原因</th><th>解封原因</th><th>操作人</th><th>创建时间</th><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="d">
<tr><td><c:out value="${d.user_id}"/></td><td>${d.disable_status}</td><td><c:out value="${d.disable_remark}"/></td><td><c:out value="${d.enable_remark}"/></td>
<td><c:out value="${d.operator}"/></td><td>${d.create_time}</td>
<td><admin:permission requestPath="sys/sysDisableUser/updateDisableUserAction.do">
<form method="post" action="${ctx}/sys/sysDisableUser/updateDisableUserAction.do">
<input type="hidden" name="id" value="${table_flag}"><input type="hidden" name="user_id" value="<c:out value="${d.user_id}"/>">
<select name="disable_status"><option value="1" ${d.disable_status == 1 ? 'selected' : ''}>封号</option><option value="0" ${d.disable_status == 0 ? 'selected' : ''}>解封</option></select>
封号原因 <input type="text" name="disable_remark" value="<c:out value="${d.disable_remark}"/>">
解封原因 <input type="text" name="enable_remark" value="<c:out value="${d.enable_remark}"/>"> <input type="submit" value="修改">
</form></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysDisableUser/queryDisableUser.do"><c:param name="id" value="${table_flag}"/><c:param name="user_id" value="${disableUser.user_id}"/><c:param name="begin_time" value="${disableUser.begin_time}"/><c:param name="end_time" value="${disableUser.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
