<%-- included (static include) at the top of every view: JSTL core/fmt/fn, the admin tags ("admin"), ${ctx} --%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="admin" uri="/WEB-INF/tld/admin.tld" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
