<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Game retention by day, channel and game. Model: channelRetentionParams, pageInfo, allChannelRetentionParams (sum), platList, gameList, channelList, prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>游戏留存</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/totalSystem/queryChannelRetentionRate.do">渠道留存</a> | <a href="${ctx}/totalSystem/queryRechargeUserRetentionRate.do">充值用户留存</a> | <a href="${ctx}/totalSystem/queryGameRetentionRate.do">游戏留存</a> | <a href="${ctx}/totalSystem/queryLeaderboardsForNewAndOldUsers.do">新老用户排行榜</a> | <a href="${ctx}/totalSystem/queryCurrentDayUserData.do">当天用户数据</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/queryGameRetentionRate.do"><input type="hidden" name="init_flag" value="1">
平台 <select name="plat_id"><option value="-1">全部</option><c:forEach items="${platList}" var="p"><option value="${p.plat_id}" ${p.plat_id == channelRetentionParams.plat_id ? 'selected' : ''}><c:out value="${p.plat_name}"/></option></c:forEach></select>
开始 <input type="text" name="begin_time" value="${channelRetentionParams.begin_time}"> 结束 <input type="text" name="end_time" value="${channelRetentionParams.end_time}"> 渠道 <select name="channel_id"><option value="">全部</option><c:forEach items="${channelList}" var="c"><option value="${c.channel_id}"><c:out value="${c.channel_id}"/></option></c:forEach></select>
游戏 <select name="game_id"><option value="0">全部</option><c:forEach items="${gameList}" var="g"><option value="${g.game_id}"><c:out value="${g.game_name}"/></option></c:forEach></select>
<input type="submit" value="查询"></form>
<table border="1"><tr><th>日期</th><th>渠道</th><th>游戏</th><th>注册</th><th>次日</th><th>3日</th><th>5日</th><th>7日</th><th>15日</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td><fmt:formatDate value="${r.gather_time}" pattern="yyyy-MM-dd"/></td><td><c:out value="${r.channel_id}"/></td><td><c:out value="${r.game_name}"/></td><td>${r.register_num}</td><td>${r.oneday_num} (${r.oneday_rate})</td><td>${r.thirdday_num} (${r.thirdday_rate})</td><td>${r.fiveday_num} (${r.fiveday_rate})</td><td>${r.sevenday_num} (${r.sevenday_rate})</td><td>${r.fifteenday_num} (${r.fifteenday_rate})</td></tr></c:forEach>
<c:set var="r" value="${allChannelRetentionParams}"/><tr><td>合计</td><td></td><td></td><td>${r.register_num}</td><td>${r.oneday_num} (${r.oneday_rate})</td><td>${r.thirdday_num} (${r.thirdday_rate})</td><td>${r.fiveday_num} (${r.fiveday_rate})</td><td>${r.sevenday_num} (${r.sevenday_rate})</td><td>${r.fifteenday_num} (${r.fifteenday_rate})</td></tr>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${ctx}/totalSystem/queryGameRetentionRate.do?init_flag=1&pageNo={0}&plat_id=${channelRetentionParams.plat_id}&channel_id=${channelRetentionParams.channel_id}&begin_time=${channelRetentionParams.begin_time}&end_time=${channelRetentionParams.end_time}"/>
</body></html>
