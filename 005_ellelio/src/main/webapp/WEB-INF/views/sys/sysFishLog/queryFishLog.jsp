<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Fishing records of this and last month. Model: gameGamblingLog, pageInfo (paramList: today's totals). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>捕鱼记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysFishLog/queryFishLog.do">捕鱼记录</a> | <a href="${ctx}/sys/sysFishLog/queryFishPrizePoolLog.do">奖池</a> | <a href="${ctx}/sys/sysFishLog/queryFishDaily.do">日常修正</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>捕鱼记录</h3>
<form method="get" action="${ctx}/sys/sysFishLog/queryFishLog.do">
<input type="hidden" name="search_flag" value="1">
玩家ID <input type="text" name="user_id" value="<c:out value="${gameGamblingLog.user_id}"/>">
牌局号 <input type="text" name="game_num" value="<c:out value="${gameGamblingLog.game_num}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${gameGamblingLog.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${gameGamblingLog.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>玩家ID</th><th>游戏ID</th><th>牌局号</th><th>鱼种</th><th>倍数</th><th>炮值</th><th>炮数</th><th>赢</th><th>输</th><th>时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.user_id}"/></td><td><c:out value="${r.game_id}"/></td><td><c:out value="${r.game_num}"/></td><td><c:out value="${r.fish_type}"/></td><td><c:out value="${r.fish_value}"/></td><td><c:out value="${r.shot_betvalue}"/></td><td><c:out value="${r.shot_num}"/></td><td><c:out value="${r.win_money}"/></td><td><c:out value="${r.lose_money}"/></td><td><c:out value="${r.game_begin}"/></td><td><a href="<c:url value="/sys/sysFishLog/getFishDetail.do"><c:param name="game_num" value="${r.game_num}"/><c:param name="game_id" value="${r.game_id}"/><c:param name="user_id" value="${r.user_id}"/></c:url>">详情</a></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysFishLog/queryFishLog.do"><c:param name="search_flag" value="1"/><c:param name="user_id" value="${gameGamblingLog.user_id}"/><c:param name="game_num" value="${gameGamblingLog.game_num}"/><c:param name="begin_time" value="${gameGamblingLog.begin_time}"/><c:param name="end_time" value="${gameGamblingLog.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<p>今日合计: 炮数 ${pageInfo.paramList.shot_num}, 赢 ${pageInfo.paramList.win_money}, 输 ${pageInfo.paramList.lose_money}</p>
</body></html>
