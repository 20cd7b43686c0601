<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- A player's recharge orders. Model: payOrderRecordDto (filter), pageInfo (PayOrderRecordDto rows; amounts in hundredths), user. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>玩家充值记录</title></head>
<body>
<p><a href="${ctx}/gameuser/gameuser.do?user_id=${payOrderRecordDto.user_id}">玩家详细信息</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/gameuser/rechargeRecord.do">
玩家ID <input type="text" name="user_id" value="${payOrderRecordDto.user_id}"> 订单号 <input type="text" name="order_no" value="<c:out value="${payOrderRecordDto.order_no}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${payOrderRecordDto.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${payOrderRecordDto.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>编号</th><th>订单号</th><th>玩家ID</th><th>渠道</th><th>下单金额</th><th>实付</th><th>赠送</th><th>到账金币</th><th>支付类型</th><th>状态</th><th>处理时间</th><th>备注</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td>${r.id}</td><td><c:out value="${r.order_no}"/></td><td>${r.user_id}</td><td><c:out value="${r.channel_id}"/></td>
<td>${r.plan_pay}</td><td>${r.actual_pay}</td><td>${r.give_coin}</td><td>${r.add_coin}</td><td>${r.pay_type_id}</td><td>${r.status}</td><td>${r.handle_time}</td><td><c:out value="${r.remark}"/></td></tr></c:forEach>
</table>
<c:url var="pl" value="/gameuser/rechargeRecord.do"><c:param name="user_id" value="${payOrderRecordDto.user_id}"/><c:param name="order_no" value="${payOrderRecordDto.order_no}"/><c:param name="begin_time" value="${payOrderRecordDto.begin_time}"/><c:param name="end_time" value="${payOrderRecordDto.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
