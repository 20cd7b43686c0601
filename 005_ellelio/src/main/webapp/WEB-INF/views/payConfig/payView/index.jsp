<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Pay views (recharge windows). Model: search (PayViewSearch, paging), payTypes (id -> name), whichOnes (id -> team), payViews (PayView rows; amounts in hundredths).
     getTypeMethodByWhichOne.do?which_one= and getAmountByWhichOneMethod.do?which_one=&pay_method_id= answer JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>支付配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/payConfig/payView/index.do">
名称 <input type="text" name="s_name" value="<c:out value="${search.s_name}"/>"> 状态 <input type="text" name="s_status" value="${search.s_status}" size="2">
支付类型 <select name="s_pay_type_id"><option value="">全部</option><c:forEach items="${payTypes}" var="t"><option value="${t.key}" ${t.key == search.s_pay_type_id ? 'selected' : ''}><c:out value="${t.value}"/></option></c:forEach></select>
团队 <select name="s_which_one"><option value="">全部</option><c:forEach items="${whichOnes}" var="w"><option value="${w.key}" ${w.key == search.s_which_one ? 'selected' : ''}><c:out value="${w.value}"/></option></c:forEach></select>
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>编号</th><th>团队</th><th>类型</th><th>开启实例数</th><th>修改</th></tr>
<c:forEach items="${payViews}" var="v"><tr><td>${v.id}</td><td><c:out value="${v.which_one_name}"/></td><td><c:out value="${v.pay_type_name}"/></td><td>${v.open_count}</td>
<td><admin:permission requestPath="payConfig/payView/updatePayView.do"><form method="post" action="${ctx}/payConfig/payView/updatePayView.do">
<input type="hidden" name="ed_id" value="${v.id}"><input type="hidden" name="ed_which_one" value="${v.which_one}"> 团队 <input type="text" name="which_one" value="${v.which_one}" size="2">
名称 <input type="text" name="name" value="<c:out value="${v.name}"/>"> 支付类型 <input type="text" name="pay_type_id" value="${v.pay_type_id}" size="3"> 支付方式 <input type="text" name="pay_method_id" size="3">
推荐金额(元,逗号分隔) <input type="text" name="amounts" value="<c:out value="${v.amounts}"/>"> 最小(元) <input type="text" name="min_amount" value="${v.min_amount / 100}" size="5"> 最大(元) <input type="text" name="max_amount" value="${v.max_amount / 100}" size="5">
推荐 <input type="text" name="recom_flag" value="${v.recom_flag}" size="2"> 返利% <input type="text" name="rebate_rate" value="${v.rebate_rate}" size="3"> 最低开启 <input type="text" name="open_min_limit" value="${v.open_min_limit}" size="3">
排序 <input type="text" name="pay_sort_num" value="${v.sort_num}" size="3"> 平台 <input type="text" name="platform_id" value="${v.platform_id}" size="2"> 固定金额 <input type="text" name="bol_fixed" value="${v.bol_fixed}" size="2">
提交方式 <input type="text" name="submit_way" value="${v.submit_way}" size="2"> 状态 <input type="text" name="status" value="${v.status}" size="2">
<input type="submit" value="修改"></form></admin:permission></td></tr></c:forEach>
</table>
<c:url var="pl" value="/payConfig/payView/index.do"><c:param name="s_name" value="${search.s_name}"/><c:param name="s_status" value="${search.s_status}"/><c:param name="s_pay_type_id" value="${search.s_pay_type_id}"/><c:param name="s_which_one" value="${search.s_which_one}"/></c:url>
<c:if test="${search.allCounts > 0}"><admin:page curPageNo="${search.pageNo}" totalCount="${search.allCounts}" pageCount="${search.pageSize}" pageLink="${pl}&pageNo={0}"/></c:if>
<admin:permission requestPath="payConfig/payView/addPayView.do">
<h3>新增 (须先关闭: 状态 0)</h3>
<form method="post" action="${ctx}/payConfig/payView/addPayView.do">
团队 <select name="which_one"><c:forEach items="${whichOnes}" var="w"><option value="${w.key}"><c:out value="${w.value}"/></option></c:forEach></select>
名称 <input type="text" name="name"> 支付类型 <input type="text" name="pay_type_id"  size="3"> 支付方式 <input type="text" name="pay_method_id" size="3">
推荐金额(元,逗号分隔) <input type="text" name="amounts"> 最小(元) <input type="text" name="min_amount"  size="5"> 最大(元) <input type="text" name="max_amount"  size="5">
推荐 <input type="text" name="recom_flag"  size="2"> 返利% <input type="text" name="rebate_rate"  size="3"> 最低开启 <input type="text" name="open_min_limit"  size="3">
排序 <input type="text" name="pay_sort_num"  size="3"> 平台 <input type="text" name="platform_id"  size="2"> 固定金额 <input type="text" name="bol_fixed"  size="2">
提交方式 <input type="text" name="submit_way"  size="2"> 状态 <input type="text" name="status"  size="2">
<input type="submit" value="新增"></form></admin:permission>
<p><a href="${ctx}/payConfig/payView/getTypeMethodByWhichOne.do?which_one=0">团队 0 的支付类型和方式</a></p>
</body></html>
