<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- 福卡变化记录 of a player. Model: fortuneChangeLog (filter), pageInfo (rows), user. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>福卡变化记录</title></head>
<body>
<p><a href="${ctx}/gameuser/gameuser.do?user_id=${fortuneChangeLog.user_id}">玩家详细信息</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/gameuser/fortuneChangeLogSub.do">
玩家ID <input type="text" name="user_id" value="${fortuneChangeLog.user_id}"> 手机 <input type="text" name="account_mobile" value="<c:out value="${fortuneChangeLog.account_mobile}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${fortuneChangeLog.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${fortuneChangeLog.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1"><tr><th>序号</th><th>玩家ID</th><th>手机</th><th>姓名</th><th>渠道</th><th>变化数量</th><th>时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r"><tr><td>${r.id}</td><td>${r.user_id}</td><td><c:out value="${r.account_mobile}"/></td><td><c:out value="${r.account_name}"/></td><td><c:out value="${r.channel_id}"/></td><td>${r.change_num}</td><td>${r.create_time}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/gameuser/fortuneChangeLogSub.do"><c:param name="user_id" value="${fortuneChangeLog.user_id}"/><c:param name="begin_time" value="${fortuneChangeLog.begin_time}"/><c:param name="end_time" value="${fortuneChangeLog.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
