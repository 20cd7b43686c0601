<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- One round's detail page. Model: model (gameId, gameNum, userId, onlineTime for game 118), ctx (scheme://host:port/context). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>游戏记录详情</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysGameGamblingLog/queryGameRecordAllLog.do">游戏记录</a></p>
<table border="1">
<tr><th>游戏ID</th><td><c:out value="${model.gameId}"/></td></tr>
<tr><th>牌局号</th><td><c:out value="${model.gameNum}"/></td></tr>
<tr><th>玩家ID</th><td><c:out value="${model.userId}"/></td></tr>
<c:if test="${not empty model.onlineTime}"><tr><th>在线时长</th><td><c:out value="${model.onlineTime}"/></td></tr></c:if>
</table>
<p><a href="<c:url value="/sys/sysGameGamblingLog/queryClassBGameDetailLog.do"><c:param name="game_num" value="${model.gameNum}"/><c:param name="user_id" value="${model.userId}"/><c:param name="game_id" value="${model.gameId}"/></c:url>">牌局数据</a></p>
</body></html>
