<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Custom pop-up windows. Model: myQueryModel.pageInfo (AdminPop), myQueryForm (pop_id, pop_name, pop_type, begin_time, end_time),
     listDS (data sources), listRole (roles), promptsType/promptsContent. Role ids and role SQL are joined by ",". --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>自定义窗口管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>自定义窗口管理</h3>
<form method="get" action="${ctx}/sys/adminpop/adminPopManager.do">
ID <input type="text" name="pop_id" value="<c:out value="${myQueryForm.pop_id}"/>">
名称 <input type="text" name="pop_name" value="<c:out value="${myQueryForm.pop_name}"/>">
类型 <input type="text" name="pop_type" value="<c:out value="${myQueryForm.pop_type}"/>">
创建时间 <input type="text" name="begin_time" value="<c:out value="${myQueryForm.begin_time}"/>"> - <input type="text" name="end_time" value="<c:out value="${myQueryForm.end_time}"/>">
<input type="submit" value="查询">
</form>
<form method="post" action="${ctx}/sys/adminpop/delAdminPopAction.do" id="pops"><input type="hidden" name="popids">
<table border="1">
<tr><th>选择</th><th>ID</th><th>名称</th><th>类型</th><th>列</th><th>SQL</th><th>ID列</th><th>名称列</th><th>拼音列</th><th>数据源</th><th>创建时间</th><th>操作</th></tr>
<c:forEach items="${myQueryModel.pageInfo.resultList}" var="r">
<tr><td><input type="checkbox" name="sel" value="${r.pop_id}"></td><td>${r.pop_id}</td><td><c:out value="${r.pop_name}"/></td><td>${r.pop_type}</td>
<td><c:out value="${r.pop_column}"/></td><td><c:out value="${r.pop_sql}"/></td><td><c:out value="${r.pop_param_id}"/></td><td><c:out value="${r.pop_param_name}"/></td>
<td><c:out value="${r.pop_param_pinyin}"/></td><td>${r.data_source_id}</td><td><c:out value="${r.create_time}"/></td>
<td><a href="${ctx}/sys/adminpop/ajaxlistRoleSql.do?pop_id=${r.pop_id}">角色SQL</a> <a href="${ctx}/sys/adminpop/popCustom.do?id=${r.pop_id}">数据</a></td></tr>
</c:forEach>
</table>
<admin:permission requestPath="sys/adminpop/delAdminPopAction.do"><input type="submit" value="删除选中"></admin:permission>
</form>
<script>
// the ticked rows go to the delete as one comma-joined popids
document.getElementById('pops').onsubmit = function () {
  this.popids.value = Array.prototype.map.call(this.querySelectorAll('input[name=sel]:checked'), function (c) { return c.value; }).join(',');
};
</script>
<c:url var="pl" value="/sys/adminpop/adminPopManager.do"><c:param name="pop_id" value="${myQueryForm.pop_id}"/><c:param name="pop_name" value="${myQueryForm.pop_name}"/><c:param name="pop_type" value="${myQueryForm.pop_type}"/><c:param name="begin_time" value="${myQueryForm.begin_time}"/><c:param name="end_time" value="${myQueryForm.end_time}"/></c:url>
<admin:page curPageNo="${myQueryModel.pageInfo.currentPage}" totalCount="${myQueryModel.pageInfo.allCounts}" pageCount="${myQueryModel.pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<h4>新增 / 修改窗口 (修改: 填原ID)</h4>
<form method="post" action="${ctx}/sys/adminpop/addAdminPopAction.do">
<table border="1">
<tr><td>ID / 原ID</td><td><input type="text" name="pop_id"> <input type="text" name="pop_id_old"></td></tr>
<tr><td>名称</td><td><input type="text" name="pop_name"></td></tr>
<tr><td>类型 (1 搜索型 2 参数型)</td><td><input type="text" name="pop_type" value="1"></td></tr>
<tr><td>列 (column_name=名称,..!column_param=字段,..!column_width=宽度,..!column_hide=)</td><td><input type="text" name="pop_column" size="60"></td></tr>
<tr><td>SQL ([角色权限] 换成角色SQL)</td><td><textarea name="pop_sql" rows="3" cols="80"></textarea></td></tr>
<tr><td>ID列 / 名称列 / 拼音列</td><td><input type="text" name="pop_param_id"> <input type="text" name="pop_param_name"> <input type="text" name="pop_param_pinyin"></td></tr>
<tr><td>数据源</td><td><select name="data_source_id"><c:forEach items="${listDS}" var="d"><option value="${d.source_id}"><c:out value="${d.source_name}"/></option></c:forEach></select></td></tr>
<tr><td>角色ID (<c:forEach items="${listRole}" var="ro">${ro.role_id}=<c:out value="${ro.role_name}"/> </c:forEach>) / 角色SQL</td><td><input type="text" name="role_id"> <input type="text" name="role_sql" size="60"></td></tr>
</table>
<admin:permission requestPath="sys/adminpop/addAdminPopAction.do"><input type="submit" value="新增"></admin:permission>
<admin:permission requestPath="sys/adminpop/editAdminPopAction.do"><input type="submit" value="修改" formaction="${ctx}/sys/adminpop/editAdminPopAction.do"></admin:permission>
</form>
</body></html>
