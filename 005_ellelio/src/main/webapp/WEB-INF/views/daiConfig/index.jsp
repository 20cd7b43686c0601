<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Payout (代付) exchange types of the user's team. Model: search (DaiConfigSearch, paging), daiConfigList (DaiConfig rows).
     getDaiChannelConfig.do?id= answers the payout channels as JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>代付配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/daiConfig/index.do">
代付通道 <input type="text" name="s_channel_desc" value="<c:out value="${search.s_channel_desc}"/>"> <input type="submit" value="查询">
</form>
<table border="1"><tr><th>编号</th><th>兑换类型</th><th>团队</th><th>开启</th><th>兑换标志</th><th>代付通道</th><th>最小</th><th>最大</th><th>推荐金额</th><th>修改</th></tr>
<c:forEach items="${daiConfigList}" var="d"><tr><td>${d.id}</td><td><c:out value="${d.exchange_type}"/></td><td><c:out value="${d.remark}"/></td><td>${d.isOpen}</td><td>${d.exchange_flag}</td>
<td><a href="${ctx}/daiConfig/getDaiChannelConfig.do?id=${d.id}"><c:out value="${d.channel_desc}"/></a></td><td>${d.exchangeMin}</td><td>${d.exchangeMax}</td><td><c:out value="${d.recommendCoin}"/></td>
<td><admin:permission requestPath="daiConfig/updateDaiConfig.do"><form method="post" action="${ctx}/daiConfig/updateDaiConfig.do"><input type="hidden" name="ed_id" value="${d.id}">
开启 <input type="text" name="isOpen" value="${d.isOpen}" size="2"> 标志 <input type="text" name="exchange_flag" value="${d.exchange_flag}" size="2">
最小 <input type="text" name="exchangeMin" value="${d.exchangeMin}" size="6"> 最大 <input type="text" name="exchangeMax" value="${d.exchangeMax}" size="6">
推荐 <input type="text" name="recommendCoin" value="<c:out value="${d.recommendCoin}"/>"> <input type="submit" value="修改"></form></admin:permission></td></tr></c:forEach>
</table>
<c:url var="pl" value="/daiConfig/index.do"><c:param name="s_channel_desc" value="${search.s_channel_desc}"/></c:url>
<c:if test="${search.allCounts > 0}"><admin:page curPageNo="${search.pageNo}" totalCount="${search.allCounts}" pageCount="${search.pageSize}" pageLink="${pl}&pageNo={0}"/></c:if>
</body></html>
