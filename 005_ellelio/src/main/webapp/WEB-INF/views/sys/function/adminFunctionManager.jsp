<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Menu functions. Model: menuTree (JSON nodes: id, pId, name, type, func_url ...), adminFunction (the selected one). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>菜单管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>菜单管理</h3>
<c:if test="${not empty adminFunction}">
<table border="1">
<tr><th>ID</th><td>${adminFunction.func_id}</td><th>名称</th><td><c:out value="${adminFunction.func_name}"/></td></tr>
<tr><th>URL</th><td><c:out value="${adminFunction.func_url}"/></td><th>等级</th><td>${adminFunction.func_type}</td></tr>
<tr><th>上级</th><td>${adminFunction.parent_id} <c:out value="${adminFunction.parent_name}"/></td><th>排序</th><td>${adminFunction.func_order_num}</td></tr>
<tr><th>关联</th><td>${adminFunction.relate_func_id} <c:out value="${adminFunction.relate_func_name}"/></td><th>分组</th><td>${adminFunction.func_class_id} <c:out value="${adminFunction.func_class_name}"/></td></tr>
<tr><th>显示</th><td>${adminFunction.func_view} / ${adminFunction.func_sub_view}</td><th>图标</th><td><c:out value="${adminFunction.logo_name}"/> <c:out value="${adminFunction.logo_class_name}"/></td></tr>
</table>
<p><a href="${ctx}/sys/function/addAdminFunction.do?func_id=${adminFunction.func_id}">新增子菜单</a> |
<a href="${ctx}/sys/function/editAdminFunction.do?func_id=${adminFunction.func_id}">修改</a> |
<a href="${ctx}/sys/function/editRoleEmpower.do?func_id=${adminFunction.func_id}">授权角色</a> |
<a href="${ctx}/sys/function/ajaxGetRelateFunction.do?func_id=${adminFunction.func_id}">关联的菜单</a> |
<a href="${ctx}/sys/function/deleteAdminFunctionAction.do?userIdArr=${adminFunction.func_id}&menu_parentId=${adminFunction.parent_id}">删除</a></p>
</c:if>
<p><a href="${ctx}/sys/function/addAdminFunction.do">新增菜单</a></p>
<form method="post" action="${ctx}/sys/function/ajaxMoveMenuAction.do">排序：菜单ID（-分隔） <input type="text" name="move_func_ids"> 序号（-分隔） <input type="text" name="move_order_nums"> <input type="submit" value="排序"></form>
<form method="post" action="${ctx}/sys/function/deleteAdminFunctionAction.do">删除菜单ID（逗号分隔） <input type="text" name="userIdArr"> 返回上级ID <input type="text" name="menu_parentId"> <input type="submit" value="删除"></form>
<h4>菜单树</h4>
<ul><c:forEach items="${menuTree}" var="n"><li><c:out value="${n}"/></li></c:forEach></ul>
</body></html>
