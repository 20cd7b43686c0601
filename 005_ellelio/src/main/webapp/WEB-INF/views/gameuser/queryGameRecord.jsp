<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- 游戏记录 of a player. Model: gameCommonLog (filter), pageInfo (rows), user, gameUserData (rounds per game), which_one. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>游戏记录</title></head>
<body>
<p><a href="${ctx}/gameuser/gameuser.do?user_id=${gameCommonLog.user_id}">玩家详细信息</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/gameuser/queryGameRecord.do">
玩家ID <input type="text" name="user_id" value="${gameCommonLog.user_id}"> 手机 <input type="text" name="account_mobile" value="<c:out value="${gameCommonLog.account_mobile}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${gameCommonLog.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${gameCommonLog.end_time}"/>">
<input type="submit" value="查询"> <admin:permission requestPath="gameuser/exportGameRecord.do"><input type="submit" value="导出Excel" formaction="${ctx}/gameuser/exportGameRecord.do"></admin:permission>
</form>
<table border="1"><tr><th>序号</th><th>玩家ID</th><th>玩家昵称</th><th>手机</th><th>渠道</th><th>游戏ID</th><th>游戏名</th><th>游戏房间</th><th>房间名称</th><th>牌局号</th><th>开始时间</th><th>结束时间</th><th>钱包变化前金币</th><th>赢</th><th>输</th><th>下注</th><th>钱包变化金币</th><th>钱包变化后金币</th><th>抽水</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td>${r.key_id}</td><td>${r.user_id}</td><td><c:out value="${r.nick_name}"/></td><td><c:out value="${r.account_mobile}"/></td><td><c:out value="${r.channel_id}"/></td><td>${r.game_id}</td><td><c:out value="${r.game_name}"/></td><td>${r.server_id}</td><td><c:out value="${r.server_name}"/></td><td><c:out value="${r.game_num}"/></td><td>${r.game_begin}</td><td>${r.game_end}</td><td>${r.game_coin}</td><td>${r.win_money}</td><td>${r.lose_money}</td><td>${r.bet_money}</td><td>${r.wallet_change}</td><td>${r.wallet_after_change}</td><td>${r.tax_num}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/gameuser/queryGameRecord.do"><c:param name="user_id" value="${gameCommonLog.user_id}"/><c:param name="begin_time" value="${gameCommonLog.begin_time}"/><c:param name="end_time" value="${gameCommonLog.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<h3>各游戏汇总</h3>
<table border="1"><tr><th>游戏ID</th><th>局数</th><th>下注</th><th>输赢</th><th>税收</th></tr>
<c:forEach items="${gameUserData}" var="g"><tr><td>${g.game_id}</td><td>${g.total_bets}</td><td>${g.total_bet_amount}</td><td>${g.game_netpoints}</td><td>${g.tax_num}</td></tr></c:forEach>
</table>
</body></html>
