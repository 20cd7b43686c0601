<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Operators and departments. Model: pageInfo (OperatorInfo), queryForm, deptId, departmentTree (JSON nodes), allRole. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>操作员管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>操作员管理</h3>
<form method="get" action="${ctx}/safe/operator/operatorManager.do">
登录名 <input type="text" name="login_name" value="<c:out value="${queryForm.login_name}"/>">
姓名 <input type="text" name="real_name" value="<c:out value="${queryForm.real_name}"/>">
工号 <input type="text" name="job_num" value="<c:out value="${queryForm.job_num}"/>">
状态 <select name="state"><option value="">全部</option><option value="1" ${queryForm.state == '1' ? 'selected' : ''}>启用</option><option value="-1" ${queryForm.state == '-1' ? 'selected' : ''}>停用</option></select>
角色 <select name="role_id"><option value="">全部</option><c:forEach items="${allRole}" var="r"><option value="${r.role_id}" ${queryForm.role_id == r.role_id ? 'selected' : ''}><c:out value="${r.role_name}"/></option></c:forEach></select>
部门ID <input type="text" name="deptId" value="<c:out value="${queryForm.deptId}"/>">
创建时间 <input type="text" name="begin_time" value="<c:out value="${queryForm.begin_time}"/>"> - <input type="text" name="end_time" value="<c:out value="${queryForm.end_time}"/>">
<input type="submit" value="查询">
</form>
<admin:permission requestPath="safe/operator/addOperator.do"><p><a href="${ctx}/safe/operator/addOperator.do">新增操作员</a></p></admin:permission>
<table border="1">
<tr><th>ID</th><th>登录名</th><th>姓名</th><th>角色</th><th>部门ID</th><th>工号</th><th>状态</th><th>创建时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="o">
<tr><td>${o.user_id}</td><td><c:out value="${o.login_name}"/></td><td><c:out value="${o.real_name}"/></td><td><c:out value="${o.role_name}"/></td>
<td>${o.dept_id}</td><td><c:out value="${o.job_num}"/></td><td>${o.user_status}</td><td><c:out value="${o.create_time}"/></td>
<td><a href="${ctx}/safe/operator/operatorInfo.do?userId=${o.user_id}">详情</a> <a href="${ctx}/safe/operator/editOperator.do?userId=${o.user_id}">修改</a></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/safe/operator/operatorManager.do"><c:param name="login_name" value="${queryForm.login_name}"/><c:param name="real_name" value="${queryForm.real_name}"/><c:param name="job_num" value="${queryForm.job_num}"/><c:param name="state" value="${queryForm.state}"/><c:param name="role_id" value="${queryForm.role_id}"/><c:param name="deptId" value="${queryForm.deptId}"/><c:param name="begin_time" value="${queryForm.begin_time}"/><c:param name="end_time" value="${queryForm.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>

<h4>选中的操作员（ID，逗号分隔）</h4>
<form method="post" action="${ctx}/safe/operator/delOperatorAction.do">ID <input type="text" name="userIdArr"> <input type="submit" value="删除"></form>
<form method="post" action="${ctx}/safe/operator/disableOperatorAction.do">ID <input type="text" name="userIdArr"> <input type="submit" value="停用"></form>
<form method="post" action="${ctx}/safe/operator/editMoveToTheDepartmentAction.do">ID <input type="text" name="userIdArr"> 移到部门ID <input type="text" name="deptId"> <input type="submit" value="移动"></form>

<h4>部门</h4>
<ul><c:forEach items="${departmentTree}" var="d"><li><c:out value="${d}"/></li></c:forEach></ul>
<form method="post" action="${ctx}/sys/depart/addDepartment.do">上级部门ID <input type="text" name="parentId"> 名称 <input type="text" name="deptName"> 位置 <input type="text" name="deptIndex" value="0"> 类型 <input type="text" name="deptType" value="1"> <input type="submit" value="新建部门"></form>
<form method="post" action="${ctx}/sys/depart/renameDepartment.do">部门ID <input type="text" name="deptId"> 新名称 <input type="text" name="deptName"> <input type="submit" value="重命名"></form>
<form method="post" action="${ctx}/sys/depart/delDepartment.do">部门ID（逗号分隔） <input type="text" name="deptIdArr"> <input type="submit" value="删除部门"></form>
</body></html>
