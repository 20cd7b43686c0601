<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Slot table buffers of one game (nothing without game_id). Model: dto (filter), pageInfo (ConfigSlotTableData rows or null), roleid, which_one, user.
     updateConfigSlotTableData.do answers {'retCode':'0|1'}. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>老虎机桌数据</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysOnlineRisk/queryOnlineRisk.do">强控玩家</a> | <a href="${ctx}/sys/sysOnlineRisk/queryGamePool.do">游戏奖池</a> | <a href="${ctx}/sys/sysOnlineRisk/queryTigerGamePool.do">老虎机奖池</a> | <a href="${ctx}/sys/sysOnlineRisk/queryConfigSlotTableData.do">老虎机桌数据</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysOnlineRisk/queryConfigSlotTableData.do">
游戏ID <input type="text" name="game_id" value="${dto.game_id}"> 房间ID <input type="text" name="server_id" value="<c:out value="${dto.server_id}"/>"> <input type="submit" value="查询">
</form>
<table border="1"><tr><th>房间ID</th><th>桌号</th><c:forEach begin="1" end="18" var="i"><th>buffer_${i}</th></c:forEach><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="d"><tr><td><c:out value="${d.server_id}"/></td><td>${d.table_id}</td>
<c:forEach begin="1" end="18" var="i"><c:set var="bn" value="buffer_${i}"/><td>${d[bn]}</td></c:forEach>
<td><admin:permission requestPath="sys/sysOnlineRisk/updateConfigSlotTableData.do"><form method="post" action="${ctx}/sys/sysOnlineRisk/updateConfigSlotTableData.do">
<input type="hidden" name="server_id" value="<c:out value="${d.server_id}"/>">
<c:forEach begin="1" end="18" var="i"><c:set var="bn" value="buffer_${i}"/><input type="hidden" name="${bn}" value="${d[bn]}"></c:forEach>
buffer <input type="text" name="type" size="2"> 值 <input type="text" name="value" size="6"> <input type="submit" value="修改">
</form></admin:permission></td></tr></c:forEach>
</table>
<c:if test="${not empty pageInfo}">
<c:url var="pl" value="/sys/sysOnlineRisk/queryConfigSlotTableData.do"><c:param name="game_id" value="${dto.game_id}"/><c:param name="server_id" value="${dto.server_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</c:if>
</body></html>
