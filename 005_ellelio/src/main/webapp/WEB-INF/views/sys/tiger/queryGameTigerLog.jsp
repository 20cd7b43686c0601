<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Beat-the-Tiger spins. Model: gameTigerLogDto, pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>打老虎记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>打老虎记录</h3>
<form method="get" action="${ctx}/sys/tiger/queryGameTigerLog.do">
玩家ID <input type="text" name="user_id" value="<c:out value="${gameTigerLogDto.user_id}"/>">
赢分(元)≥ <input type="text" name="winStr" value="<c:out value="${gameTigerLogDto.winStr}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${gameTigerLogDto.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${gameTigerLogDto.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>玩家ID</th><th>游戏ID</th><th>局号</th><th>下注</th><th>赢</th><th>输</th><th>时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.user_id}"/></td><td><c:out value="${r.game_id}"/></td><td><c:out value="${r.game_num_unique}"/></td><td><c:out value="${r.bet_money}"/></td><td><c:out value="${r.win_money}"/></td><td><c:out value="${r.lose_money}"/></td><td><c:out value="${r.game_begin}"/></td><td><a href="<c:url value="/sys/tiger/queryGameTigerLogDetail.do"><c:param name="game_id" value="${r.game_id}"/><c:param name="game_num" value="${r.game_num_unique}"/><c:param name="user_id" value="${r.user_id}"/></c:url>">详情</a></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/tiger/queryGameTigerLog.do"><c:param name="user_id" value="${gameTigerLogDto.user_id}"/><c:param name="winStr" value="${gameTigerLogDto.winStr}"/><c:param name="begin_time" value="${gameTigerLogDto.begin_time}"/><c:param name="end_time" value="${gameTigerLogDto.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
