<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- 玩家兑换记录. Model: exchangeUserOrder (filter), pageInfo (ExchangeUserOrder rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>玩家兑换记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/gameuser/exchageRecord.do">
玩家ID <input type="text" name="user_id" value="${exchangeUserOrder.user_id}">
手机 <input type="text" name="account_mobile" value="<c:out value="${exchangeUserOrder.account_mobile}"/>">
昵称 <input type="text" name="account_nickname" value="<c:out value="${exchangeUserOrder.account_nickname}"/>">
类型 <input type="text" name="type" value="${exchangeUserOrder.type}">
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>订单号</th><th>玩家ID</th><th>昵称</th><th>手机</th><th>类型</th><th>支付宝</th><th>银行卡</th><th>金额</th><th>状态</th><th>时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="o"><tr><td><c:out value="${o.order_no}"/></td><td>${o.user_id}</td><td><c:out value="${o.account_nickname}"/></td><td><c:out value="${o.account_mobile}"/></td>
<td>${o.type}</td><td><c:out value="${o.alipay_no}"/></td><td><c:out value="${o.bank_no}"/></td><td>${o.exchange_amount}</td><td>${o.order_status}</td><td>${o.create_time}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/gameuser/exchageRecord.do"><c:param name="user_id" value="${exchangeUserOrder.user_id}"/><c:param name="account_mobile" value="${exchangeUserOrder.account_mobile}"/><c:param name="account_nickname" value="${exchangeUserOrder.account_nickname}"/><c:param name="type" value="${exchangeUserOrder.type}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
