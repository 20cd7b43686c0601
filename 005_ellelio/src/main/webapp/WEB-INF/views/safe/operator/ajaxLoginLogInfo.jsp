<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Login-log tab (fragment). Model: loginLogmodel.pageInfo (LoginLog), user_id, tabTag. --%>
<table border="1">
<tr><th>登录名</th><th>IP</th><th>信息</th><th>状态</th><th>时间</th></tr>
<c:forEach items="${loginLogmodel.pageInfo.resultList}" var="l">
<tr><td><c:out value="${l.login_name}"/></td><td><c:out value="${l.login_ip}"/></td><td><c:out value="${l.login_info}"/></td><td>${l.login_status}</td><td><c:out value="${l.login_time}"/></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${loginLogmodel.pageInfo.currentPage}" totalCount="${loginLogmodel.pageInfo.allCounts}" pageCount="${loginLogmodel.pageInfo.pageSize}" pageLink="${ctx}/safe/operator/ajaxLoginLogInfo.do?user_id=${user_id}&tabTag=${tabTag}&pageNo={0}"/>
