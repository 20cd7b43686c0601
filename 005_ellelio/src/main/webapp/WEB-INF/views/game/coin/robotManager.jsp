<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Robot coins (robot user ids 9001-9999; coins stored in fen, entered in yuan). Model: myQueryForm (GameCoinForm), myQueryModel.pageInfo (GameCoinData rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>机器人管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/game/coin/robotManager.do">
最小ID <input type="text" name="user_id_min" value="${myQueryForm.user_id_min}"> 最大ID <input type="text" name="user_id_max" value="${myQueryForm.user_id_max}">
房间 <input type="text" name="robot_room" value="${myQueryForm.robot_room}"> 金币上限(元) <input type="text" name="coin_upper_limit" value="${myQueryForm.coin_upper_limit}">
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>机器人ID</th><th>昵称</th><th>游戏币(分)</th><th>保险箱(分)</th></tr>
<c:forEach items="${myQueryModel.pageInfo.resultList}" var="r"><tr><td>${r.user_id}</td><td><c:out value="${r.account_nickname}"/></td><td>${r.game_coin}</td><td>${r.bank_coin}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/game/coin/robotManager.do"><c:param name="user_id_min" value="${myQueryForm.user_id_min}"/><c:param name="user_id_max" value="${myQueryForm.user_id_max}"/><c:param name="robot_room" value="${myQueryForm.robot_room}"/><c:param name="coin_upper_limit" value="${myQueryForm.coin_upper_limit}"/></c:url>
<admin:page curPageNo="${myQueryModel.pageInfo.currentPage}" totalCount="${myQueryModel.pageInfo.allCounts}" pageCount="${myQueryModel.pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="game/coin/addBatchRobotCoin.do">
<h3>批量随机设置金币 (元)</h3>
<form method="post" action="${ctx}/game/coin/addBatchRobotCoin.do">
<input type="hidden" name="user_id_min" value="${myQueryForm.user_id_min}"><input type="hidden" name="user_id_max" value="${myQueryForm.user_id_max}">
<input type="hidden" name="robot_room" value="${myQueryForm.robot_room}"><input type="hidden" name="coin_upper_limit" value="${myQueryForm.coin_upper_limit}">
最小 <input type="text" name="operation_gamecoin_min"> 最大 <input type="text" name="operation_gamecoin_max"> <input type="submit" value="设置">
</form></admin:permission>
</body></html>
