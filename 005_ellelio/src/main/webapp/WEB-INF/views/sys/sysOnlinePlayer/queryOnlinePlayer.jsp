<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Online players. Model: onlinePlayer (filter; total = live total), pageInfo (OnlinePlayer rows), iosCount,
     onlinePlayerGameList (game_name, game_user_num), todayOnlinePlayer, user. Actions answer JSON (1/0). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>在线玩家</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysRoomOnline/queryRoomOnline.do">房间在线</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysOnlinePlayer/queryOnlinePlayer.do">
玩家ID <input type="text" name="user_id" value="${onlinePlayer.user_id}">
游戏ID <input type="text" name="game_id" value="${onlinePlayer.game_id}">
区服ID <input type="text" name="server_id" value="${onlinePlayer.server_id}">
子渠道 <input type="text" name="channel_info" value="<c:out value="${onlinePlayer.channel_info}"/>">
主渠道 <input type="text" name="main_channel_id" value="<c:out value="${onlinePlayer.main_channel_id}"/>">
<input type="submit" value="查询">
</form>
<p>在线总人数: ${onlinePlayer.total} | IOS: ${iosCount} | 今日平均在线: ${todayOnlinePlayer.avg_online_count} (Android ${todayOnlinePlayer.avg_online_count_andriod}, IOS ${todayOnlinePlayer.avg_online_count_ios}) | 最高在线: ${todayOnlinePlayer.top_online_count}</p>
<p>各游戏在线: <c:forEach items="${onlinePlayerGameList}" var="g"><c:out value="${g.game_name}"/>=${g.game_user_num} </c:forEach></p>
<table border="1">
<tr><th>玩家ID</th><th>昵称</th><th>渠道</th><th>主渠道</th><th>游戏ID</th><th>区服ID</th><th>游戏币</th><th>保险箱</th><th>登录IP</th><th>登录时间</th><th>在线时长(秒)</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="p">
<tr><td>${p.user_id}</td><td><c:out value="${p.account_nickname}"/></td><td><c:out value="${p.channel_id}"/></td><td><c:out value="${p.main_channel_id}"/></td>
<td>${p.game_id}</td><td>${p.server_id}</td><td>${p.game_coin}</td><td>${p.bank_coin}</td><td><c:out value="${p.last_login_ip}"/></td><td>${p.last_login_date}</td><td>${p.online_time}</td>
<td>
<admin:permission requestPath="sys/sysOnlinePlayer/kickOutOnlinePlayer.do"><a href="${ctx}/sys/sysOnlinePlayer/kickOutOnlinePlayer.do?user_id=${p.user_id}&game_id=${p.game_id}&server_id=${p.server_id}">强制下线</a></admin:permission>
<admin:permission requestPath="sys/sysOnlinePlayer/cleanOnlinePlayer.do"><a href="${ctx}/sys/sysOnlinePlayer/cleanOnlinePlayer.do?user_id=${p.user_id}&game_id=${p.game_id}&server_id=${p.server_id}&if_kickout=1">清除</a></admin:permission>
<admin:permission requestPath="sys/sysOnlinePlayer/deleteOnlinePlayer.do"><a href="${ctx}/sys/sysOnlinePlayer/deleteOnlinePlayer.do?user_id=${p.user_id}">删除</a></admin:permission>
</td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysOnlinePlayer/queryOnlinePlayer.do"><c:param name="user_id" value="${onlinePlayer.user_id}"/><c:param name="game_id" value="${onlinePlayer.game_id}"/><c:param name="server_id" value="${onlinePlayer.server_id}"/><c:param name="channel_info" value="${onlinePlayer.channel_info}"/><c:param name="main_channel_id" value="${onlinePlayer.main_channel_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="sys/sysOnlinePlayer/controlOnlinePlayer.do">
<h3>强制控玩家</h3>
<form method="post" action="${ctx}/sys/sysOnlinePlayer/controlOnlinePlayer.do">
玩家ID <input type="text" name="user_id"> 游戏ID <input type="text" name="game_id"> 区服ID <input type="text" name="server_id">
控制类型 <select name="control_type"><option value="1">赢</option><option value="-1">输</option></select>
优先级 <input type="text" name="contorl_priority"> 控制局数 <input type="text" name="need_control_num"> 控制金额 <input type="text" name="need_control_money">
最小点 <input type="text" name="min_point_limit"> 最大点 <input type="text" name="max_point_limit"> 概率 <input type="text" name="control_pro">
<input type="submit" value="控制">
</form></admin:permission>
</body></html>
