<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New plugin. Model: adminDataSources, copyPluginStatiss/Groups/Searchs/Times/Roles. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增插件</title></head>
<body>
<p><a href="${ctx}/sys/plugin/adminPluginManager.do">系统插件</a></p>
<h3>新增插件</h3>
<form method="post" action="${ctx}/sys/plugin/addAdminPluginAction.do">
<%@ include file="/WEB-INF/views/sys/plugin/pluginForm.jspf" %>
<input type="submit" value="保存">
</form>
</body></html>
