<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Slot (tiger) pools. Model: tigerGamePool (filter), pageInfo (TigerGamePool rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>老虎机奖池</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysOnlineRisk/queryOnlineRisk.do">强控玩家</a> | <a href="${ctx}/sys/sysOnlineRisk/queryGamePool.do">游戏奖池</a> | <a href="${ctx}/sys/sysOnlineRisk/queryTigerGamePool.do">老虎机奖池</a> | <a href="${ctx}/sys/sysOnlineRisk/queryConfigSlotTableData.do">老虎机桌数据</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysOnlineRisk/queryTigerGamePool.do">
游戏ID <input type="text" name="game_id" value="${tigerGamePool.game_id}"> 房间ID <input type="text" name="server_id" value="${tigerGamePool.server_id}"> <input type="submit" value="查询">
</form>
<table border="1"><tr><th>游戏ID</th><th>房间ID</th><th>初始池</th><th>库存池</th><th>通用池</th><th>小奖池</th><th>中奖池</th><th>大奖池</th><th>角色税收池</th><th>服务器税收池</th><th>官方税收池</th><th>贡献值池</th><th>小奖间隔</th><th>更新时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="t"><tr><td>${t.game_id}</td><td>${t.server_id}</td><td>${t.buffer_1}</td><td>${t.buffer_2}</td><td>${t.buffer_3}</td><td>${t.buffer_4}</td><td>${t.buffer_5}</td>
<td>${t.buffer_6}</td><td>${t.buffer_7}</td><td>${t.buffer_8}</td><td>${t.buffer_9}</td><td>${t.buffer_10}</td><td>${t.buffer_11}</td><td>${t.update_time}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/sys/sysOnlineRisk/queryTigerGamePool.do"><c:param name="game_id" value="${tigerGamePool.game_id}"/><c:param name="server_id" value="${tigerGamePool.server_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
