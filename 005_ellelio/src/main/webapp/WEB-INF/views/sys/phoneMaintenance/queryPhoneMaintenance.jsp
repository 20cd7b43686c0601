<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Call-back assignments (operator, player, team). Model: phoneMaintenanceDto (filter), pageInfo, teamTag. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>电话回访</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/phoneMaintenance/queryPhoneMaintenance.do">电话回访</a> | <a href="${ctx}/sys/phoneMaintenance/phoneMaintenanceStatic.do">回访统计</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/phoneMaintenance/queryPhoneMaintenance.do">
开始 <input type="text" name="begin_time" value="<c:out value="${phoneMaintenanceDto.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${phoneMaintenanceDto.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>话务员ID</th><th>玩家ID</th><th>团队</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="p">
<tr><td>${p.id}</td><td>${p.telUserId}</td><td>${p.userId}</td><td>${p.teamTag}</td>
<td><admin:permission requestPath="sys/phoneMaintenance/updatePhoneMaintenance.do"><a href="${ctx}/sys/phoneMaintenance/updatePhoneMaintenance.do?id=${p.id}">记录已拨打</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/phoneMaintenance/queryPhoneMaintenance.do"><c:param name="begin_time" value="${phoneMaintenanceDto.begin_time}"/><c:param name="end_time" value="${phoneMaintenanceDto.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
