<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Items (dimensions) and their role grants. Model: pageInfo (DrillingItem rows), allRole, queryForm (query_item_id, query_item_name, query_role_id). Actions forward back here. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>项目管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/data/drilling/drillingManager.do">数据挖掘</a> | <a href="${ctx}/data/drilling/drillingTypeManager.do">指标类型</a> | <a href="${ctx}/data/drilling/drillingTargetManager.do">指标</a> | <a href="${ctx}/data/drilling/drillingItemTypeManager.do">项目类型</a> | <a href="${ctx}/data/drilling/drillingItemManager.do">项目</a> | <a href="${ctx}/data/drilling/drillingModelManager.do">模型</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/data/drilling/drillingItemManager.do">
项目ID <input type="text" name="query_item_id" value="<c:out value="${queryForm.query_item_id}"/>">
项目名称 <input type="text" name="query_item_name" value="<c:out value="${queryForm.query_item_name}"/>">
角色 <select name="query_role_id"><option value="">全部</option><c:forEach items="${allRole}" var="r"><option value="${r.role_id}" ${queryForm.query_role_id == r.role_id ? 'selected' : ''}><c:out value="${r.role_name}"/></option></c:forEach></select>
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>项目ID</th><th>名称</th><th>排序</th><th>ID排序</th><th>名称排序</th><th>授权角色</th><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td>${r.item_id}</td><td><c:out value="${r.item_name}"/></td><td>${r.item_sort_id}</td><td>${r.id_sort_type}</td><td>${r.name_sort_type}</td>
<td><a href="${ctx}/data/drilling/settingRoleItem.do?item_id=${r.item_id}">查看</a></td>
<td><admin:permission requestPath="data/drilling/editDrillingItemAction.do"><form method="post" action="${ctx}/data/drilling/editDrillingItemAction.do">
<input type="hidden" name="old_item_id" value="${r.item_id}">
ID <input type="text" name="item_id" value="${r.item_id}" size="4"> 名称 <input type="text" name="item_name" value="<c:out value="${r.item_name}"/>" size="8">
排序 <input type="text" name="item_sort_id" value="${r.item_sort_id}" size="2"> ID排序 <input type="text" name="id_sort_type" value="${r.id_sort_type}" size="2">
名称排序 <input type="text" name="name_sort_type" value="${r.name_sort_type}" size="2"> <input type="submit" value="修改"></form></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/data/drilling/drillingItemManager.do"><c:param name="query_item_id" value="${queryForm.query_item_id}"/><c:param name="query_item_name" value="${queryForm.query_item_name}"/><c:param name="query_role_id" value="${queryForm.query_role_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="data/drilling/addDrillingItemAction.do"><h3>新增项目</h3>
<form method="post" action="${ctx}/data/drilling/addDrillingItemAction.do">
ID <input type="text" name="item_id"> 名称 <input type="text" name="item_name"> 排序 <input type="text" name="item_sort_id" value="0">
ID排序 <input type="text" name="id_sort_type" value="0"> 名称排序 <input type="text" name="name_sort_type" value="0"> <input type="submit" value="新增">
</form>
<p>检查ID是否可用: <a href="${ctx}/data/drilling/ajaxCheckDrillingItemID.do?item_id=1">ajaxCheckDrillingItemID.do?item_id=…</a></p></admin:permission>
<admin:permission requestPath="data/drilling/delDrillingItemAction.do"><h3>删除项目</h3>
<form method="post" action="${ctx}/data/drilling/delDrillingItemAction.do">
项目ID(逗号分隔) <input type="text" name="select_item_ids"> <input type="submit" value="删除">
</form></admin:permission>
<h3>角色授权</h3>
<admin:permission requestPath="data/drilling/addRoleItemAction.do"><form method="post" action="${ctx}/data/drilling/addRoleItemAction.do">
授予 角色ID(逗号分隔) <input type="text" name="select_role_ids"> 项目ID <input type="text" name="select_item_id"> <input type="submit" value="授权">
</form></admin:permission>
<admin:permission requestPath="data/drilling/addAccreditItemAction.do"><form method="post" action="${ctx}/data/drilling/addAccreditItemAction.do">
批量授予 角色ID(逗号分隔) <input type="text" name="select_role_ids"> 项目ID(逗号分隔) <input type="text" name="select_item_ids"> <input type="submit" value="批量授权">
</form></admin:permission>
<admin:permission requestPath="data/drilling/delRoleItemAction.do"><form method="post" action="${ctx}/data/drilling/delRoleItemAction.do">
收回 角色ID(逗号分隔) <input type="text" name="select_role_ids"> 项目ID <input type="text" name="select_item_id"> <input type="submit" value="收回">
</form></admin:permission>
<p>角色: <c:forEach items="${allRole}" var="r">${r.role_id}=<c:out value="${r.role_name}"/> </c:forEach></p>
</body></html>
