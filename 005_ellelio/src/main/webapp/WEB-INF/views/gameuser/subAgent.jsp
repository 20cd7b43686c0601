<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- 下级代理 of a player. Model: permissionSearch (user_id), pageInfo (PrUserTeamInfo rows), search_flag. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>下级代理</title></head>
<body>
<p><a href="${ctx}/gameuser/gameuser.do?user_id=${permissionSearch.user_id}">玩家详细信息</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/gameuser/subAgent.do">玩家ID <input type="text" name="user_id" value="${permissionSearch.user_id}"> <input type="submit" value="查询"></form>
<table border="1"><tr><th>玩家ID</th><th>上级ID</th><th>游戏币</th><th>保险箱</th><th>注册时间</th><th>充值</th><th>兑换</th><th>收益</th><th>税收</th></tr>
<c:forEach items="${pageInfo.resultList}" var="a"><tr><td><a href="${ctx}/gameuser/gameuser.do?user_id=${a.playerId}">${a.playerId}</a></td><td>${a.parentId}</td><td>${a.game_coin}</td><td>${a.bank_coin}</td>
<td>${a.register_time}</td><td>${a.pay_amount}</td><td>${a.exchange_amount}</td><td>${a.income}</td><td>${a.totalTax}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/gameuser/subAgent.do"><c:param name="user_id" value="${permissionSearch.user_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
