<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Information portal. Model: admin_portal, promptsType/promptsContent; request htmlTitle;
     session adminPanels (List<AdminPanel>), query_id. --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title><c:out value="${htmlTitle}"/></title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/login/logout.do">退出</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h1>信息门户: <c:out value="${admin_portal.portal_name}"/></h1>
<c:if test="${not empty sessionScope.query_id}"><p>query_id: <c:out value="${sessionScope.query_id}"/></p></c:if>
<%@ include file="/WEB-INF/views/common/panels.jspf" %>
</body>
</html>
