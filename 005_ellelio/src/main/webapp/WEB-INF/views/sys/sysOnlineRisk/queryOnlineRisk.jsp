<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Controlled players. Model: onlineRisk (filter: is_control_over form values 0 = over, 3 = running), pageInfo (OnlineRisk rows), teamTag. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>在线玩家强控</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysOnlineRisk/queryOnlineRisk.do">强控玩家</a> | <a href="${ctx}/sys/sysOnlineRisk/queryGamePool.do">游戏奖池</a> | <a href="${ctx}/sys/sysOnlineRisk/queryTigerGamePool.do">老虎机奖池</a> | <a href="${ctx}/sys/sysOnlineRisk/queryConfigSlotTableData.do">老虎机桌数据</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysOnlineRisk/queryOnlineRisk.do">
玩家ID <input type="text" name="user_id" value="${onlineRisk.user_id}">
<select name="is_control_over"><option value="0">已结束</option><option value="3" ${onlineRisk.is_control_over == 3 ? 'selected' : ''}>强控中</option></select>
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>玩家ID</th><th>俱乐部ID</th><th>游戏ID</th><th>房间ID</th><th>优先级</th><th>控制类型</th><th>控制局数</th><th>控制金额</th><th>最小下注</th><th>最大下注</th><th>概率</th><th>操作人</th><th>强控结束</th><th>时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td>${r.user_id}</td><td>${r.club_id}</td><td>${r.game_id}</td><td>${r.server_id}</td><td>${r.contorl_priority}</td><td>${r.control_type}</td><td>${r.need_control_num}</td><td>${r.need_control_money}</td><td>${r.min_point_limit}</td><td>${r.max_point_limit}</td><td>${r.control_pro}</td><td><c:out value="${r.operator}"/></td><td>${r.is_control_over}</td><td><c:out value="${r.create_time}"/></td></tr></c:forEach>
</table>
<c:url var="pl" value="/sys/sysOnlineRisk/queryOnlineRisk.do"><c:param name="user_id" value="${onlineRisk.user_id}"/><c:param name="is_control_over" value="${onlineRisk.is_control_over}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="sys/sysOnlineRisk/controlOnlinePlayer.do">
<h3>强控 / 取消强控 (控制局数 0 = 取消)</h3>
<form method="post" action="${ctx}/sys/sysOnlineRisk/controlOnlinePlayer.do">
玩家ID <input type="text" name="user_id"> 游戏ID <input type="text" name="game_id"> 房间ID <input type="text" name="server_id">
控制类型 <select name="control_type"><option value="1">赢</option><option value="-1">输</option></select>
优先级 <input type="text" name="contorl_priority"> 控制局数 <input type="text" name="need_control_num"> 控制金额 <input type="text" name="need_control_money">
最小下注 <input type="text" name="min_point_limit"> 最大下注 <input type="text" name="max_point_limit"> 概率 <input type="text" name="control_pro">
<input type="submit" value="提交">
</form></admin:permission>
</body></html>
