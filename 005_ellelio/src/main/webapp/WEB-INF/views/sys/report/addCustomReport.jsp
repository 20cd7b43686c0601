<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New custom report. Model: adminDataSources. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增报表</title></head>
<body>
<p><a href="${ctx}/sys/report/customReportManager.do">自定义报表</a></p>
<h3>新增报表</h3>
<form method="post" action="${ctx}/sys/report/addCustomReportAction.do">
<%@ include file="/WEB-INF/views/sys/report/reportForm.jspf" %>
<input type="submit" value="保存">
</form>
</body></html>
