<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Currency statistics. Model: currencyStatistics (filter), lsitCurrencyStatistics, allCounts, pageNo, pageSize, prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>货币统计</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/currencyStatistics.do">开始 <input type="text" name="begin_time" value="${currencyStatistics.begin_time}"> 结束 <input type="text" name="end_time" value="${currencyStatistics.end_time}"> <input type="submit" value="查询"></form>
<table border="1"><tr><th>日期</th></tr>
<c:forEach items="${lsitCurrencyStatistics}" var="c"><tr><td>${c.statistics_date}</td></tr></c:forEach>
</table>
<admin:page curPageNo="${pageNo}" totalCount="${allCounts}" pageCount="${pageSize}" pageLink="${ctx}/totalSystem/currencyStatistics.do?pageNo={0}&begin_time=${currencyStatistics.begin_time}&end_time=${currencyStatistics.end_time}"/>
</body></html>
