<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- System news plugin (HTML piece for a panel). Model: plugin (plugin_id), newList (News). --%>
<table border="1">
<tr><th>ID</th><th>标题</th><th>置顶</th><th>排序</th></tr>
<c:forEach items="${newList}" var="n">
<tr><td>${n.news_id}</td><td><c:out value="${n.title}"/></td><td>${n.top_flag}</td><td>${n.order_num}</td></tr>
</c:forEach>
</table>
