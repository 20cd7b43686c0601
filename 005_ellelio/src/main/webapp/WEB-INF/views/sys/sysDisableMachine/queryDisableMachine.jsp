<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Machine bans. Model: disableMachine (filter), pageInfo (DisableMachine rows), search_flag. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>封机处理记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysDisableMachine/queryDisableMachine.do">
机器码 <input type="text" name="disable_machine" value="<c:out value="${disableMachine.disable_machine}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${disableMachine.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${disableMachine.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>机器码</th><th>禁用登陆</th><th>禁用注册</th><th>禁用到期</th><th>禁用原因</th><th>创建时间</th><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="d">
<tr><td><c:out value="${d.disable_machine}"/></td><td>${d.disable_login}</td><td>${d.disable_register}</td><td>${d.disable_overdate}</td>
<td><c:out value="${d.disable_remark}"/></td><td>${d.create_time}</td>
<td><admin:permission requestPath="sys/sysDisableMachine/updateDisableMachineAction.do">
<form method="post" action="${ctx}/sys/sysDisableMachine/updateDisableMachineAction.do">
<input type="hidden" name="disable_machine" value="<c:out value="${d.disable_machine}"/>">
登陆 <select name="disable_login"><option value="0" ${d.disable_login == 0 ? 'selected' : ''}>允许</option><option value="1" ${d.disable_login == 1 ? 'selected' : ''}>禁用</option></select>
注册 <select name="disable_register"><option value="0" ${d.disable_register == 0 ? 'selected' : ''}>允许</option><option value="1" ${d.disable_register == 1 ? 'selected' : ''}>禁用</option></select>
说明 <input type="text" name="disable_remark" value="<c:out value="${d.disable_remark}"/>"> <input type="submit" value="修改">
</form></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysDisableMachine/queryDisableMachine.do"><c:param name="disable_machine" value="${disableMachine.disable_machine}"/><c:param name="begin_time" value="${disableMachine.begin_time}"/><c:param name="end_time" value="${disableMachine.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
