<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Data permissions. Model: pageInfo (AdminDataPermission), queryForm. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>数据权限管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>数据权限管理</h3>
<form method="post" action="${ctx}/safe/data/dataPermissionManager.do">
ID <input type="text" name="permission_id" value="<c:out value="${queryForm.permission_id}"/>">
名称 <input type="text" name="permission_name" value="<c:out value="${queryForm.permission_name}"/>">
状态 <select name="permission_state"><option value="">全部</option><option value="1" ${queryForm.permission_state == '1' ? 'selected' : ''}>启用</option><option value="2" ${queryForm.permission_state == '2' ? 'selected' : ''}>停用</option></select>
创建时间 <input type="text" name="begin_time" value="<c:out value="${queryForm.begin_time}"/>"> - <input type="text" name="end_time" value="<c:out value="${queryForm.end_time}"/>">
每页 <input type="text" name="pageSize" value="${queryForm.pageSize}">
<input type="submit" value="查询">
</form>
<admin:permission requestPath="safe/data/addDataPermission.do"><p><a href="${ctx}/safe/data/addDataPermission.do">新增数据权限</a></p></admin:permission>
<table border="1">
<tr><th>ID</th><th>名称</th><th>SQL</th><th>状态</th><th>创建时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="p">
<tr><td>${p.permission_id}</td><td><c:out value="${p.permission_name}"/></td><td><c:out value="${p.permission_sql}"/></td><td>${p.permission_state}</td><td><c:out value="${p.create_time}"/></td>
<td><a href="${ctx}/safe/data/dataPermissionInfo.do?permission_id=${p.permission_id}">详情</a> <a href="${ctx}/safe/data/editDataPermission.do?permission_id=${p.permission_id}">修改</a></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/safe/data/dataPermissionManager.do"><c:param name="permission_id" value="${queryForm.permission_id}"/><c:param name="permission_name" value="${queryForm.permission_name}"/><c:param name="permission_state" value="${queryForm.permission_state}"/><c:param name="begin_time" value="${queryForm.begin_time}"/><c:param name="end_time" value="${queryForm.end_time}"/><c:param name="pageSize" value="${queryForm.pageSize}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<form method="post" action="${ctx}/safe/data/delDataPermissionAction.do">删除ID（逗号分隔） <input type="text" name="select_permission_ids"> <input type="submit" value="删除"></form>
</body></html>
