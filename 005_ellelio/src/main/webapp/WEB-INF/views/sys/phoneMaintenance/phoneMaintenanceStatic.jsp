<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Call-back statistics per day and team. Model: phoneMaintenanceStaticDto (filter), pageInfo, teamTagList (ProxyConfiguration), teamTag. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>回访统计</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/phoneMaintenance/queryPhoneMaintenance.do">电话回访</a> | <a href="${ctx}/sys/phoneMaintenance/phoneMaintenanceStatic.do">回访统计</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/phoneMaintenance/phoneMaintenanceStatic.do">
开始 <input type="text" name="begin_time" value="<c:out value="${phoneMaintenanceStaticDto.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${phoneMaintenanceStaticDto.end_time}"/>">
<c:if test="${teamTag < 0}">团队 <select name="teamTag"><option value="0">全部</option>
<c:forEach items="${teamTagList}" var="t"><option value="${t.which_one}" <c:if test="${t.which_one == phoneMaintenanceStaticDto.teamTag}">selected</c:if>><c:out value="${t.remark}"/></option></c:forEach></select></c:if>
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>日期</th><th>联运</th><th>团队</th><th>分配数量</th><th>再充</th><th>再兑</th><th>回流</th><th>拨打数量</th><th>接通数量</th><th>接通率</th><th>赠送号码</th><th>赠送金额</th></tr>
<c:forEach items="${pageInfo.resultList}" var="s">
<tr><td>${s.ptDate}</td><td><c:out value="${s.lianYun}"/></td><td>${s.teamTag}</td><td>${s.distributionNumb}</td><td>${s.returnRecharge}</td><td>${s.returnExchange}</td><td>${s.returnRevenue}</td>
<td>${s.callNumb}</td><td>${s.connectNumb}</td><td>${s.connectProbability}</td><td>${s.giveAwayNumb}</td><td>${s.giveAwayGold}</td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/phoneMaintenance/phoneMaintenanceStatic.do"><c:param name="begin_time" value="${phoneMaintenanceStaticDto.begin_time}"/><c:param name="end_time" value="${phoneMaintenanceStaticDto.end_time}"/><c:param name="teamTag" value="${phoneMaintenanceStaticDto.teamTag}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
