<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Portal preview and layout. Model: portal_id. Session: adminPortal, adminPanels (panels with childAdminPanel / childAdminPlugins). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>门户预览</title></head>
<body>
<p><a href="${ctx}/sys/portal/adminPortalManager.do">门户管理</a></p>
<h3>门户预览: <c:out value="${sessionScope.adminPortal.portal_name}"/> (${portal_id})</h3>
<c:forEach items="${sessionScope.adminPanels}" var="pa">
<fieldset><legend>panel_${pa.panel_id} <c:out value="${pa.panel_name}"/></legend>
<c:forEach items="${pa.childAdminPlugins}" var="pp">panel_plugin_${pp.id}: <c:out value="${pp.plugin_name}"/> (插件 ${pp.plugin_id}, 排序 ${pp.plugin_sort})<br></c:forEach>
<c:forEach items="${pa.childAdminPanel}" var="c"><fieldset><legend>panel_${c.panel_id} <c:out value="${c.panel_name}"/></legend>
<c:forEach items="${c.childAdminPlugins}" var="pp">panel_plugin_${pp.id}: <c:out value="${pp.plugin_name}"/> (插件 ${pp.plugin_id}, 排序 ${pp.plugin_sort})<br></c:forEach>
</fieldset></c:forEach>
</fieldset>
</c:forEach>
<form method="post" action="${ctx}/sys/portal/previewAdminPortalAction.do">
<input type="hidden" name="portal_id" value="${portal_id}">
布局（panel_1~panel_plugin_6,panel_plugin_8!panel_2~...） <input type="text" name="previewValue" size="60">
<input type="submit" value="保存布局">
</form>
</body></html>
