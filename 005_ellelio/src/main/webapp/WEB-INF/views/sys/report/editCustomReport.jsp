<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Edit a custom report. Model: adminReport, reportColumns, reportColumnUpdateAdds/Upds, reportSearchs, reportOperators,
     reportOperatorUpdateAdd/Upd/Del, reportRoles, reportGroups, reportStatiss, adminDataSources. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改报表</title></head>
<body>
<p><a href="${ctx}/sys/report/customReportManager.do">自定义报表</a></p>
<h3>修改报表 <c:out value="${adminReport.report_name}"/></h3>
<form method="post" action="${ctx}/sys/report/editCustomReportAction.do">
<input type="hidden" name="old_report_id" value="${adminReport.report_id}">
<input type="hidden" name="old_report_type" value="${adminReport.report_type}">
<%@ include file="/WEB-INF/views/sys/report/reportForm.jspf" %>
<input type="submit" value="保存">
</form>
</body></html>
