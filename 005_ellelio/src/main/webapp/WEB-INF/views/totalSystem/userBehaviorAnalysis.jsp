<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- User behaviour analysis. Model: userBehaviorDto (filter), pageInfo (user ids), userBehaviorStatList (users per behaviour), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>用户行为分析</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/totalSystem/queryRetentionRate.do">留存率</a> | <a href="${ctx}/totalSystem/queryChannelRetentionRate.do">渠道留存</a> | <a href="${ctx}/totalSystem/userBehaviorAnalysis.do">用户行为分析</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/userBehaviorAnalysis.do">
用户ID <input type="text" name="user_id" value="${userBehaviorDto.user_id}"> 开始 <input type="text" name="begin_time" value="${userBehaviorDto.begin_time}"> 结束 <input type="text" name="end_time" value="${userBehaviorDto.end_time}"> <input type="submit" value="查询">
</form>
<table border="1"><tr><th>行为</th><th>人数</th></tr>
<c:forEach items="${userBehaviorStatList}" var="b"><tr><td><c:out value="${b.behavior_name}"/></td><td>${b.user_count}</td></tr></c:forEach>
</table>
<table border="1"><tr><th>用户ID</th></tr>
<c:forEach items="${pageInfo.resultList}" var="u"><tr><td>${u.user_id}</td></tr></c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${ctx}/totalSystem/userBehaviorAnalysis.do?pageNo={0}&user_id=${userBehaviorDto.user_id}&begin_time=${userBehaviorDto.begin_time}&end_time=${userBehaviorDto.end_time}"/>
</body></html>
