<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Edit a data permission (its id may change). Model: dataPermission, active. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改数据权限</title></head>
<body>
<p><a href="${ctx}/safe/data/dataPermissionManager.do">数据权限管理</a></p>
<h3>修改数据权限</h3>
<form method="post" action="${ctx}/safe/data/editDataPermissionAction.do">
<input type="hidden" name="old_permission_id" value="${dataPermission.permission_id}"><input type="hidden" name="active" value="${active}">
<table>
<tr><td>ID</td><td><input type="text" name="permission_id" value="${dataPermission.permission_id}"></td></tr>
<tr><td>名称</td><td><input type="text" name="permission_name" value="<c:out value="${dataPermission.permission_name}"/>"></td></tr>
<tr><td>SQL</td><td><textarea name="permission_sql" rows="4" cols="60"><c:out value="${dataPermission.permission_sql}"/></textarea></td></tr>
<tr><td>状态</td><td><select name="permission_state"><option value="1">启用</option><option value="2" ${dataPermission.permission_state == 2 ? 'selected' : ''}>停用</option></select></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body></html>
