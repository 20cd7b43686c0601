<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Phone binding: players to hand to a phone operator. Model: telUserRelation (filter), queryUserRoleNames (operators), pageInfo (TelUserRelation rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>绑定关系设置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/telUserRelation/queryTelUserRelation.do">
玩家ID <input type="text" name="userId" value="${telUserRelation.userId}"> 渠道 <input type="text" name="channelId" value="<c:out value="${telUserRelation.channelId}"/>">
近几天登录 <input type="text" name="dayNum" value="${telUserRelation.dayNum}" size="3">
<input type="hidden" name="whichOne" value="${telUserRelation.whichOne}"><input type="hidden" name="channelFlag" value="${telUserRelation.channelFlag}"><input type="hidden" name="dayType" value="${telUserRelation.dayType}">
<input type="submit" value="查询">
</form>
<form method="post" action="${ctx}/sys/telUserRelation/addTelUserRelation.do">
<table border="1"><tr><th>选择</th><th>玩家ID</th><th>渠道</th><th>手机</th><th>充值金额</th><th>注册时间</th><th>最后登录</th></tr>
<c:forEach items="${pageInfo.resultList}" var="t"><tr><td><input type="checkbox" name="filterUsers" value="${t.userId}"></td><td>${t.userId}</td><td><c:out value="${t.channelId}"/></td>
<td><c:out value="${t.accountMobile}"/></td><td>${t.payAmount}</td><td>${t.registerTime}</td><td>${t.lastLoginTime}</td></tr></c:forEach>
</table>
<admin:permission requestPath="sys/telUserRelation/addTelUserRelation.do">
电销人员 <select name="telUserId"><c:forEach items="${queryUserRoleNames}" var="u"><option value="${u.userId}"><c:out value="${u.userName}"/></option></c:forEach></select>
<input type="submit" value="绑定选中玩家">
</admin:permission>
</form>
<c:url var="pl" value="/sys/telUserRelation/queryTelUserRelation.do"><c:param name="userId" value="${telUserRelation.userId}"/><c:param name="channelId" value="${telUserRelation.channelId}"/><c:param name="dayNum" value="${telUserRelation.dayNum}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
