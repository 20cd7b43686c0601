<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Dynamic data source test (测试动态数据源). Model: adminDataSources (List<AdminDataSource>, when key given),
     list (timing lines, when sourceId and sql given). Form fields: key, sourceId, sql. --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>测试动态数据源</title></head>
<body>
<h1>测试动态数据源</h1>
<table border="1">
  <tr><th>source_id</th><th>source_name</th><th>source_type</th><th>source_state</th><th>driver_class</th><th>jdbc_url</th></tr>
  <c:forEach var="ds" items="${adminDataSources}">
  <tr><td>${ds.source_id}</td><td><c:out value="${ds.source_name}"/></td><td>${ds.source_type}</td><td>${ds.source_state}</td>
      <td><c:out value="${ds.driver_class}"/></td><td><c:out value="${ds.jdbc_url}"/></td></tr>
  </c:forEach>
</table>
<form method="post" action="${ctx}/sys/index/testDynamicDataSource.do">
key <input type="text" name="key" value="<c:out value="${param.key}"/>">
sourceId <select name="sourceId"><option value="0">-</option>
  <c:forEach var="ds" items="${adminDataSources}"><option value="${ds.source_id}" ${param.sourceId == ds.source_id ? 'selected' : ''}><c:out value="${ds.source_name}"/></option></c:forEach>
</select><br>
sql <textarea name="sql" rows="4" cols="80"><c:out value="${param.sql}"/></textarea><br>
<input type="submit" value="执行">
</form>
<ul>
  <c:forEach var="line" items="${list}"><li><c:out value="${line}"/></li></c:forEach>
</ul>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
</body>
</html>
