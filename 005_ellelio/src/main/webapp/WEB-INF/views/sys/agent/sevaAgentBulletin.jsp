<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Bulletin add/edit form. Model: agentBulletin (null for a new one). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>代理公告编辑</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/agent/queryAgentBulletin.do">代理公告</a> | <a href="${ctx}/sys/agent/queryProxyConfiguration.do">优惠配置</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="post" action="${ctx}/sys/agent/${empty agentBulletin ? 'addAgentBulletin' : 'updateAgentBulletin'}.do">
<c:if test="${not empty agentBulletin}"><input type="hidden" name="id" value="${agentBulletin.id}"></c:if>
内容 <textarea name="content"><c:out value="${agentBulletin.content}"/></textarea><br>
帮助状态 <input type="text" name="help_status" value="${agentBulletin.help_status}"> 显示类型 <input type="text" name="show_type" value="${agentBulletin.show_type}">
平台 <input type="text" name="which_one" value="${agentBulletin.which_one}">
<input type="submit" value="保存">
</form>
</body></html>
