<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Team-user earnings. Model: permissionSearch (filter), pageInfo (PrUserTeamInfo rows), prUserTeamReportDto (summary when user_id > 200000), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>团队收益</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/permission/queryPermissionLog.do">额度日志</a> | <a href="${ctx}/sys/permission/queryPermissionTgList.do">总代列表</a> | <a href="${ctx}/sys/permission/queryPromotionGame.do">总代游戏信息</a> | <a href="${ctx}/sys/permission/queryPermissionTgStatisData.do">总代统计</a> | <a href="${ctx}/sys/permission/queryPrUserTeamList.do">团队收益</a> | <a href="${ctx}/sys/permission/updateAgentRelationship.do">修改代理关系</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/permission/queryPrUserTeamList.do">
用户ID <input type="text" name="user_id" value="${permissionSearch.user_id}">
开始 <input type="text" name="begin_time" value="${permissionSearch.begin_time}"> 结束 <input type="text" name="end_time" value="${permissionSearch.end_time}">
<input type="hidden" name="search_flag" value="1"><input type="submit" value="查询">
</form>
<p>汇总: 充值 ${prUserTeamReportDto.pay_amount} 金币合计 ${prUserTeamReportDto.coin_total}</p>
<table border="1">
<tr><th>玩家ID</th><th>上级ID</th><th>游戏币</th><th>银行币</th><th>注册时间</th><th>充值</th><th>兑换</th><th>收益</th><th>税收</th></tr>
<c:forEach items="${pageInfo.resultList}" var="t">
<tr><td>${t.playerId}</td><td>${t.parentId}</td><td>${t.game_coin}</td><td>${t.bank_coin}</td><td>${t.register_time}</td><td>${t.pay_amount}</td><td>${t.exchange_amount}</td><td>${t.income}</td><td>${t.totalTax}</td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/sys/permission/queryPrUserTeamList.do?pageNo={0}&search_flag=1&user_id=${permissionSearch.user_id}&begin_time=${permissionSearch.begin_time}&end_time=${permissionSearch.end_time}"/>
</body></html>
