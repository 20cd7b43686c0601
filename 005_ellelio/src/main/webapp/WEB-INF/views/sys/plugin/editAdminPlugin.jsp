<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Edit a plugin. Model: adminPlugin, pluginTables, pluginMaps, chartPorperty (JSON), mapChartGroupType, pluginStatiss/pluginGroups/
     pluginSearchs/pluginTimes (JSON text, ' shown as ^), pluginRoles, copy* lists, adminDataSources. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改插件</title></head>
<body>
<p><a href="${ctx}/sys/plugin/adminPluginManager.do">系统插件</a></p>
<h3>修改插件 <c:out value="${adminPlugin.plugin_name}"/></h3>
<form method="post" action="${ctx}/sys/plugin/editAdminPluginAction.do">
<input type="hidden" name="old_plugin_id" value="${adminPlugin.plugin_id}">
<%@ include file="/WEB-INF/views/sys/plugin/pluginForm.jspf" %>
<input type="submit" value="保存">
</form>
<script>
// fills the multi-row fields from the stored settings (names and flags joined by ",", SQL by "b@b")
function fill(rows, map) {
  for (var id in map) {
    var k = map[id][0], sep = map[id][1];
    document.getElementById(id).value = rows.map(function (r) { var v = r[k]; return v == null ? '' : String(v).replace(/\^/g, "'"); }).join(sep);
  }
}
fill(${empty pluginStatiss ? '[]' : pluginStatiss}, {plugin_statis_name: ['statis_name', ','], plugin_statis_sql: ['statis_sql', 'b@b']});
fill(${empty pluginGroups ? '[]' : pluginGroups}, {plugin_group_field: ['group_field', 'b@b'], plugin_group_sql: ['group_sql', 'b@b'], plugin_group_name: ['group_name', ','],
  plugin_group_format: ['group_format', 'b@b'], group_default_flag: ['default_flag', ',']});
fill(${empty pluginSearchs ? '[]' : pluginSearchs}, {plugin_search_name: ['search_name', ','], plugin_search_field: ['search_field', 'b@b'], plugin_search_sql: ['search_sql', 'b@b'],
  plugin_search_type: ['search_type', ','], plugin_search_default: ['search_default', ',']});
fill(${empty pluginTimes ? '[]' : pluginTimes}, {plugin_time_name: ['time_name', ','], plugin_time_sql: ['time_sql', 'b@b'], time_default_flag: ['default_flag', ',']});
fill([<c:forEach items="${pluginTables}" var="t" varStatus="s">${s.first ? '' : ','}${admin:toJsonString(t)}</c:forEach>], {plugin_table_name: ['table_name', ','],
  plugin_table_param: ['table_param', ','], plugin_table_width: ['table_width', ','], plugin_table_total: ['table_total', ','], plugin_table_layout: ['table_layout', ','],
  plugin_table_format: ['table_format', ','], plugin_table_hyperlink: ['table_hyperlink', ',']});
fill([<c:forEach items="${pluginMaps}" var="t" varStatus="s">${s.first ? '' : ','}${admin:toJsonString(t)}</c:forEach>], {map_display_value: ['display_value', ','],
  map_min_value: ['map_minvalue', ','], map_max_value: ['map_maxvalue', ','], map_group_color: ['color', ',']});
</script>
</body></html>
