<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Round records. Model: gameGamblingLog (search form), pageInfo (rows; null before the first search on the class lists). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>A类游戏记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryGameRecordAllLog.do">全部游戏记录</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryClassALog.do">A类记录</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryClassBLog.do">B类记录</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryPartner.do">合作包赔</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryFirstActivityLog.do">线上参与活动</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>A类游戏记录</h3>
<form method="get" action="${ctx}/sys/sysGameGamblingLog/queryClassALog.do">
<input type="hidden" name="search_flag" value="1">
玩家ID <input type="text" name="user_id" value="<c:out value="${gameGamblingLog.user_id}"/>">
牌局号 <input type="text" name="game_num" value="<c:out value="${gameGamblingLog.game_num}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${gameGamblingLog.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${gameGamblingLog.end_time}"/>">
游戏ID <input type="text" name="game_id" value="<c:out value="${gameGamblingLog.game_id}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>序号</th><th>玩家ID</th><th>游戏ID</th><th>牌局号</th><th>开始时间</th><th>结束时间</th><th>赢</th><th>输</th><th>税</th><th>手牌</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.key_id}"/></td><td><c:out value="${r.user_id}"/></td><td><c:out value="${r.game_id}"/></td><td><c:out value="${r.game_num}"/></td><td><c:out value="${r.game_begin}"/></td><td><c:out value="${r.game_end}"/></td><td><c:out value="${r.win_money}"/></td><td><c:out value="${r.lose_money}"/></td><td><c:out value="${r.tax_num}"/></td><td><c:out value="${empty r.hand_cards ? r.hand_card : r.hand_cards}"/></td><td><a href="<c:url value="/sys/sysGameGamblingLog/getPaiDetail.do"><c:param name="game_num" value="${r.game_num}"/><c:param name="game_id" value="${r.game_id}"/></c:url>">牌局详情</a></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysGameGamblingLog/queryClassALog.do"><c:param name="search_flag" value="1"/><c:param name="user_id" value="${gameGamblingLog.user_id}"/><c:param name="game_num" value="${gameGamblingLog.game_num}"/><c:param name="begin_time" value="${gameGamblingLog.begin_time}"/><c:param name="end_time" value="${gameGamblingLog.end_time}"/><c:param name="game_id" value="${gameGamblingLog.game_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
