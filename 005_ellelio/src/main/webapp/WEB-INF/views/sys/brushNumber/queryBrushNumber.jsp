<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Brush numbers: registration IPs with more than one account on the day. Model: brushNumberDto (date), pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>刷号查询</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/brushNumber/queryBrushNumber.do">日期 <input type="text" name="date" value="<c:out value="${brushNumberDto.date}"/>"> (yyyy-MM-dd) <input type="submit" value="查询"></form>
<table border="1">
<tr><th>日期</th><th>注册IP</th><th>注册账号数</th></tr>
<c:forEach items="${pageInfo.resultList}" var="b"><tr><td>${b.date}</td><td><c:out value="${b.register_ip}"/></td><td>${b.user_num}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/sys/brushNumber/queryBrushNumber.do"><c:param name="date" value="${brushNumberDto.date}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
