<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- System daily totals (team tag -1 only). Model: querylisttDayTotal (today's live row with game totals), gameRecordTaxAll (history by day), allCounts, pageNo, pageSize, prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>系统总计(日)</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/totalSystem/dailySystem.do">系统总计</a> | <a href="${ctx}/totalSystem/platDailySystem.do">平台总计</a> | <a href="${ctx}/totalSystem/dailyBriefing.do">日报简报</a> | <a href="${ctx}/operationReport/platReport.do">运营报表</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/dailySystem.do">开始 <input type="text" name="begin_time" value="${param.begin_time}"> 结束 <input type="text" name="end_time" value="${param.end_time}"> <input type="submit" value="查询"></form>
<table border="1">
<tr><th>日期</th><th>注册</th><th>登录</th><th>充值人数</th><th>充值金额</th><th>新玩家充值</th><th>运营赠送</th><th>兑换手续费</th><th>币总量</th><th>总局数</th><th>总税收</th><th>游戏</th></tr>
<c:set var="rows" value="${querylisttDayTotal}"/><%@ include file="taxRows.jspf" %>
<c:set var="rows" value="${gameRecordTaxAll}"/><%@ include file="taxRows.jspf" %>
</table>
<admin:page curPageNo="${pageNo}" totalCount="${allCounts}" pageCount="${pageSize}" pageLink="${ctx}/totalSystem/dailySystem.do?pageNo={0}&begin_time=${param.begin_time}&end_time=${param.end_time}"/>
</body></html>
