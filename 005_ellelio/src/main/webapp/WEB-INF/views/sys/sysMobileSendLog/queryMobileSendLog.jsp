<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- SMS send log; numbers masked for roles without the show-phone right. Model: mobileSendLog, pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>短信发送日志</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>短信发送日志</h3>
<form method="get" action="${ctx}/sys/sysMobileSendLog/queryMobileSendLog.do">
<input type="hidden" name="search_flag" value="1">
手机号 <input type="text" name="send_mobile" value="<c:out value="${mobileSendLog.send_mobile}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${mobileSendLog.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${mobileSendLog.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>手机号</th><th>标题</th><th>内容</th><th>时间</th><th>状态</th><th>备注</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.id}"/></td><td><c:out value="${r.send_mobile}"/></td><td><c:out value="${r.send_title}"/></td><td><c:out value="${r.send_context}"/></td><td><c:out value="${r.send_time}"/></td><td><c:out value="${r.send_state}"/></td><td><c:out value="${r.remark}"/></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysMobileSendLog/queryMobileSendLog.do"><c:param name="search_flag" value="1"/><c:param name="send_mobile" value="${mobileSendLog.send_mobile}"/><c:param name="begin_time" value="${mobileSendLog.begin_time}"/><c:param name="end_time" value="${mobileSendLog.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
