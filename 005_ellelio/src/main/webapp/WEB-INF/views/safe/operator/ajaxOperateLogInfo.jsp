<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Operation-log tab (fragment). Model: operateLogmodel.pageInfo (OperateLog), user_id, tabTag. --%>
<table border="1">
<tr><th>URL</th><th>参数</th><th>IP</th><th>时间</th></tr>
<c:forEach items="${operateLogmodel.pageInfo.resultList}" var="l">
<tr><td><c:out value="${l.operate_url}"/></td><td><c:out value="${l.operate_param}"/></td><td><c:out value="${l.operate_ip}"/></td><td><c:out value="${l.operate_time}"/></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${operateLogmodel.pageInfo.currentPage}" totalCount="${operateLogmodel.pageInfo.allCounts}" pageCount="${operateLogmodel.pageInfo.pageSize}" pageLink="${ctx}/safe/operator/ajaxOperateLogInfo.do?user_id=${user_id}&tabTag=${tabTag}&pageNo={0}"/>
