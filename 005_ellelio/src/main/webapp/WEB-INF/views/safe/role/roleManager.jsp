<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Roles. Model: roleManagerModel.pageInfo (Role), roleQueryForm, allPortal, allAbleRoles, is_show_sensitive, is_show_phone. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>角色管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>角色管理</h3>
<p>本角色显示敏感信息: ${is_show_sensitive}，显示电话: ${is_show_phone}</p>
<form method="get" action="${ctx}/safe/role/roleManager.do">
角色ID <input type="text" name="role_id" value="${roleQueryForm.role_id}"> 角色名 <input type="text" name="role_name" value="<c:out value="${roleQueryForm.role_name}"/>">
<input type="submit" value="查询">
</form>
<admin:permission requestPath="safe/role/addRole.do"><p><a href="${ctx}/safe/role/addRole.do">新增角色</a></p></admin:permission>
<table border="1">
<tr><th>ID</th><th>角色名</th><th>备注</th><th>上级角色</th><th>团队</th><th>敏感信息</th><th>电话</th><th>创建时间</th><th>操作</th></tr>
<c:forEach items="${roleManagerModel.pageInfo.resultList}" var="r">
<tr><td>${r.role_id}</td><td><c:out value="${r.role_name}"/></td><td><c:out value="${r.remark}"/></td><td>${r.parent_role_id}</td><td>${r.team_tag}</td>
<td>${r.is_show_sensitive}</td><td>${r.is_show_phone}</td><td><c:out value="${r.create_time}"/></td>
<td><a href="${ctx}/safe/role/roleInfo.do?role_id=${r.role_id}">详情</a>
 <a href="${ctx}/safe/role/roleConfigManager.do?role_id=${r.role_id}">权限</a>
 <a href="${ctx}/safe/role/rolePortalConfig.do?role_id=${r.role_id}">门户</a>
 <a href="${ctx}/safe/role/delRoleAction.do?role_ids=${r.role_id}">删除</a></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/safe/role/roleManager.do"><c:param name="role_id" value="${roleQueryForm.role_id}"/><c:param name="role_name" value="${roleQueryForm.role_name}"/></c:url>
<admin:page curPageNo="${roleManagerModel.pageInfo.currentPage}" totalCount="${roleManagerModel.pageInfo.allCounts}" pageCount="${roleManagerModel.pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>

<h4>修改角色</h4>
<form method="post" action="${ctx}/safe/role/editRoleAction.do">
角色ID <input type="text" name="role_id"> 角色名 <input type="text" name="role_name"> 备注 <input type="text" name="remark">
敏感信息 <select name="is_show_sensitive"><option value="0">否</option><option value="1">是</option></select>
电话 <select name="is_show_phone"><option value="0">否</option><option value="1">是</option></select>
<input type="submit" value="修改">
</form>
<h4>删除角色</h4>
<form method="post" action="${ctx}/safe/role/delRoleAction.do">角色ID（逗号分隔） <input type="text" name="role_ids"> <input type="submit" value="删除"></form>
<h4>角色门户</h4>
<form method="post" action="${ctx}/safe/role/rolePortalConfigAction.do">
角色ID <input type="text" name="role_id"> 门户ID（逗号分隔） <input type="text" name="rolePortalIds"> 默认门户ID <input type="text" name="default_portal_id" value="0">
<input type="submit" value="保存">
</form>
<table border="1"><tr><th>门户ID</th><th>门户名</th></tr>
<c:forEach items="${allPortal}" var="p"><tr><td>${p.portal_id}</td><td><c:out value="${p.portal_name}"/></td></tr></c:forEach>
</table>
<h4>可分配的角色</h4>
<ul><c:forEach items="${allAbleRoles}" var="r"><li>${r.role_id} <c:out value="${r.role_name}"/></li></c:forEach></ul>
</body></html>
