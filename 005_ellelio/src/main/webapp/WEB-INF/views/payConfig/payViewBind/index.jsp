<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Pay view bindings. Model: search (PayViewBindSearch, paging), payViews (id -> {name,...}), payMethodInstances (id -> {...}), payViewBinds (PayViewBind rows).
     getInstanceByWhichOneView.do?pay_view_id= answers JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>支付配置绑定</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/payConfig/payViewBind/index.do">
支付配置 <select name="s_pay_view_id"><option value="">全部</option><c:forEach items="${payViews}" var="v"><option value="${v.key}" ${v.key == search.s_pay_view_id ? 'selected' : ''}>${v.key} <c:out value="${v.value.name}"/></option></c:forEach></select>
支付实例 <input type="text" name="s_pay_instance_id" value="${search.s_pay_instance_id}" size="3">
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>编号</th><th>团队</th><th>支付配置</th><th>渠道</th><th>商户</th><th>方式</th><th>修改</th><th>删除</th></tr>
<c:forEach items="${payViewBinds}" var="b"><tr><td>${b.id}</td><td><c:out value="${b.which_one_name}"/></td><td><c:out value="${b.pay_view_name}"/></td><td><c:out value="${b.pay_channel_name}"/></td>
<td><c:out value="${b.pay_merchant_name}"/></td><td><c:out value="${b.pay_method_name}"/></td>
<td><admin:permission requestPath="payConfig/payViewBind/updatePayViewBind.do"><form method="post" action="${ctx}/payConfig/payViewBind/updatePayViewBind.do">
<input type="hidden" name="ed_id" value="${b.id}"><input type="hidden" name="ed_which_one" value="${b.which_one}">
支付配置 <input type="text" name="pay_view_id" value="${b.pay_view_id}" size="3"> 支付实例 <input type="text" name="pay_instance_id" value="${b.pay_instance_id}" size="3">
提交方式 <input type="text" name="submit_way" value="${b.submit_way}" size="2"> 权重 <input type="text" name="weight" value="${b.weight}" size="3">
<input type="submit" value="修改"></form></admin:permission></td>
<td><admin:permission requestPath="payConfig/payViewBind/delPayViewBind.do"><form method="post" action="${ctx}/payConfig/payViewBind/delPayViewBind.do"><input type="hidden" name="ed_id" value="${b.id}"><input type="hidden" name="ed_which_one" value="${b.which_one}"><input type="submit" value="删除"></form></admin:permission></td></tr></c:forEach>
</table>
<c:url var="pl" value="/payConfig/payViewBind/index.do"><c:param name="s_pay_view_id" value="${search.s_pay_view_id}"/><c:param name="s_pay_instance_id" value="${search.s_pay_instance_id}"/></c:url>
<c:if test="${search.allCounts > 0}"><admin:page curPageNo="${search.pageNo}" totalCount="${search.allCounts}" pageCount="${search.pageSize}" pageLink="${pl}&pageNo={0}"/></c:if>
<admin:permission requestPath="payConfig/payViewBind/addPayViewBind.do">
<h3>新增</h3>
<form method="post" action="${ctx}/payConfig/payViewBind/addPayViewBind.do">团队 <input type="text" name="ed_which_one" size="2">
支付配置 <input type="text" name="pay_view_id"  size="3"> 支付实例 <input type="text" name="pay_instance_id"  size="3">
提交方式 <input type="text" name="submit_way"  size="2"> 权重 <input type="text" name="weight"  size="3">
<input type="submit" value="新增"></form></admin:permission>
</body></html>
