<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Agent teams. Model: agentTeam (filter), agentTeamList (AgentTeam rows, users = member ids), prompts.
     checkAgentTeamUser.do and delAgentTeam.do answer JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>代理团队</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/permission/queryAgentTeamReport.do">团队报表</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/permission/queryAgentTeam.do">团队名 <input type="text" name="team_name" value="<c:out value="${agentTeam.team_name}"/>"> <input type="submit" value="查询"></form>
<table border="1">
<tr><th>ID</th><th>团队名</th><th>成员</th><th>创建人</th><th>创建时间</th><th>成员编辑</th><th>删除</th></tr>
<c:forEach items="${agentTeamList}" var="t">
<tr><td>${t.id}</td><td><c:out value="${t.team_name}"/></td><td>${t.users}</td><td><c:out value="${t.create_opt}"/></td><td>${t.create_time}</td>
<td><form method="post" action="${ctx}/sys/permission/updateAgentTeamUser.do"><input type="hidden" name="id" value="${t.id}">
加入 <input type="text" name="add_user_id" size="8"> 移除 <input type="text" name="del_user_id" size="8"> <input type="submit" value="保存"></form></td>
<td><a href="${ctx}/sys/permission/delAgentTeam.do?id=${t.id}">删除</a></td></tr>
</c:forEach>
</table>
<h3>新建团队</h3>
<form method="post" action="${ctx}/sys/permission/addAgentTeam.do">团队名 <input type="text" name="team_name"> <input type="submit" value="创建"></form>
<h3>成员状态</h3>
<form method="get" action="${ctx}/sys/permission/checkAgentTeamUser.do">用户ID <input type="text" name="user_id"> <input type="submit" value="查询"></form>
</body></html>
