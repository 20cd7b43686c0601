<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- 货币流水 of a player. Model: currencyCirculationLog (filter), pageInfo (rows), user. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>货币流水</title></head>
<body>
<p><a href="${ctx}/gameuser/gameuser.do?user_id=${currencyCirculationLog.user_id}">玩家详细信息</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/gameuser/currencyCirculationLog.do">
玩家ID <input type="text" name="user_id" value="${currencyCirculationLog.user_id}"> 手机 <input type="text" name="account_mobile" value="<c:out value="${currencyCirculationLog.account_mobile}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${currencyCirculationLog.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${currencyCirculationLog.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>序号</th><th>玩家ID</th><th>手机</th><th>站点</th><th>游戏ID</th><th>游戏房间</th><th>来源</th><th>变化前金币</th><th>变化金币</th><th>操作人</th><th>备注</th><th>时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td>${r.id}</td><td>${r.user_id}</td><td><c:out value="${r.account_mobile}"/></td><td>${r.site_id}</td><td>${r.game_id}</td><td>${r.server_id}</td><td>${r.source_id}</td><td>${r.original_number}</td><td>${r.op_number}</td><td><c:out value="${r.operator}"/></td><td><c:out value="${r.remark}"/></td><td>${r.create_time}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/gameuser/currencyCirculationLog.do"><c:param name="user_id" value="${currencyCirculationLog.user_id}"/><c:param name="begin_time" value="${currencyCirculationLog.begin_time}"/><c:param name="end_time" value="${currencyCirculationLog.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
