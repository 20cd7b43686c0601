<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New and old players ranked by pay amount over the range. Model: channelRetentionParams, pageInfo (GameRecordTax rows), platList, prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新老用户排行榜</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/totalSystem/queryChannelRetentionRate.do">渠道留存</a> | <a href="${ctx}/totalSystem/queryRechargeUserRetentionRate.do">充值用户留存</a> | <a href="${ctx}/totalSystem/queryGameRetentionRate.do">游戏留存</a> | <a href="${ctx}/totalSystem/queryLeaderboardsForNewAndOldUsers.do">新老用户排行榜</a> | <a href="${ctx}/totalSystem/queryCurrentDayUserData.do">当天用户数据</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/queryLeaderboardsForNewAndOldUsers.do"><input type="hidden" name="init_flag" value="1">
平台 <select name="plat_id"><option value="-1">全部</option><c:forEach items="${platList}" var="p"><option value="${p.plat_id}" ${p.plat_id == channelRetentionParams.plat_id ? 'selected' : ''}><c:out value="${p.plat_name}"/></option></c:forEach></select>
开始 <input type="text" name="begin_time" value="${channelRetentionParams.begin_time}"> 结束 <input type="text" name="end_time" value="${channelRetentionParams.end_time}"> <input type="submit" value="查询"></form>
<table border="1"><tr><th>用户ID</th><th>平台</th><th>渠道</th><th>新用户</th><th>注册时间</th><th>最后登录</th><th>充值</th><th>兑换</th><th>输赢</th><th>下注</th><th>局数</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td>${r.user_id}</td><td>${r.plat_id}</td><td><c:out value="${r.channel_id}"/></td><td>${r.new_user}</td><td>${r.register_time}</td><td>${r.last_login_time}</td>
<td>${r.pay_amount}</td><td>${r.exchange_amount}</td><td>${r.today_win_lose}</td><td>${r.game_bet}</td><td>${r.game_times}</td></tr></c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${ctx}/totalSystem/queryLeaderboardsForNewAndOldUsers.do?init_flag=1&pageNo={0}&plat_id=${channelRetentionParams.plat_id}&channel_id=${channelRetentionParams.channel_id}&begin_time=${channelRetentionParams.begin_time}&end_time=${channelRetentionParams.end_time}"/>
</body></html>
