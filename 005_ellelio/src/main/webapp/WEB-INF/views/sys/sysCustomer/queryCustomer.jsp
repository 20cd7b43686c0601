<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- 楼层留言咨询. Model: customerQuestiontice (filter), pageInfo (CustomerQuestion rows), quickAnswer (QuickAnswer list), josnq (the same as JSON), teamTag.
     History, message, reply, send and quick-answer actions answer JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>楼层留言咨询</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysCustomer/queryCustomer.do">
玩家ID <input type="text" name="user_id" value="${customerQuestiontice.user_id}">
开始 <input type="text" name="begin_time" value="<c:out value="${customerQuestiontice.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${customerQuestiontice.end_time}"/>">
状态(多选,逗号分隔,-1全部) <input type="text" name="selectIdLast" value="<c:out value="${customerQuestiontice.selectIdLast}"/>">
VIP充值档(多选,逗号分隔,-1全部) <input type="text" name="selectVipLast" value="<c:out value="${customerQuestiontice.selectVipLast}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>编号</th><th>玩家ID</th><th>昵称</th><th>留言</th><th>留言时间</th><th>回复</th><th>回复人</th><th>回复时间</th><th>状态</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="q">
<tr><td>${q.key_id}</td><td>${q.user_id}</td><td><c:out value="${q.account_nickname}"/></td><td><c:out value="${q.ask_question_content}"/></td>
<td>${q.ask_time}</td><td><c:out value="${q.answer_conetent}"/></td><td><c:out value="${q.op_custom_name}"/></td><td>${q.answer_time}</td><td>${q.reply_status}</td>
<td><a href="${ctx}/sys/sysCustomer/queryHistory.do?user_id=${q.user_id}&machine_serial=<c:out value="${q.machine_serial}"/>">历史</a>
<a href="${ctx}/sys/sysCustomer/queryHistoryById.do?key_id=${q.key_id}">详情</a>
<admin:permission requestPath="sys/sysCustomer/updateCustomerAction.do">
<form method="post" action="${ctx}/sys/sysCustomer/updateCustomerAction.do"><input type="hidden" name="key_id" value="${q.key_id}">
<input type="text" name="answer_conetent"> <input type="submit" value="回复"></form></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysCustomer/queryCustomer.do"><c:param name="user_id" value="${customerQuestiontice.user_id}"/><c:param name="begin_time" value="${customerQuestiontice.begin_time}"/><c:param name="end_time" value="${customerQuestiontice.end_time}"/><c:param name="selectIdLast" value="${customerQuestiontice.selectIdLast}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="sys/sysCustomer/sendCustomerMessage.do">
<h3>发送消息</h3>
<form method="post" action="${ctx}/sys/sysCustomer/sendCustomerMessage.do">玩家ID <input type="text" name="user_id"> 内容 <input type="text" name="answer_conetent"> <input type="submit" value="发送"></form>
</admin:permission>
<h3>快捷回复</h3>
<table border="1"><tr><th>编号</th><th>内容</th><th>修改</th></tr>
<c:forEach items="${quickAnswer}" var="a">
<tr><td>${a.id}</td><td><c:out value="${a.content}"/></td>
<td><admin:permission requestPath="sys/sysCustomer/editQuickAnswer.do"><form method="post" action="${ctx}/sys/sysCustomer/editQuickAnswer.do"><input type="hidden" name="edit" value="2"><input type="hidden" name="id" value="${a.id}">
<input type="text" name="content" value="<c:out value="${a.content}"/>"> <input type="submit" value="修改"></form></admin:permission></td></tr>
</c:forEach></table>
<admin:permission requestPath="sys/sysCustomer/editQuickAnswer.do">
<form method="post" action="${ctx}/sys/sysCustomer/editQuickAnswer.do"><input type="hidden" name="edit" value="1"> 新快捷回复 <input type="text" name="content"> <input type="submit" value="新增"></form>
</admin:permission>
</body></html>
