<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Recharge orders. Model: payUserOrder (filter), pageInfo (PayUserOrder rows), search_flag. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>充值订单</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysPayUserOrder/queryCurrentDayRechargeOrder.do">当日充值</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysPayUserOrder/queryPayUserOrder.do">
玩家ID <input type="text" name="user_id" value="<c:out value="${payUserOrder.user_id}"/>"> 订单号 <input type="text" name="order_no" value="<c:out value="${payUserOrder.order_no}"/>">
状态 <input type="text" name="order_state" value="<c:out value="${payUserOrder.order_state}"/>"> 渠道 <input type="text" name="order_channel" value="<c:out value="${payUserOrder.order_channel}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${payUserOrder.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${payUserOrder.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>订单ID</th><th>订单号</th><th>玩家ID</th><th>昵称</th><th>金额</th><th>实付</th><th>商品</th><th>渠道</th><th>状态</th><th>下单时间</th><th>支付时间</th><th>备注</th></tr>
<c:forEach items="${pageInfo.resultList}" var="o"><tr><td>${o.order_id}</td><td><c:out value="${o.order_no}"/></td><td>${o.user_id}</td><td><c:out value="${o.order_nick_name}"/></td>
<td>${o.order_amount}</td><td>${o.order_actual_amount}</td><td><c:out value="${o.order_product_name}"/></td><td><c:out value="${o.order_channel}"/></td><td>${o.order_state}</td>
<td>${o.create_time}</td><td>${o.pay_time}</td><td><c:out value="${o.order_remark}"/></td></tr></c:forEach>
</table>
<c:url var="pl" value="/sys/sysPayUserOrder/queryPayUserOrder.do"><c:param name="user_id" value="${payUserOrder.user_id}"/><c:param name="order_no" value="${payUserOrder.order_no}"/><c:param name="order_state" value="${payUserOrder.order_state}"/><c:param name="order_channel" value="${payUserOrder.order_channel}"/><c:param name="begin_time" value="${payUserOrder.begin_time}"/><c:param name="end_time" value="${payUserOrder.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
