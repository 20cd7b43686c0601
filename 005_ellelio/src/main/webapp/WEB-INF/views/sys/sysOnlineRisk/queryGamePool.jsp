<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Game pools. Model: gamePool (filter), pageInfo (GamePool rows, amounts in hundredths), roleid, which_one, user. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>游戏奖池</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysOnlineRisk/queryOnlineRisk.do">强控玩家</a> | <a href="${ctx}/sys/sysOnlineRisk/queryGamePool.do">游戏奖池</a> | <a href="${ctx}/sys/sysOnlineRisk/queryTigerGamePool.do">老虎机奖池</a> | <a href="${ctx}/sys/sysOnlineRisk/queryConfigSlotTableData.do">老虎机桌数据</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysOnlineRisk/queryGamePool.do">
游戏ID <input type="text" name="game_id" value="${gamePool.game_id}"> 房间ID <input type="text" name="server_id" value="${gamePool.server_id}"> <input type="submit" value="查询">
</form>
<table border="1"><tr><th>游戏ID</th><th>房间ID</th><th>游戏</th><th>房间</th><th>下限</th><th>上限</th><th>当前奖池</th><th>更新时间</th><th>修改(整数单位)</th></tr>
<c:forEach items="${pageInfo.resultList}" var="p"><tr><td>${p.game_id}</td><td>${p.server_id}</td><td><c:out value="${p.game_name}"/></td><td><c:out value="${p.server_name}"/></td>
<td>${p.pool_lower_limit / 100}</td><td>${p.pool_upper_limit / 100}</td><td>${p.pool_num / 100}</td><td>${p.update_time}</td>
<td><admin:permission requestPath="sys/sysOnlineRisk/controlGamePool.do"><form method="post" action="${ctx}/sys/sysOnlineRisk/controlGamePool.do">
<input type="hidden" name="game_id" value="${p.game_id}"><input type="hidden" name="server_id" value="${p.server_id}">
下限 <input type="text" name="pool_lower_limit"> 上限 <input type="text" name="pool_upper_limit"> 增加 <input type="text" name="add_num" value="0"> <input type="submit" value="修改">
</form></admin:permission></td></tr></c:forEach>
</table>
<c:url var="pl" value="/sys/sysOnlineRisk/queryGamePool.do"><c:param name="game_id" value="${gamePool.game_id}"/><c:param name="server_id" value="${gamePool.server_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
