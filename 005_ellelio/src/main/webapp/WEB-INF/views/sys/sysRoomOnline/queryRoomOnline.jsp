<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Online players per game room. Model: roomOnline (filter; total = live online total), pageInfo (RoomOnline rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>房间在线</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysOnlinePlayer/queryOnlinePlayer.do">在线玩家</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysRoomOnline/queryRoomOnline.do">
游戏ID <input type="text" name="game_id" value="${roomOnline.game_id}">
区服ID <input type="text" name="server_id" value="${roomOnline.server_id}">
<input type="submit" value="查询">
</form>
<p>在线总人数: ${roomOnline.total}</p>
<table border="1">
<tr><th>游戏ID</th><th>区服ID</th><th>在线人数</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td>${r.game_id}</td><td>${r.server_id}</td><td>${r.total}</td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysRoomOnline/queryRoomOnline.do"><c:param name="game_id" value="${roomOnline.game_id}"/><c:param name="server_id" value="${roomOnline.server_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
