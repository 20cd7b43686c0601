<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- In-game mail sent to players. Model: emailLog, pageInfo. sendEmail.do answers 1 (sent) or 0. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>邮件</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>邮件</h3>
<form method="get" action="${ctx}/sys/sysEmail/queryEmailLog.do">
<input type="hidden" name="search_flag" value="1">
玩家ID <input type="text" name="user_id" value="<c:out value="${emailLog.user_id}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${emailLog.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${emailLog.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>玩家ID</th><th>标题</th><th>内容</th><th>状态</th><th>类型</th><th>时间</th><th>备注</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.email_log_id}"/></td><td><c:out value="${r.user_id}"/></td><td><c:out value="${r.email_title}"/></td><td><c:out value="${r.email_comment}"/></td><td><c:out value="${r.email_status}"/></td><td><c:out value="${r.email_type}"/></td><td><c:out value="${r.create_time}"/></td><td><c:out value="${r.remark}"/></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysEmail/queryEmailLog.do"><c:param name="search_flag" value="1"/><c:param name="user_id" value="${emailLog.user_id}"/><c:param name="begin_time" value="${emailLog.begin_time}"/><c:param name="end_time" value="${emailLog.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="sys/sysEmail/sendEmail.do"><h3>发送邮件</h3>
<form method="post" action="${ctx}/sys/sysEmail/sendEmail.do">
玩家ID <input type="text" name="user_id"> 标题 <input type="text" name="email_title"> 内容 <input type="text" name="email_comment">
类型 <input type="text" name="email_type" value="0"> 备注 <input type="text" name="remark"> <input type="submit" value="发送">
</form></admin:permission>
</body></html>
