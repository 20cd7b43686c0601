<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Node (line server) addresses; status 1 open, 0 closed. Model: nodeIp (filter), nodeIpConfigList (NodeIp rows).
     The actions answer {"retCode":"1"} on success, "0" otherwise. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>节点IP配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/config/nodeIpConfig.do">
状态 <select name="status"><option value="">全部</option><option value="1" <c:if test="${nodeIp.status == 1}">selected</c:if>>开启</option><option value="0" <c:if test="${nodeIp.status == 0}">selected</c:if>>关闭</option></select>
<input type="submit" value="查询">
</form>
<admin:permission requestPath="sys/config/refreshRedis.do"><p><a href="${ctx}/sys/config/refreshRedis.do">刷新Redis</a></p></admin:permission>
<table border="1">
<tr><th>ID</th><th>节点地址</th><th>状态</th><th>操作员</th><th>操作</th></tr>
<c:forEach items="${nodeIpConfigList}" var="n">
<tr><td>${n.id}</td><td><admin:permission requestPath="sys/config/ajaxUpdateNodeIpConfig.do"><form method="post" action="${ctx}/sys/config/ajaxUpdateNodeIpConfig.do"><input type="hidden" name="id" value="${n.id}">
<input type="text" name="node_ip" value="<c:out value="${n.node_ip}"/>"> <input type="submit" value="修改"></form></admin:permission></td>
<td>${n.status == 1 ? '开启' : '关闭'}</td><td><c:out value="${n.operater}"/></td>
<td><admin:permission requestPath="sys/config/ajaxUpdateNodeIpOPenClosed.do"><a href="${ctx}/sys/config/ajaxUpdateNodeIpOPenClosed.do?id=${n.id}&status=${n.status == 1 ? 0 : 1}">${n.status == 1 ? '关闭' : '开启'}</a></admin:permission>
<admin:permission requestPath="sys/config/nodeUrlSwitchAction.do"><a href="${ctx}/sys/config/nodeUrlSwitchAction.do?id=${n.id}">切换到此节点</a></admin:permission></td></tr>
</c:forEach>
</table>
</body></html>
