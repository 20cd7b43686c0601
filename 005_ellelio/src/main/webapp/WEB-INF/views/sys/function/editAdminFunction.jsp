<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Edit a menu function. Model: adminFunction, menuClass, menuTree. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改菜单</title></head>
<body>
<p><a href="${ctx}/sys/function/adminFunctionManager.do?func_id=${adminFunction.func_id}">菜单管理</a></p>
<h3>修改菜单 ${adminFunction.func_id}</h3>
<form method="post" action="${ctx}/sys/function/editAdminFunctionAction.do">
<input type="hidden" name="func_id" value="${adminFunction.func_id}"><input type="hidden" name="old_parent_id" value="${adminFunction.parent_id}">
<table>
<tr><td>名称</td><td><input type="text" name="func_name" value="<c:out value="${adminFunction.func_name}"/>"> <a href="${ctx}/sys/function/checkUpdateAdminFunc_name.do?func_id=${adminFunction.func_id}&func_name=">检查（在地址后加名称）</a></td></tr>
<tr><td>上级ID</td><td><input type="text" name="parent_id" value="${adminFunction.parent_id}"></td></tr>
<tr><td>URL</td><td><input type="text" name="func_url" size="50" value="<c:out value="${adminFunction.func_url}"/>"></td></tr>
<tr><td>排序</td><td><input type="text" name="func_order_num" value="${adminFunction.func_order_num}"></td></tr>
<tr><td>显示</td><td><select name="func_view"><option value="1">是</option><option value="0" ${adminFunction.func_view == 0 ? 'selected' : ''}>否</option></select>
 子菜单显示 <select name="func_sub_view"><option value="0">否</option><option value="1" ${adminFunction.func_sub_view == 1 ? 'selected' : ''}>是</option></select></td></tr>
<tr><td>分组</td><td><select name="func_class"><c:forEach items="${menuClass}" var="c"><option value="${c.func_class_id}" ${adminFunction.func_class_id == c.func_class_id ? 'selected' : ''}><c:out value="${c.func_class_name}"/></option></c:forEach></select></td></tr>
<tr><td>关联菜单ID</td><td><input type="text" name="relate_func_id" value="${adminFunction.relate_func_id}"></td></tr>
<tr><td>图标</td><td><input type="text" name="logo_name" value="<c:out value="${adminFunction.logo_name}"/>"> 图标样式 <input type="text" name="logo_class_name" value="<c:out value="${adminFunction.logo_class_name}"/>"></td></tr>
</table>
<input type="submit" value="保存">
</form>
<h4>菜单树</h4>
<ul><c:forEach items="${menuTree}" var="n"><li><c:out value="${n}"/></li></c:forEach></ul>
</body></html>
