<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Mail log (customer-service replies). Model: emailLogDto, pageInfo. sendEmail.do answers 1 (sent) or 0. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>邮件记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>邮件记录</h3>
<form method="get" action="${ctx}/sys/emailLog/queryEmailLog.do">
玩家ID <input type="text" name="user_id" value="<c:out value="${emailLogDto.user_id}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${emailLogDto.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${emailLogDto.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>玩家ID</th><th>内容</th><th>发送人</th><th>发送时间</th><th>渠道</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.key_id}"/></td><td><c:out value="${r.user_id}"/></td><td><c:out value="${r.answer_conetent}"/></td><td><c:out value="${r.op_custom_name}"/></td><td><c:out value="${r.answer_time}"/></td><td><c:out value="${r.channel_id}"/></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/emailLog/queryEmailLog.do"><c:param name="user_id" value="${emailLogDto.user_id}"/><c:param name="begin_time" value="${emailLogDto.begin_time}"/><c:param name="end_time" value="${emailLogDto.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="sys/emailLog/sendEmail.do"><h3>发送邮件</h3>
<form method="post" action="${ctx}/sys/emailLog/sendEmail.do">
玩家ID <input type="text" name="user_id"> 内容 <input type="text" name="answer_conetent"> 发送人 <input type="text" name="op_custom_name" value="<c:out value="${sessionScope.loginUser.login_name}"/>">
<input type="submit" value="发送">
</form></admin:permission>
</body></html>
