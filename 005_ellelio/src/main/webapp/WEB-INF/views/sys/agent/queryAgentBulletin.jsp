<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Agent bulletins. Model: agentBulletin (filter), pageInfo (AgentBulletin rows), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>代理公告</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/agent/queryAgentBulletin.do">代理公告</a> | <a href="${ctx}/sys/agent/queryProxyConfiguration.do">优惠配置</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/agent/queryAgentBulletin.do">平台 <input type="text" name="which_one" value="${agentBulletin.which_one}"> <input type="submit" value="查询"></form>
<table border="1">
<tr><th>ID</th><th>内容</th><th>帮助状态</th><th>显示类型</th><th>平台</th><th>编辑</th></tr>
<c:forEach items="${pageInfo.resultList}" var="b">
<tr><td>${b.id}</td><td><c:out value="${b.content}"/></td><td>${b.help_status}</td><td>${b.show_type}</td><td>${b.which_one}</td><td><a href="${ctx}/sys/agent/sevaAgentBulletin.do?id=${b.id}">编辑</a></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${ctx}/sys/agent/queryAgentBulletin.do?pageNo={0}&which_one=${agentBulletin.which_one}"/>
<p><a href="${ctx}/sys/agent/sevaAgentBulletin.do">新增公告</a></p>
</body></html>
