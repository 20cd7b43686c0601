<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Payment merchants. Model: search (PayMerchantSearch, paging), payChannels (id -> {name,...}), whichOnes (id -> team name), payMerchants (PayMerchant rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>支付商户</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/payConfig/payMerchant/index.do">
商户描述 <input type="text" name="s_merchant_desc" value="<c:out value="${search.s_merchant_desc}"/>">
状态 <input type="text" name="s_status" value="${search.s_status}" size="2">
团队 <select name="s_which_one"><option value="">全部</option><c:forEach items="${whichOnes}" var="w"><option value="${w.key}" ${w.key == search.s_which_one ? 'selected' : ''}><c:out value="${w.value}"/></option></c:forEach></select>
支付渠道 <select name="s_pay_channel_id"><option value="">全部</option><c:forEach items="${payChannels}" var="p"><option value="${p.key}" ${p.key == search.s_pay_channel_id ? 'selected' : ''}><c:out value="${p.value.name}"/></option></c:forEach></select>
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>编号</th><th>渠道</th><th>团队</th><th>修改</th></tr>
<c:forEach items="${payMerchants}" var="m"><tr><td>${m.id}</td><td><c:out value="${m.pay_channel_name}"/></td><td><c:out value="${m.which_one_name}"/></td>
<td><admin:permission requestPath="payConfig/payMerchant/updatePayMerchant.do"><form method="post" action="${ctx}/payConfig/payMerchant/updatePayMerchant.do">
<input type="hidden" name="ed_id" value="${m.id}"><input type="hidden" name="ed_which_one" value="${m.which_one}"><input type="hidden" name="pay_channel_id" value="${m.pay_channel_id}">
团队 <input type="text" name="which_one" value="${m.which_one}" size="2">
商户描述 <input type="text" name="merchant_desc" value="<c:out value="${m.merchant_desc}"/>"> 商户号 <input type="text" name="merchant_code" value="<c:out value="${m.merchant_code}"/>">
账号 <input type="text" name="account" value="<c:out value="${m.account}"/>"> 密钥 <input type="text" name="sign_key" value="<c:out value="${m.sign_key}"/>">
接口地址 <input type="text" name="api_url" value="<c:out value="${m.api_url}"/>"> 回调地址 <input type="text" name="notify_url" value="<c:out value="${m.notify_url}"/>">
回调IP白名单 <input type="text" name="white_ips" value="<c:out value="${m.white_ips}"/>"> 扩展 <input type="text" name="extend" value="<c:out value="${m.extend}"/>">
状态 <input type="text" name="status" value="${m.status}" size="2"> 备注 <input type="text" name="remark" value="<c:out value="${m.remark}"/>">
<input type="submit" value="修改"></form></admin:permission></td></tr></c:forEach>
</table>
<c:url var="pl" value="/payConfig/payMerchant/index.do"><c:param name="s_merchant_desc" value="${search.s_merchant_desc}"/><c:param name="s_status" value="${search.s_status}"/><c:param name="s_which_one" value="${search.s_which_one}"/><c:param name="s_pay_channel_id" value="${search.s_pay_channel_id}"/></c:url>
<c:if test="${search.allCounts > 0}"><admin:page curPageNo="${search.pageNo}" totalCount="${search.allCounts}" pageCount="${search.pageSize}" pageLink="${pl}&pageNo={0}"/></c:if>
<admin:permission requestPath="payConfig/payMerchant/addPayMerchant.do">
<h3>新增商户</h3>
<form method="post" action="${ctx}/payConfig/payMerchant/addPayMerchant.do">
团队 <select name="which_one"><c:forEach items="${whichOnes}" var="w"><option value="${w.key}"><c:out value="${w.value}"/></option></c:forEach></select>
支付渠道 <select name="pay_channel_id"><c:forEach items="${payChannels}" var="p"><option value="${p.key}"><c:out value="${p.value.name}"/></option></c:forEach></select>
商户描述 <input type="text" name="merchant_desc" value="<c:out value="${m.merchant_desc}"/>"> 商户号 <input type="text" name="merchant_code" value="<c:out value="${m.merchant_code}"/>">
账号 <input type="text" name="account" value="<c:out value="${m.account}"/>"> 密钥 <input type="text" name="sign_key" value="<c:out value="${m.sign_key}"/>">
接口地址 <input type="text" name="api_url" value="<c:out value="${m.api_url}"/>"> 回调地址 <input type="text" name="notify_url" value="<c:out value="${m.notify_url}"/>">
回调IP白名单 <input type="text" name="white_ips" value="<c:out value="${m.white_ips}"/>"> 扩展 <input type="text" name="extend" value="<c:out value="${m.extend}"/>">
状态 <input type="text" name="status" value="${m.status}" size="2"> 备注 <input type="text" name="remark" value="<c:out value="${m.remark}"/>">
<input type="submit" value="新增"></form></admin:permission>
</body></html>
