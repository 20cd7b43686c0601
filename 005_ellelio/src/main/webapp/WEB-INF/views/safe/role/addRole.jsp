<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New role (no model). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增角色</title></head>
<body>
<p><a href="${ctx}/safe/role/roleManager.do">角色管理</a></p>
<h3>新增角色</h3>
<form method="post" action="${ctx}/safe/role/addRoleAction.do">
<table>
<tr><td>角色名</td><td><input type="text" name="role_name"> <a href="${ctx}/safe/role/ajaxCheckRoleName.do?role_name=">检查（在地址后加角色名）</a></td></tr>
<tr><td>备注</td><td><input type="text" name="remark"></td></tr>
<tr><td>复制权限自角色ID</td><td><input type="text" name="copy_role_id" value="0"></td></tr>
<tr><td>显示敏感信息</td><td><select name="is_show_sensitive"><option value="0">否</option><option value="1">是</option></select></td></tr>
<tr><td>显示电话</td><td><select name="is_show_phone"><option value="0">否</option><option value="1">是</option></select></td></tr>
</table>
<input type="submit" value="保存">
</form>
</body></html>
