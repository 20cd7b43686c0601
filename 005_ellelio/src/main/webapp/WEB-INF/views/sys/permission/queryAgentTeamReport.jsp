<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Agent-team report. Model: agentTeamReport (filter), agentTeamList, agentTeamReportList (last row user_id 0 = 汇总), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>团队报表</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/permission/queryAgentTeam.do">代理团队</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/permission/queryAgentTeamReport.do">
团队 <select name="team_id"><c:forEach items="${agentTeamList}" var="t"><option value="${t.id}" ${t.id == agentTeamReport.team_id ? 'selected' : ''}><c:out value="${t.team_name}"/></option></c:forEach></select>
开始 <input type="text" name="begin_time" value="${agentTeamReport.begin_time}"> 结束 <input type="text" name="end_time" value="${agentTeamReport.end_time}">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>代理ID</th><th>注册</th><th>首充人数</th><th>充值人数</th><th>充值金额</th><th>兑换金额</th><th>佣金</th><th>用户金币</th></tr>
<c:forEach items="${agentTeamReportList}" var="r">
<tr><td>${r.user_id == 0 ? '汇总' : r.user_id}</td><td>${r.register_num}</td><td>${r.first_pay_cnt}</td><td>${r.pay_cnt}</td><td>${r.pay_amount}</td><td>${r.exchange_amount}</td><td>${r.commission}</td><td>${r.user_coin}</td></tr>
</c:forEach>
</table>
</body></html>
