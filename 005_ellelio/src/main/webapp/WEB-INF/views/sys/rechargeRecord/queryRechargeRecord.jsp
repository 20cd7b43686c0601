<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Recharge orders. Model: payOrderRecordDto (filter; dates default today..tomorrow), pageInfo (PayOrderRecordDto rows; amounts in hundredths),
     payChannelList, payTypeList, whichOneList (teams), payOrderRecordStatisticsList (paid orders per pay type), user.
     updateRechargeRecord.do (manual top-up, amounts in yuan) answers JSON {retCode, retMsg}. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>充值记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> |
<a href="${ctx}/sys/rechargeRecord/rechargeBankRecord.do">银行卡转账订单</a> |
<a href="${ctx}/sys/rechargeRecord/rechargeOfflineAliRecord.do">支付宝转账订单</a> |
<a href="${ctx}/sys/rechargeRecord/rechargeDigitalRecord.do">数字货币订单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/rechargeRecord/queryRechargeRecord.do">
玩家ID <input type="text" name="user_id" value="${payOrderRecordDto.user_id}"> 订单号 <input type="text" name="order_no" value="<c:out value="${payOrderRecordDto.order_no}"/>">
状态 <input type="text" name="status" value="${payOrderRecordDto.status}" size="2">
支付类型 <select name="pay_type_id"><option value="0">全部</option><c:forEach items="${payTypeList}" var="t"><option value="${t.id}" ${t.id == payOrderRecordDto.pay_type_id ? 'selected' : ''}><c:out value="${t.pay_type_name}"/></option></c:forEach></select>
支付渠道 <select name="pay_channel_id"><option value="0">全部</option><c:forEach items="${payChannelList}" var="p"><option value="${p.id}" ${p.id == payOrderRecordDto.pay_channel_id ? 'selected' : ''}><c:out value="${p.channel_name}"/></option></c:forEach></select>
团队 <select name="which_one"><option value="">全部</option><c:forEach items="${whichOneList}" var="w"><option value="${w.which_one}" ${w.which_one == payOrderRecordDto.which_one ? 'selected' : ''}><c:out value="${w.remark}"/></option></c:forEach></select>
开始 <input type="text" name="begin_time" value="<c:out value="${payOrderRecordDto.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${payOrderRecordDto.end_time}"/>">
<input type="submit" value="查询">
</form>
<p>成功统计: <c:forEach items="${payOrderRecordStatisticsList}" var="s"><c:out value="${s.pay_type_name}"/> ${s.num} 笔 ${s.amount}; </c:forEach></p>
<table border="1"><tr><th>编号</th><th>订单号</th><th>玩家ID</th><th>渠道</th><th>下单金额</th><th>实付</th><th>赠送</th><th>到账金币</th><th>支付类型</th><th>支付渠道</th><th>商户</th><th>团队</th><th>状态</th><th>处理时间</th><th>备注</th><th>补单(元)</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td>${r.id}</td><td><c:out value="${r.order_no}"/></td><td>${r.user_id}</td><td><c:out value="${r.channel_id}"/></td>
<td>${r.plan_pay}</td><td>${r.actual_pay}</td><td>${r.give_coin}</td><td>${r.add_coin}</td><td>${r.pay_type_id}</td><td>${r.pay_channel_id}</td><td>${r.pay_merchant_id}</td><td>${r.which_one}</td>
<td>${r.status}</td><td>${r.handle_time}</td><td><c:out value="${r.remark}"/></td>
<td><admin:permission requestPath="sys/rechargeRecord/updateRechargeRecord.do"><form method="post" action="${ctx}/sys/rechargeRecord/updateRechargeRecord.do">
<input type="hidden" name="order_no" value="<c:out value="${r.order_no}"/>"><input type="hidden" name="user_id" value="${r.user_id}"><input type="hidden" name="pay_type_id" value="${r.pay_type_id}">
金额 <input type="text" name="actual_pay" size="5"> 赠送 <input type="text" name="give_coin" value="0" size="3"> <input type="submit" value="补单"></form></admin:permission></td></tr></c:forEach>
</table>
<c:url var="pl" value="/sys/rechargeRecord/queryRechargeRecord.do"><c:param name="user_id" value="${payOrderRecordDto.user_id}"/><c:param name="order_no" value="${payOrderRecordDto.order_no}"/><c:param name="status" value="${payOrderRecordDto.status}"/><c:param name="pay_type_id" value="${payOrderRecordDto.pay_type_id}"/><c:param name="pay_channel_id" value="${payOrderRecordDto.pay_channel_id}"/><c:param name="begin_time" value="${payOrderRecordDto.begin_time}"/><c:param name="end_time" value="${payOrderRecordDto.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
