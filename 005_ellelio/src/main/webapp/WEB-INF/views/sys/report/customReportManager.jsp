<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Custom report definitions. Model: pageInfo (AdminReport), queryForm (report_id, report_name, report_type, pageSize), promptsType/promptsContent. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>自定义报表</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>自定义报表</h3>
<form method="get" action="${ctx}/sys/report/customReportManager.do">
报表ID <input type="text" name="report_id" value="<c:out value="${queryForm.report_id}"/>">
名称 <input type="text" name="report_name" value="<c:out value="${queryForm.report_name}"/>">
类型 <select name="report_type"><option value="">全部</option><option value="1" ${queryForm.report_type == '1' ? 'selected' : ''}>普通</option><option value="2" ${queryForm.report_type == '2' ? 'selected' : ''}>分组</option></select>
<input type="submit" value="查询">
</form>
<p><admin:permission requestPath="sys/report/addCustomReport.do"><a href="${ctx}/sys/report/addCustomReport.do">新增报表</a></admin:permission></p>
<form method="post" action="${ctx}/sys/report/deleteReportAction.do">
<table border="1">
<tr><th>选择</th><th>ID</th><th>名称</th><th>数据源</th><th>类型</th><th>分页</th><th>每页</th><th>导出</th><th>地址</th><th>修改时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><input type="checkbox" name="report_ids" value="${r.report_id}"></td><td>${r.report_id}</td><td><c:out value="${r.report_name}"/></td><td>${r.report_dataSource}</td>
<td>${r.report_type}</td><td>${r.page_flag}</td><td>${r.page_size}</td><td>${r.export_flag}</td><td><a href="${ctx}/<c:out value="${r.report_url}"/>"><c:out value="${r.report_url}"/></a></td><td><c:out value="${r.update_time}"/></td>
<td><admin:permission requestPath="sys/report/editCustomReport.do"><a href="${ctx}/sys/report/editCustomReport.do?report_id=${r.report_id}">修改</a></admin:permission>
<a href="${ctx}/sys/report/${r.report_type == 2 ? 'showGroupReport2' : 'showGeneralReport2'}.do?id=${r.report_id}">查看 (v2)</a></td></tr>
</c:forEach>
</table>
<admin:permission requestPath="sys/report/deleteReportAction.do"><input type="submit" value="删除选中"></admin:permission>
<admin:permission requestPath="sys/report/exportAdminReport.do"><input type="submit" value="导出选中" formaction="${ctx}/sys/report/exportAdminReport.do"></admin:permission>
</form>
<c:url var="pl" value="/sys/report/customReportManager.do"><c:param name="report_id" value="${queryForm.report_id}"/><c:param name="report_name" value="${queryForm.report_name}"/><c:param name="report_type" value="${queryForm.report_type}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="sys/report/importAdminReport.do">
<h4>导入报表 (XML)</h4>
<form method="post" enctype="multipart/form-data" action="${ctx}/sys/report/importAdminReport.do">
<input type="file" name="fileUpload"> <input type="submit" value="导入">
</form>
</admin:permission>
</body></html>
