<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Operations report. Model: operationReportParams (filter), platReportList (today's live row first on page 1), allReportDto (合计),
     allCounts, pageNo, pageSize, prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>平台运营报表</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/operationReport/platReport.do">
渠道 <input type="text" name="channel_id" value="<c:out value="${operationReportParams.channel_id}"/>">
开始 <input type="text" name="begin_time" value="${operationReportParams.begin_time}"> 结束 <input type="text" name="end_time" value="${operationReportParams.end_time}">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>日期</th><th>注册人数</th><th>充值人数</th><th>新玩家充值人数</th><th>充值金额</th><th>新玩家充值金额</th><th>游戏内币数</th><th>新玩家滞留币数</th><th>运营赠送</th><th>后台赠送</th></tr>
<c:forEach items="${platReportList}" var="r" varStatus="st">
<tr><td>${r.gather_time}</td><td>${r.register_num}</td><td>${r.pay_people_num}</td><td>${r.pay_new_people_num}</td><td>${r.pay_all_amount}</td><td>${r.pay_new_amount}</td><td>${r.coin_total}</td><td>${r.newuser_coin}</td><td>${r.operator_amount}</td><td>${r.admin_operator_amount}</td></tr>
</c:forEach>
<tr><td>${allReportDto.gather_time}</td><td>${allReportDto.register_num}</td><td>${allReportDto.pay_people_num}</td><td>${allReportDto.pay_new_people_num}</td><td>${allReportDto.pay_all_amount}</td><td>${allReportDto.pay_new_amount}</td><td>${allReportDto.coin_total}</td><td>${allReportDto.newuser_coin}</td><td>${allReportDto.operator_amount}</td><td>${allReportDto.admin_operator_amount}</td></tr>
</table>
<admin:page curPageNo="${pageNo}" totalCount="${allCounts}" pageCount="${pageSize}"
  pageLink="${ctx}/operationReport/platReport.do?pageNo={0}&channel_id=${operationReportParams.channel_id}&begin_time=${operationReportParams.begin_time}&end_time=${operationReportParams.end_time}"/>
</body></html>
