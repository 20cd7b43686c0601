<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Prize-pool records (no paging). Model: pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>捕鱼奖池记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysFishLog/queryFishLog.do">捕鱼记录</a> | <a href="${ctx}/sys/sysFishLog/queryFishPrizePoolLog.do">奖池</a> | <a href="${ctx}/sys/sysFishLog/queryFishDaily.do">日常修正</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>捕鱼奖池记录</h3>
<form method="get" action="${ctx}/sys/sysFishLog/queryFishPrizePoolLog.do">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>游戏ID</th><th>房间</th><th>奖池</th><th>时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.game_id}"/></td><td><c:out value="${r.server_id}"/></td><td><c:out value="${r.game_coin}"/></td><td><c:out value="${r.game_begin}"/></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysFishLog/queryFishPrizePoolLog.do"></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
