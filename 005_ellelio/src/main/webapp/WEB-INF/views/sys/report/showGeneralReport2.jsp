<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- A general custom report (second variant, SQL Server syntax). Model: id, search_flag, pageNo, pageSize, pageFlag, exportFlag, pageCount (rows in all), report_type,
     report_result, report_columns/report_searchs/report_operators (JSON);
     search_value, sort_value, sort_num, error. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>报表 ${id}</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/report/customReportManager.do">自定义报表</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>报表 ${id}</h3>
<p>查询条件: <c:out value="${report_searchs}"/></p>
<form method="get" action="${ctx}/sys/report/showGeneralReport2.do">
<input type="hidden" name="id" value="${id}"><input type="hidden" name="search_flag" value="1">
查询值 (按条件顺序, 逗号分隔) <input type="text" name="search_value" value="<c:out value="${param.search_value}"/>">
排序 <input type="text" name="sort_value" value="<c:out value="${sort_value}"/>"> <input type="hidden" name="sort_num" value="${sort_num}">
<input type="submit" value="查询">
<c:if test="${exportFlag == 0}"><input type="submit" value="导出 Excel" formaction="${ctx}/sys/report/ajaxExportReport2.do"></c:if>
</form>
<div>
<%@ include file="/WEB-INF/views/sys/report/reportTable.jspf" %>
</div>
<c:if test="${pageFlag == 1}">
<c:url var="pl" value="/sys/report/showGeneralReport2.do"><c:param name="id" value="${id}"/><c:param name="search_flag" value="1"/><c:param name="search_value" value="${param.search_value}"/><c:param name="sort_value" value="${sort_value}"/></c:url>
<admin:page curPageNo="${pageNo}" totalCount="${pageCount}" pageCount="${pageSize}" pageLink="${pl}&pageNo={0}"/>
</c:if>
</body></html>
