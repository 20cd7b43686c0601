<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Coin-exchange (withdrawal) orders. Model: exchangeEntity (filter), pageInfo (CoinExchangeEntity rows), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>兑换订单</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/blockchain/coinexchange/index.do">
用户ID <input type="text" name="user_id" value="${exchangeEntity.user_id}">
状态 <input type="text" name="status" value="${exchangeEntity.status}">
开始 <input type="text" name="begin_time" value="${exchangeEntity.begin_time}"> 结束 <input type="text" name="end_time" value="${exchangeEntity.end_time}">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>用户ID</th><th>钱包地址</th><th>币种</th><th>数量</th><th>目标币种</th><th>到账数量</th><th>汇率</th><th>状态</th><th>创建时间</th><th>更新时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="e">
<tr><td>${e.id}</td><td>${e.user_id}</td><td><c:out value="${e.dapp_address}"/></td><td>${e.coin_type}</td><td>${e.amount}</td><td>${e.to_coin_type}</td><td>${e.to_amount}</td><td>${e.exchange_rate}</td>
<td>${e.status}</td><td>${e.create_time_s}</td><td>${e.update_time_s}</td>
<td><c:if test="${e.status == 0}"><a href="${ctx}/blockchain/coinexchange/auditPassed.do?record_id=${e.id}">审核通过</a></c:if></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/blockchain/coinexchange/index.do?pageNo={0}&user_id=${exchangeEntity.user_id}&status=${exchangeEntity.status}&begin_time=${exchangeEntity.begin_time}&end_time=${exchangeEntity.end_time}"/>
</body></html>
