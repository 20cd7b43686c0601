<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Fortune-card changes. Model: fortuneChangeLog, pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>福卡上下分记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>福卡上下分记录</h3>
<form method="get" action="${ctx}/sys/sysFortuneChangeLog/queryFortuneChangeLog.do">
<input type="hidden" name="search_flag" value="1">
玩家ID <input type="text" name="user_id" value="<c:out value="${fortuneChangeLog.user_id}"/>">
手机 <input type="text" name="account_mobile" value="<c:out value="${fortuneChangeLog.account_mobile}"/>">
姓名 <input type="text" name="account_name" value="<c:out value="${fortuneChangeLog.account_name}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${fortuneChangeLog.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${fortuneChangeLog.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>序号</th><th>玩家ID</th><th>手机</th><th>姓名</th><th>渠道</th><th>变化数量</th><th>时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.id}"/></td><td><c:out value="${r.user_id}"/></td><td><c:out value="${r.account_mobile}"/></td><td><c:out value="${r.account_name}"/></td><td><c:out value="${r.channel_id}"/></td><td><c:out value="${r.change_num}"/></td><td><c:out value="${r.create_time}"/></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysFortuneChangeLog/queryFortuneChangeLog.do"><c:param name="search_flag" value="1"/><c:param name="user_id" value="${fortuneChangeLog.user_id}"/><c:param name="account_mobile" value="${fortuneChangeLog.account_mobile}"/><c:param name="account_name" value="${fortuneChangeLog.account_name}"/><c:param name="begin_time" value="${fortuneChangeLog.begin_time}"/><c:param name="end_time" value="${fortuneChangeLog.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
