<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Portals, panels and panel plugins. Model: adminPortal (AdminPortal), portalTree (JSON nodes: portals as 10000 + id, panels with adminPlugins), select_id. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>门户管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>门户管理 (选中 ${select_id})</h3>
<table border="1">
<tr><th>ID</th><th>名称</th><th>类型</th><th>批次</th><th>排序</th><th>备注</th><th>操作</th></tr>
<c:forEach items="${adminPortal}" var="p">
<tr><td>${p.portal_id}</td><td><c:out value="${p.portal_name}"/></td><td>${p.portal_type}</td><td>${p.portal_batch}</td><td>${p.portal_sort}</td><td><c:out value="${p.remark}"/></td>
<td><a href="${ctx}/sys/portal/previewAdminPortal.do?portal_id=${p.portal_id}">预览</a>
 <a href="${ctx}/sys/portal/deleteAdminPortalAction.do?portal_id=${p.portal_id}">删除</a></td></tr>
</c:forEach>
</table>
<h4>门户、面板与插件</h4>
<ul><c:forEach items="${portalTree}" var="n"><li><c:out value="${n}"/></li></c:forEach></ul>

<h4>门户</h4>
<form method="post" action="${ctx}/sys/portal/addAdminPortalAction.do">名称 <input type="text" name="portal_name"> 类型 <input type="text" name="portal_type" value="1"> 批次 <input type="text" name="portal_batch" value="0"> 排序 <input type="text" name="portal_sort" value="0"> 备注 <input type="text" name="remark"> <input type="submit" value="新增门户"></form>
<form method="post" action="${ctx}/sys/portal/editAdminPortalAction.do">原ID <input type="text" name="old_portal_id"> 新ID <input type="text" name="portal_id"> 名称 <input type="text" name="portal_name"> 类型 <input type="text" name="portal_type" value="1"> 批次 <input type="text" name="portal_batch" value="0"> 排序 <input type="text" name="portal_sort" value="0"> 备注 <input type="text" name="remark"> <input type="submit" value="修改门户"></form>
<form method="post" action="${ctx}/sys/portal/ajaxSortPortalAction.do">排序ID（逗号分隔） <input type="text" name="move_ids"> <select name="id_type"><option value="1">门户</option><option value="2">面板</option></select> <input type="submit" value="排序"></form>

<h4>面板</h4>
<form method="post" action="${ctx}/sys/portal/addAdminPanelAction.do">门户ID <input type="text" name="portal_id"> 上级面板ID <input type="text" name="panel_parent" value="0"> 名称 <input type="text" name="panel_name"> 宽度 <input type="text" name="panel_width" value="span12"> 排序 <input type="text" name="panel_sort" value="0"> 状态 <input type="text" name="panel_state" value="1"> 备注 <input type="text" name="panel_remark"> <input type="submit" value="新增面板"></form>
<form method="post" action="${ctx}/sys/portal/editAdminPanelAction.do">面板ID <input type="text" name="panel_id"> 门户ID <input type="text" name="portal_id"> 上级面板ID <input type="text" name="panel_parent" value="0"> 名称 <input type="text" name="panel_name"> 宽度 <input type="text" name="panel_width" value="span12"> 排序 <input type="text" name="panel_sort" value="0"> 状态 <input type="text" name="panel_state" value="1"> 备注 <input type="text" name="panel_remark"> <input type="submit" value="修改面板"></form>
<form method="post" action="${ctx}/sys/portal/deleteAdminPanelAction.do">面板ID <input type="text" name="panel_id"> <input type="hidden" name="select_id" value="${select_id}"> <input type="submit" value="删除面板"></form>

<h4>面板插件</h4>
<form method="post" action="${ctx}/sys/portal/addPanelPluginAction.do"><input type="hidden" name="select_id" value="${select_id}">面板ID <input type="text" name="panel_panel_id"> 插件ID <input type="text" name="panel_plugin_id"> 标题 <input type="text" name="panel_plugin_flag_title" value="1"> 宽度 <input type="text" name="panel_plugin_width" value="span4"> 高度 <input type="text" name="panel_plugin_height" value="300"> 排序 <input type="text" name="panel_plugin_sort" value="0"> <input type="submit" value="添加插件"></form>
<form method="post" action="${ctx}/sys/portal/editPanelPluginAction.do"><input type="hidden" name="select_id" value="${select_id}">面板插件ID <input type="text" name="id"> 标题 <input type="text" name="flag_title" value="1"> 高度 <input type="text" name="plugin_height" value="300"> 宽度 <input type="text" name="plugin_width" value="span4"> 标题样式 <input type="text" name="title_style"> 图标样式 <input type="text" name="icons_style"> SQL <input type="text" name="panel_sql"> <input type="submit" value="修改插件"></form>
<form method="post" action="${ctx}/sys/portal/deletePanelPluginAction.do"><input type="hidden" name="select_id" value="${select_id}">面板插件ID <input type="text" name="id"> <input type="submit" value="移除插件"></form>

<h4>导出 / 导入</h4>
<form method="get" action="${ctx}/sys/portal/exportAdminPortal.do">门户ID（逗号分隔） <input type="text" name="portal_ids"> <input type="submit" value="导出XML"></form>
<form method="post" action="${ctx}/sys/portal/importAdminPortal.do" enctype="multipart/form-data"><input type="file" name="fileUpload"> <input type="submit" value="导入XML"></form>
</body></html>
