<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- A grouped custom report. Model: id, search_flag, exportFlag, report_type, report_result, report_columns/report_searchs/report_operators/
     report_roles/report_groups (JSON), search_value, sort_value, sort_num, sortGroup, sortGroupList (JSON), statisModels, error. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>分组报表 ${id}</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/report/customReportManager.do">自定义报表</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>分组报表 ${id}</h3>
<p>查询条件: <c:out value="${report_searchs}"/><br>分组: <c:out value="${report_groups}"/></p>
<form method="get" action="${ctx}/sys/report/showGroupReport2.do">
<input type="hidden" name="id" value="${id}"><input type="hidden" name="search_flag" value="1">
查询值 (按条件顺序, 逗号分隔) <input type="text" name="search_value" value="<c:out value="${param.search_value}"/>">
排序 <input type="text" name="sort_value" value="<c:out value="${sort_value}"/>"> <input type="hidden" name="sort_num" value="${sort_num}">
分组顺序 <input type="text" name="sort_group_list" value="<c:out value="${sortGroup}"/>">
<input type="submit" value="查询">
<c:if test="${exportFlag == 0}"><input type="submit" value="导出 Excel" formaction="${ctx}/sys/report/ajaxExportReport2.do"></c:if>
</form>
<%@ include file="/WEB-INF/views/sys/report/reportTable.jspf" %>
</body></html>
