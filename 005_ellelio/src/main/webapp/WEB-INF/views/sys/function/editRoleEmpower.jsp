<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Roles granted one menu function. Model: func_id, roleList (granted), roleList_no (not granted). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>菜单授权</title></head>
<body>
<p><a href="${ctx}/sys/function/adminFunctionManager.do?func_id=${func_id}">菜单管理</a></p>
<h3>菜单 ${func_id} 的授权角色</h3>
<table border="1"><tr><th>已授权</th><th>未授权</th></tr>
<tr><td><c:forEach items="${roleList}" var="r">${r.role_id} <c:out value="${r.role_name}"/><br></c:forEach></td>
<td><c:forEach items="${roleList_no}" var="r">${r.role_id} <c:out value="${r.role_name}"/><br></c:forEach></td></tr>
</table>
<form method="post" action="${ctx}/sys/function/editRoleEmpowerAction.do">
<input type="hidden" name="func_id" value="${func_id}">
授权的角色ID（逗号分隔） <input type="text" name="roleIdArr" value="<c:forEach items="${roleList}" var="r" varStatus="s">${s.first ? '' : ','}${r.role_id}</c:forEach>">
<input type="submit" value="保存">
</form>
</body></html>
