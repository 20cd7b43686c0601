<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Retention of all channels by day (default from 7 days ago). Model: gameRecordTax (filter), retentionRateList, allCounts, pageNo, pageSize, team_tag, prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>留存率</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/totalSystem/queryRetentionRate.do">留存率</a> | <a href="${ctx}/totalSystem/queryChannelRetentionRate.do">渠道留存</a> | <a href="${ctx}/totalSystem/userBehaviorAnalysis.do">用户行为分析</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/queryRetentionRate.do">
平台 <input type="text" name="which_one" value="${gameRecordTax.which_one}"> <c:out value="${gameRecordTax.which_one_desc}"/>
开始 <input type="text" name="begin_time" value="${gameRecordTax.begin_time}"> 结束 <input type="text" name="end_time" value="${gameRecordTax.end_time}"> <input type="submit" value="查询">
</form>
<table border="1"><tr><th>日期</th><th>注册</th><th>次日</th><th>3日</th><th>5日</th><th>7日</th><th>15日</th></tr>
<c:forEach items="${retentionRateList}" var="r"><tr><td><fmt:formatDate value="${r.gather_time}" pattern="yyyy-MM-dd"/></td><td>${r.register_num}</td><td>${r.oneday_num} (${r.oneday_rate})</td><td>${r.thirdday_num} (${r.thirdday_rate})</td><td>${r.fiveday_num} (${r.fiveday_rate})</td><td>${r.sevenday_num} (${r.sevenday_rate})</td><td>${r.fifteenday_num} (${r.fifteenday_rate})</td></tr></c:forEach>
</table>
<admin:page curPageNo="${pageNo}" totalCount="${allCounts}" pageCount="${pageSize}" pageLink="${ctx}/totalSystem/queryRetentionRate.do?pageNo={0}&which_one=${gameRecordTax.which_one}&begin_time=${gameRecordTax.begin_time}&end_time=${gameRecordTax.end_time}"/>
</body></html>
