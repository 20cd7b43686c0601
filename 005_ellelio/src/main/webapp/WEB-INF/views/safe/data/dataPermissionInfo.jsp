<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- One data permission with its menu URLs and roles. Model: dataPermission, dataFunction (AdminDataFunction), checkFunction (AdminFunction), dataRole (AdminDataRole), active. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>数据权限详情</title></head>
<body>
<p><a href="${ctx}/safe/data/dataPermissionManager.do">数据权限管理</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>数据权限 ${dataPermission.permission_id}: <c:out value="${dataPermission.permission_name}"/></h3>
<p>SQL: <c:out value="${dataPermission.permission_sql}"/> 状态: ${dataPermission.permission_state} (标签 ${active})
 <a href="${ctx}/safe/data/editDataPermission.do?permission_id=${dataPermission.permission_id}&active=${active}">修改</a></p>
<h4>菜单URL</h4>
<table border="1"><tr><th>URL</th></tr>
<c:forEach items="${dataFunction}" var="f"><tr><td><c:out value="${f.func_url}"/></td></tr></c:forEach>
</table>
<p>对应菜单: <c:forEach items="${checkFunction}" var="f">${f.func_id} <c:out value="${f.func_name}"/> (上级 ${f.parent_id}); </c:forEach></p>
<form method="post" action="${ctx}/safe/data/addDataFuncAction.do"><input type="hidden" name="old_permission_id" value="${dataPermission.permission_id}"><input type="hidden" name="active" value="2">
URL（逗号分隔） <input type="text" name="select_func_urls" size="60"> <input type="submit" value="添加"></form>
<form method="post" action="${ctx}/safe/data/delDataFuncAction.do"><input type="hidden" name="old_permission_id" value="${dataPermission.permission_id}"><input type="hidden" name="active" value="2">
URL（逗号分隔） <input type="text" name="select_func_urls" size="60"> <input type="submit" value="移除"></form>
<h4>角色</h4>
<table border="1"><tr><th>角色ID</th></tr>
<c:forEach items="${dataRole}" var="r"><tr><td>${r.role_id}</td></tr></c:forEach>
</table>
<form method="post" action="${ctx}/safe/data/addDataRoleAction.do"><input type="hidden" name="old_permission_id" value="${dataPermission.permission_id}"><input type="hidden" name="active" value="3">
角色ID（逗号分隔） <input type="text" name="select_role_ids"> <input type="submit" value="添加"></form>
<form method="post" action="${ctx}/safe/data/delDataRoleAction.do"><input type="hidden" name="old_permission_id" value="${dataPermission.permission_id}"><input type="hidden" name="active" value="3">
角色ID（逗号分隔） <input type="text" name="select_role_ids"> <input type="submit" value="移除"></form>
</body></html>
