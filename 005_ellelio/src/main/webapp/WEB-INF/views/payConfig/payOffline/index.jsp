<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- 线下收款账号. Model: search (paging), whichOnes (id -> team name), payOffline (rows; image URL already prefixed). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>线下收款账号</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/payConfig/payOffline/index.do">
团队 <select name="s_which_one"><option value="">全部</option><c:forEach items="${whichOnes}" var="w"><option value="${w.key}" ${w.key == search.s_which_one ? 'selected' : ''}><c:out value="${w.value}"/></option></c:forEach></select>
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>编号</th><th>账号</th><th>账号信息</th><th>团队</th><th>状态</th><th>图片</th><th>更新时间</th></tr>
<c:forEach items="${payOffline}" var="a"><tr><td>${a.id}</td><td><c:out value="${a.pay_account}"/></td><td><c:out value="${a.pay_account_info}"/></td><td><c:out value="${a.which_one_name}"/></td><td>${a.status}</td><td><c:out value="${a.pay_account_url}"/></td><td>${a.update_time}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/payConfig/payOffline/index.do"><c:param name="s_which_one" value="${search.s_which_one}"/></c:url>
<c:if test="${search.allCounts > 0}"><admin:page curPageNo="${search.pageNo}" totalCount="${search.allCounts}" pageCount="${search.pageSize}" pageLink="${pl}&pageNo={0}"/></c:if>
<h3>新增 / 修改 (编号为空即新增)</h3>
<form method="post" enctype="multipart/form-data" action="${ctx}/payConfig/payOffline/addPayOfflineAccount.do">
编号 <input type="text" name="account_id" size="4">
团队 <select name="which_one"><c:forEach items="${whichOnes}" var="w"><option value="${w.key}"><c:out value="${w.value}"/></option></c:forEach></select>
账号 <input type="text" name="pay_account"> 账号信息 <input type="text" name="pay_account_info">
状态 <select name="status"><option value="1">启用</option><option value="0">停用</option></select> 图片 <input type="file" name="file">
<input type="submit" value="保存"></form>
</body></html>
