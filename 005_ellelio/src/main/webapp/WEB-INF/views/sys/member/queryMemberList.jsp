<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Members. Model: memberList (filter), pageInfo (MemberList rows; mobile masked unless the role may see it), roleid, which_one, login_name. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>会员列表</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/member/queryMemberList.do">
玩家ID <input type="text" name="user_id" value="${memberList.user_id}">
注册渠道 <input type="text" name="register_channel" value="<c:out value="${memberList.register_channel}"/>">
注册开始 <input type="text" name="begin_time" value="<c:out value="${memberList.begin_time}"/>">
注册结束 <input type="text" name="end_time" value="<c:out value="${memberList.end_time}"/>">
<input type="hidden" name="sort_value" value="${memberList.sort_value}">
<input type="submit" value="查询">
<admin:permission requestPath="sys/member/queryMemberListExcel.do"><input type="submit" value="导出Excel" formaction="${ctx}/sys/member/queryMemberListExcel.do"></admin:permission>
</form>
<table border="1">
<tr><th>玩家ID</th><th>注册时间</th><th>注册IP</th><th>注册渠道</th><th>主渠道</th><th>手机号</th><th>游戏币</th><th>保险箱</th></tr>
<c:forEach items="${pageInfo.resultList}" var="m">
<tr><td>${m.user_id}</td><td>${m.register_time}</td><td><c:out value="${m.register_ip}"/></td><td><c:out value="${m.register_channel}"/></td><td><c:out value="${m.main_channel_id}"/></td>
<td><c:out value="${m.account_mobile}"/></td><td>${m.game_coin}</td><td>${m.bank_coin}</td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/member/queryMemberList.do"><c:param name="user_id" value="${memberList.user_id}"/><c:param name="register_channel" value="${memberList.register_channel}"/><c:param name="begin_time" value="${memberList.begin_time}"/><c:param name="end_time" value="${memberList.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
