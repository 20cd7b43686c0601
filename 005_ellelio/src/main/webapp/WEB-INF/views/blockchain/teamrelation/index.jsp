<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Team relation tree: data = JSON array of the children of id 0 (id, pid, name, child_count). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>团队关系</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<pre id="data"><c:out value="${data}"/></pre>
</body></html>
