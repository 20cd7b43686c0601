<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- 支付宝转账 orders (pay type pinned by the handler). Model: payOrderRecordDto (filter), pageInfo (PayOrderRecordDto rows), payOrderRecordStatisticsList, user,
     aliAccountList (receiving accounts), payViews (id -> {name,...}).
     offlineAliPayOperation.do answers JSON {retCode, retMsg}: operateType 0 refuse, 2 chase (within 3600 s of handling, once), 3 confirm, 4 create an order then confirm. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>支付宝转账</title></head>
<body>
<p><a href="${ctx}/sys/rechargeRecord/queryRechargeRecord.do">充值记录</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/rechargeRecord/rechargeOfflineAliRecord.do">
玩家ID <input type="text" name="user_id" value="${payOrderRecordDto.user_id}"> 订单号 <input type="text" name="order_no" value="<c:out value="${payOrderRecordDto.order_no}"/>">
状态 <input type="text" name="status" value="${payOrderRecordDto.status}" size="2">
开始 <input type="text" name="begin_time" value="<c:out value="${payOrderRecordDto.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${payOrderRecordDto.end_time}"/>">
<input type="submit" value="查询">
</form>
<p>成功统计: <c:forEach items="${payOrderRecordStatisticsList}" var="s"><c:out value="${s.pay_type_name}"/> ${s.num} 笔 ${s.amount}; </c:forEach></p>
<table border="1"><tr><th>编号</th><th>订单号</th><th>玩家ID</th><th>渠道</th><th>下单金额</th><th>实付</th><th>商户</th><th>团队</th><th>状态</th><th>下单/处理时间</th><th>备注</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td>${r.id}</td><td><c:out value="${r.order_no}"/></td><td>${r.user_id}</td><td><c:out value="${r.channel_id}"/></td>
<td>${r.plan_pay}</td><td>${r.actual_pay}</td><td>${r.pay_merchant_id}</td><td>${r.which_one}</td><td>${r.status}</td><td>${r.handle_time}</td><td><c:out value="${r.remark}"/></td></tr></c:forEach>
</table>
<c:url var="pl" value="/sys/rechargeRecord/rechargeOfflineAliRecord.do"><c:param name="user_id" value="${payOrderRecordDto.user_id}"/><c:param name="order_no" value="${payOrderRecordDto.order_no}"/><c:param name="status" value="${payOrderRecordDto.status}"/><c:param name="begin_time" value="${payOrderRecordDto.begin_time}"/><c:param name="end_time" value="${payOrderRecordDto.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<h3>收款账号</h3>
<table border="1"><c:forEach items="${aliAccountList}" var="b"><tr><c:forEach items="${b}" var="e"><td><c:out value="${e.key}=${e.value}"/></td></c:forEach></tr></c:forEach></table>
<admin:permission requestPath="sys/rechargeRecord/offlineAliPayOperation.do">
<h3>处理订单</h3>
<form method="post" action="${ctx}/sys/rechargeRecord/offlineAliPayOperation.do">
玩家ID <input type="text" name="user_id"> 订单号 <input type="text" name="order_no">
操作 <select name="operateType"><option value="3">3 确认到账</option><option value="2">2 追分</option><option value="0">0 拒绝</option><option value="4">4 新建订单并确认</option></select>
金额 <input type="text" name="actual_pay_amount" size="6">
支付配置 <select name="pay_view_id"><c:forEach items="${payViews}" var="v"><option value="${v.key}"><c:out value="${v.value.name}"/></option></c:forEach></select>
账号 <input type="text" name="ali_account"> 账号信息 <input type="text" name="ali_account_info"> 备注 <input type="text" name="ali_account_remark">
<input type="submit" value="提交"></form></admin:permission>
</body></html>
