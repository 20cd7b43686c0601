<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- One role. Model: role. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>角色详情</title></head>
<body>
<p><a href="${ctx}/safe/role/roleManager.do">角色管理</a></p>
<h3>角色详情</h3>
<table border="1">
<tr><th>ID</th><td>${role.role_id}</td></tr>
<tr><th>角色名</th><td><c:out value="${role.role_name}"/></td></tr>
<tr><th>备注</th><td><c:out value="${role.remark}"/></td></tr>
<tr><th>上级角色</th><td>${role.parent_role_id}</td></tr>
<tr><th>团队</th><td>${role.team_tag}</td></tr>
<tr><th>创建时间</th><td><c:out value="${role.create_time}"/></td></tr>
</table>
<p><a href="${ctx}/safe/role/roleConfigManager.do?role_id=${role.role_id}">权限</a> |
<a href="${ctx}/safe/role/getRoleDragChart.do?role_id=${role.role_id}&active=2">数据挖掘权限</a> |
<a href="${ctx}/safe/role/getRoleDragChart.do?role_id=${role.role_id}&active=3">门户与插件</a></p>
</body></html>
