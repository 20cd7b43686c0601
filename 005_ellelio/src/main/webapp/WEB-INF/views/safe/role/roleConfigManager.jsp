<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Menu rights of a role under one top menu. Model: role, roleList, allFirstMenu, func_id, menuList (RoleFunctionModel: class, childFunctions with checkedFlag). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>角色权限</title></head>
<body>
<p><a href="${ctx}/safe/role/roleManager.do">角色管理</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>角色权限: <c:out value="${role.role_name}"/> (${role.role_id})</h3>
<p>角色: <c:forEach items="${roleList}" var="r"><a href="${ctx}/safe/role/roleConfigManager.do?role_id=${r.role_id}&func_id=${func_id}"><c:out value="${r.role_name}"/></a> </c:forEach></p>
<p>一级菜单: <c:forEach items="${allFirstMenu}" var="f"><a href="${ctx}/safe/role/roleConfigManager.do?role_id=${role.role_id}&func_id=${f.func_id}"><c:out value="${f.func_name}"/></a> </c:forEach></p>
<table border="1">
<tr><th>分组</th><th>功能（ID 名称 已授予）</th></tr>
<c:forEach items="${menuList}" var="m">
<tr><td><c:out value="${m.class_name}"/> ${m.checkedFlag ? '(全部)' : ''}</td>
<td><c:forEach items="${m.childFunctions}" var="c">${c.func_id} <c:out value="${c.func_name}"/> ${c.checkedFlag ? '[√]' : '[ ]'}<br></c:forEach></td></tr>
</c:forEach>
</table>
<form method="post" action="${ctx}/safe/role/editRoleConfigAction.do">
<input type="hidden" name="role_id" value="${role.role_id}"><input type="hidden" name="func_id" value="${func_id}">
授予的功能ID（逗号分隔） <input type="text" name="funcIds" size="60">
<input type="submit" value="保存">
</form>
</body></html>
