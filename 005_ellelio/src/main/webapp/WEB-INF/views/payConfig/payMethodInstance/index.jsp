<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Pay instances (merchant x pay view). Model: search (PayMethodInstanceSearch, paging), whichOnes, payMethodInstances (PayMethodInstanceNew rows; amounts in hundredths).
     getPayMerchantByWhichOne.do?which_one= answers the team's merchants and pay views as JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>支付实例</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/payConfig/payMethodInstance/index.do">
商户 <input type="text" name="s_pay_merchant_id" value="${search.s_pay_merchant_id}" size="3"> 状态 <input type="text" name="s_status" value="${search.s_status}" size="2">
团队 <select name="s_which_one"><option value="">全部</option><c:forEach items="${whichOnes}" var="w"><option value="${w.key}" ${w.key == search.s_which_one ? 'selected' : ''}><c:out value="${w.value}"/></option></c:forEach></select>
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>编号</th><th>团队</th><th>商户</th><th>商户账号</th><th>支付配置</th><th>修改</th><th>删除</th></tr>
<c:forEach items="${payMethodInstances}" var="i"><tr><td>${i.id}</td><td><c:out value="${i.which_one_name}"/></td><td><c:out value="${i.pay_merchant_name}"/></td><td><c:out value="${i.pay_merchant_account}"/></td><td><c:out value="${i.pay_view_name}"/></td>
<td><admin:permission requestPath="payConfig/payMethodInstance/updatePayMethodInstance.do"><form method="post" action="${ctx}/payConfig/payMethodInstance/updatePayMethodInstance.do">
<input type="hidden" name="ed_id" value="${i.id}"><input type="hidden" name="which_one" value="${i.which_one}">
商户 <input type="text" name="pay_merchant_id" value="${i.pay_merchant_id}" size="3"> 支付配置 <input type="text" name="pay_view_id" value="${i.pay_view_id}" size="3">
支付类型 <input type="text" name="pay_type" value="${i.pay_type}" size="3"> 权重 <input type="text" name="weight" value="${i.weight}" size="3">
最小(元) <input type="text" name="min_amount" value="${i.min_amount / 100}" size="5"> 最大(元) <input type="text" name="max_amount" value="${i.max_amount / 100}" size="5">
扩展 <input type="text" name="extend" value="<c:out value="${i.extend}"/>"> 状态 <input type="text" name="status" value="${i.status}" size="2">
<input type="submit" value="修改"></form></admin:permission></td>
<td><admin:permission requestPath="payConfig/payMethodInstance/delPayMethodInstance.do"><a href="${ctx}/payConfig/payMethodInstance/delPayMethodInstance.do?instance_id=${i.id}">删除</a></admin:permission></td></tr></c:forEach>
</table>
<c:url var="pl" value="/payConfig/payMethodInstance/index.do"><c:param name="s_pay_merchant_id" value="${search.s_pay_merchant_id}"/><c:param name="s_status" value="${search.s_status}"/><c:param name="s_which_one" value="${search.s_which_one}"/></c:url>
<c:if test="${search.allCounts > 0}"><admin:page curPageNo="${search.pageNo}" totalCount="${search.allCounts}" pageCount="${search.pageSize}" pageLink="${pl}&pageNo={0}"/></c:if>
<admin:permission requestPath="payConfig/payMethodInstance/addPayMethodInstance.do">
<h3>新增</h3>
<form method="post" action="${ctx}/payConfig/payMethodInstance/addPayMethodInstance.do">
团队 <select name="which_one"><c:forEach items="${whichOnes}" var="w"><option value="${w.key}"><c:out value="${w.value}"/></option></c:forEach></select>
商户 <input type="text" name="pay_merchant_id"  size="3"> 支付配置 <input type="text" name="pay_view_id"  size="3">
支付类型 <input type="text" name="pay_type"  size="3"> 权重 <input type="text" name="weight"  size="3">
最小(元) <input type="text" name="min_amount"  size="5"> 最大(元) <input type="text" name="max_amount"  size="5">
扩展 <input type="text" name="extend"> 状态 <input type="text" name="status"  size="2">
<input type="submit" value="新增"></form></admin:permission>
</body></html>
