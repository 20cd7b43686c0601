<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Targets and their role grants. Model: pageInfo (DrillingTarget rows), targetTypes, allRole, queryForm (query_target_name, query_target_type, query_role_id). Actions forward back here. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>指标管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/data/drilling/drillingManager.do">数据挖掘</a> | <a href="${ctx}/data/drilling/drillingTypeManager.do">指标类型</a> | <a href="${ctx}/data/drilling/drillingTargetManager.do">指标</a> | <a href="${ctx}/data/drilling/drillingItemTypeManager.do">项目类型</a> | <a href="${ctx}/data/drilling/drillingItemManager.do">项目</a> | <a href="${ctx}/data/drilling/drillingModelManager.do">模型</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/data/drilling/drillingTargetManager.do">
指标名称 <input type="text" name="query_target_name" value="<c:out value="${queryForm.query_target_name}"/>">
类型 <select name="query_target_type"><option value="">全部</option><c:forEach items="${targetTypes}" var="t"><option value="${t.target_type_id}" ${queryForm.query_target_type == t.target_type_id ? 'selected' : ''}><c:out value="${t.target_type_name}"/></option></c:forEach></select>
角色 <select name="query_role_id"><option value="">全部</option><c:forEach items="${allRole}" var="r"><option value="${r.role_id}" ${queryForm.query_role_id == r.role_id ? 'selected' : ''}><c:out value="${r.role_name}"/></option></c:forEach></select>
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>指标ID</th><th>名称</th><th>类型</th><th>公式</th><th>值类型</th><th>排序</th><th>排序方式</th><th>颜色</th><th>授权角色</th><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td>${r.target_id}</td><td><c:out value="${r.target_name}"/></td><td><c:out value="${r.target_type_name}"/></td><td><c:out value="${r.target_formula}"/></td>
<td>${r.target_value_type}</td><td>${r.target_sort_id}</td><td>${r.target_sort_type}</td><td><c:out value="${r.target_font_color}"/></td>
<td><a href="${ctx}/data/drilling/settingRoleTarget.do?target_id=${r.target_id}">查看</a></td>
<td><admin:permission requestPath="data/drilling/editDrillingTargetAction.do"><form method="post" action="${ctx}/data/drilling/editDrillingTargetAction.do">
<input type="hidden" name="old_target_id" value="${r.target_id}">
ID <input type="text" name="target_id" value="${r.target_id}" size="4"> 名称 <input type="text" name="target_name" value="<c:out value="${r.target_name}"/>" size="8">
类型 <input type="text" name="target_type" value="${r.target_type}" size="3"> 公式 <input type="text" name="target_formula" value="<c:out value="${r.target_formula}"/>" size="10">
值类型 <input type="text" name="target_value_type" value="${r.target_value_type}" size="2"> 排序 <input type="text" name="target_sort_id" value="${r.target_sort_id}" size="2">
排序方式 <input type="text" name="target_sort_type" value="${r.target_sort_type}" size="2"> 颜色 <input type="text" name="target_font_color" value="<c:out value="${r.target_font_color}"/>" size="6">
<input type="submit" value="修改"></form></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/data/drilling/drillingTargetManager.do"><c:param name="query_target_name" value="${queryForm.query_target_name}"/><c:param name="query_target_type" value="${queryForm.query_target_type}"/><c:param name="query_role_id" value="${queryForm.query_role_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="data/drilling/addDrillingTargetAction.do"><h3>新增指标</h3>
<form method="post" action="${ctx}/data/drilling/addDrillingTargetAction.do">
ID <input type="text" name="target_id"> 名称 <input type="text" name="target_name">
类型 <select name="target_type"><c:forEach items="${targetTypes}" var="t"><option value="${t.target_type_id}"><c:out value="${t.target_type_name}"/></option></c:forEach></select>
公式(如 [指标A]/[指标B]) <input type="text" name="target_formula"> 值类型 <input type="text" name="target_value_type" value="0">
排序 <input type="text" name="target_sort_id" value="0"> 排序方式 <input type="text" name="target_sort_type" value="0"> 颜色 <input type="text" name="target_font_color">
<input type="submit" value="新增">
</form>
<p>检查ID是否可用: <a href="${ctx}/data/drilling/ajaxCheckDrillingTargetID.do?target_id=1">ajaxCheckDrillingTargetID.do?target_id=…</a></p></admin:permission>
<admin:permission requestPath="data/drilling/delDrillingTargetAction.do"><h3>删除指标</h3>
<form method="post" action="${ctx}/data/drilling/delDrillingTargetAction.do">
指标ID(逗号分隔) <input type="text" name="select_target_ids"> <input type="submit" value="删除">
</form></admin:permission>
<h3>角色授权</h3>
<admin:permission requestPath="data/drilling/addRoleTargetAction.do"><form method="post" action="${ctx}/data/drilling/addRoleTargetAction.do">
授予 角色ID(逗号分隔) <input type="text" name="select_role_ids"> 指标ID <input type="text" name="select_target_id"> <input type="submit" value="授权">
</form></admin:permission>
<admin:permission requestPath="data/drilling/addAccreditTargetAction.do"><form method="post" action="${ctx}/data/drilling/addAccreditTargetAction.do">
批量授予 角色ID(逗号分隔) <input type="text" name="select_role_ids"> 指标ID(逗号分隔) <input type="text" name="select_target_ids"> <input type="submit" value="批量授权">
</form></admin:permission>
<admin:permission requestPath="data/drilling/delRoleTargetAction.do"><form method="post" action="${ctx}/data/drilling/delRoleTargetAction.do">
收回 角色ID(逗号分隔) <input type="text" name="select_role_ids"> 指标ID <input type="text" name="select_target_id"> <input type="submit" value="收回">
</form></admin:permission>
<p>角色: <c:forEach items="${allRole}" var="r">${r.role_id}=<c:out value="${r.role_name}"/> </c:forEach></p>
</body></html>
