<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- 数字支付地址. Model: search (paging), whichOnes (id -> team name), payDigital (rows; image URL already prefixed). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>数字支付地址</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/payConfig/payDigital/index.do">
团队 <select name="s_which_one"><option value="">全部</option><c:forEach items="${whichOnes}" var="w"><option value="${w.key}" ${w.key == search.s_which_one ? 'selected' : ''}><c:out value="${w.value}"/></option></c:forEach></select>
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>编号</th><th>名称</th><th>地址</th><th>类型</th><th>费率</th><th>团队</th><th>状态</th><th>图片</th><th>更新时间</th></tr>
<c:forEach items="${payDigital}" var="a"><tr><td>${a.id}</td><td><c:out value="${a.name}"/></td><td><c:out value="${a.pay_address}"/></td><td><c:out value="${a.pay_address_type}"/></td><td>${a.pay_rate}</td><td><c:out value="${a.which_one_name}"/></td><td>${a.status}</td><td><c:out value="${a.pay_address_url}"/></td><td>${a.update_time}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/payConfig/payDigital/index.do"><c:param name="s_which_one" value="${search.s_which_one}"/></c:url>
<c:if test="${search.allCounts > 0}"><admin:page curPageNo="${search.pageNo}" totalCount="${search.allCounts}" pageCount="${search.pageSize}" pageLink="${pl}&pageNo={0}"/></c:if>
<h3>新增 / 修改 (编号为空即新增)</h3>
<form method="post" enctype="multipart/form-data" action="${ctx}/payConfig/payDigital/addPayDigitalAccount.do">
编号 <input type="text" name="account_id" size="4">
团队 <select name="which_one"><c:forEach items="${whichOnes}" var="w"><option value="${w.key}"><c:out value="${w.value}"/></option></c:forEach></select>
名称 <input type="text" name="pay_name"> 地址 <input type="text" name="pay_address"> 地址类型 <input type="text" name="pay_address_type"> 费率 <input type="text" name="pay_rate">
状态 <select name="status"><option value="1">启用</option><option value="0">停用</option></select> 图片 <input type="file" name="file">
<input type="submit" value="保存"></form>
</body></html>
