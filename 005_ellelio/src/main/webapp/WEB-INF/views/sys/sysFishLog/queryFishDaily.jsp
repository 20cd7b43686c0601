<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Daily fishing figures. Model: gameGamblingLog, pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>捕鱼日常修正</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysFishLog/queryFishLog.do">捕鱼记录</a> | <a href="${ctx}/sys/sysFishLog/queryFishPrizePoolLog.do">奖池</a> | <a href="${ctx}/sys/sysFishLog/queryFishDaily.do">日常修正</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>捕鱼日常修正</h3>
<form method="get" action="${ctx}/sys/sysFishLog/queryFishDaily.do">
<input type="hidden" name="search_flag" value="1">
游戏ID <input type="text" name="game_id" value="<c:out value="${gameGamblingLog.game_id}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${gameGamblingLog.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${gameGamblingLog.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>日期</th><th>游戏ID</th><th>炮数</th><th>赢</th><th>输</th><th>输赢</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.game_begin}"/></td><td><c:out value="${r.game_id}"/></td><td><c:out value="${r.shot_num}"/></td><td><c:out value="${r.win_money}"/></td><td><c:out value="${r.lose_money}"/></td><td><c:out value="${r.day_win_lose}"/></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysFishLog/queryFishDaily.do"><c:param name="search_flag" value="1"/><c:param name="game_id" value="${gameGamblingLog.game_id}"/><c:param name="begin_time" value="${gameGamblingLog.begin_time}"/><c:param name="end_time" value="${gameGamblingLog.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
