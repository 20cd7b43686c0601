<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New data permission (no model). The SQL may use [操作员ID] and [角色ID]. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增数据权限</title></head>
<body>
<p><a href="${ctx}/safe/data/dataPermissionManager.do">数据权限管理</a></p>
<h3>新增数据权限</h3>
<form method="post" action="${ctx}/safe/data/addDataPermissionAction.do">
<table>
<tr><td>ID</td><td><input type="text" name="permission_id"> <a href="${ctx}/safe/data/ajaxCheckPermissionID.do?permission_id=">检查（在地址后加ID）</a></td></tr>
<tr><td>名称</td><td><input type="text" name="permission_name"></td></tr>
<tr><td>SQL</td><td><textarea name="permission_sql" rows="4" cols="60"></textarea></td></tr>
<tr><td>状态</td><td><select name="permission_state"><option value="1">启用</option><option value="2">停用</option></select></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body></html>
