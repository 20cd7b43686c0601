<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Channel retention by day and channel. Model: channelRetentionParams (filter), pageInfo (GameRecordTax rows), allChannelRetentionParams (sum row), prompts. Channels of a platform: queryChannelType.do (JSON). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>渠道留存</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/totalSystem/queryRetentionRate.do">留存率</a> | <a href="${ctx}/totalSystem/queryChannelRetentionRate.do">渠道留存</a> | <a href="${ctx}/totalSystem/userBehaviorAnalysis.do">用户行为分析</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/queryChannelRetentionRate.do">
平台 <input type="text" name="plat_id" value="${channelRetentionParams.plat_id}"> 渠道 <input type="text" name="channel_id" value="<c:out value="${channelRetentionParams.channel_id}"/>">
登录类型 <input type="text" name="login_type" value="${channelRetentionParams.login_type}">
开始 <input type="text" name="begin_time" value="${channelRetentionParams.begin_time}"> 结束 <input type="text" name="end_time" value="${channelRetentionParams.end_time}"> <input type="submit" value="查询">
<a href="${ctx}/totalSystem/queryChannelType.do?plat_id=${channelRetentionParams.plat_id}">平台渠道</a>
</form>
<table border="1"><tr><th>日期</th><th>渠道</th><th>注册</th><th>次日</th><th>3日</th><th>5日</th><th>7日</th><th>15日</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td><fmt:formatDate value="${r.gather_time}" pattern="yyyy-MM-dd"/></td><td><c:out value="${r.channel_id}"/></td><td>${r.register_num}</td><td>${r.oneday_num} (${r.oneday_rate})</td><td>${r.thirdday_num} (${r.thirdday_rate})</td><td>${r.fiveday_num} (${r.fiveday_rate})</td><td>${r.sevenday_num} (${r.sevenday_rate})</td><td>${r.fifteenday_num} (${r.fifteenday_rate})</td></tr></c:forEach>
<c:set var="r" value="${allChannelRetentionParams}"/><tr><td>合计</td><td></td><td>${r.register_num}</td><td>${r.oneday_num} (${r.oneday_rate})</td><td>${r.thirdday_num} (${r.thirdday_rate})</td><td>${r.fiveday_num} (${r.fiveday_rate})</td><td>${r.sevenday_num} (${r.sevenday_rate})</td><td>${r.fifteenday_num} (${r.fifteenday_rate})</td></tr>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${ctx}/totalSystem/queryChannelRetentionRate.do?pageNo={0}&plat_id=${channelRetentionParams.plat_id}&channel_id=${channelRetentionParams.channel_id}&begin_time=${channelRetentionParams.begin_time}&end_time=${channelRetentionParams.end_time}"/>
</body></html>
