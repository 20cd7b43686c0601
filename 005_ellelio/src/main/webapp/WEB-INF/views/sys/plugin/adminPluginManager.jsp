<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Dashboard plugins, 20 a page. Model: pageInfo (AdminPlugin), form (query_plugin_id, query_plugin_name), promptsType/promptsContent. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>系统插件</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>系统插件</h3>
<form method="get" action="${ctx}/sys/plugin/adminPluginManager.do">
插件ID <input type="text" name="query_plugin_id" value="<c:out value="${form.query_plugin_id}"/>">
插件名称 <input type="text" name="query_plugin_name" value="<c:out value="${form.query_plugin_name}"/>">
<input type="submit" value="查询">
</form>
<p><admin:permission requestPath="sys/plugin/addAdminPlugin.do"><a href="${ctx}/sys/plugin/addAdminPlugin.do">新增插件</a></admin:permission></p>
<form method="post" action="${ctx}/sys/plugin/delAdminPluginAction.do">
<table border="1">
<tr><th>选择</th><th>ID</th><th>名称</th><th>数据源</th><th>状态</th><th>类型</th><th>模式</th><th>高度</th><th>备注</th><th>修改时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><input type="checkbox" name="plugin_ids" value="${r.plugin_id}"></td><td>${r.plugin_id}</td><td><c:out value="${r.plugin_name}"/></td><td>${r.plugin_dataSource}</td>
<td>${r.plugin_state}</td><td>${r.plugin_type}</td><td>${r.plugin_model}</td><td>${r.plugin_height}</td><td><c:out value="${r.plugin_remark}"/></td><td><c:out value="${r.update_time}"/></td>
<td><admin:permission requestPath="sys/plugin/editAdminPlugin.do"><a href="${ctx}/sys/plugin/editAdminPlugin.do?plugin_id=${r.plugin_id}">修改</a></admin:permission></td></tr>
</c:forEach>
</table>
<admin:permission requestPath="sys/plugin/delAdminPluginAction.do"><input type="submit" value="删除选中"></admin:permission>
<admin:permission requestPath="sys/plugin/exportAdminPlugin.do"><input type="submit" value="导出选中" formaction="${ctx}/sys/plugin/exportAdminPlugin.do"></admin:permission>
</form>
<c:url var="pl" value="/sys/plugin/adminPluginManager.do"><c:param name="query_plugin_id" value="${form.query_plugin_id}"/><c:param name="query_plugin_name" value="${form.query_plugin_name}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="sys/plugin/importAdminPlugin.do">
<h4>导入插件 (XML)</h4>
<form method="post" enctype="multipart/form-data" action="${ctx}/sys/plugin/importAdminPlugin.do">
<input type="file" name="fileUpload"> <input type="submit" value="导入">
</form>
</admin:permission>
</body></html>
