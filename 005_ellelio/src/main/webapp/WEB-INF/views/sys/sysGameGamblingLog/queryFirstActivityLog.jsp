<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New players' first turnover. Model: firstActivity, pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>线上参与活动记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryGameRecordAllLog.do">全部游戏记录</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryClassALog.do">A类记录</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryClassBLog.do">B类记录</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryPartner.do">合作包赔</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryFirstActivityLog.do">线上参与活动</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>线上参与活动记录</h3>
<form method="get" action="${ctx}/sys/sysGameGamblingLog/queryFirstActivityLog.do">
玩家ID <input type="text" name="user_id" value="<c:out value="${firstActivity.user_id}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${firstActivity.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${firstActivity.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>玩家ID</th><th>流水</th><th>时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.user_id}"/></td><td><c:out value="${r.turnover}"/></td><td><c:out value="${r.create_time}"/></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysGameGamblingLog/queryFirstActivityLog.do"><c:param name="user_id" value="${firstActivity.user_id}"/><c:param name="begin_time" value="${firstActivity.begin_time}"/><c:param name="end_time" value="${firstActivity.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
