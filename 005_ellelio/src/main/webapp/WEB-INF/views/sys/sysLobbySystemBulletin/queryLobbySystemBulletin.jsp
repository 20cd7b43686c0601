<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Lobby system bulletins of the user's channels. Model: lobbySystemBulletin (filter), pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>大厅系统公告</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysLobbySystemBulletin/queryLobbySystemBulletin.do">大厅系统公告</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysLobbySystemBulletin/queryLobbySystemBulletin.do">
渠道ID <input type="text" name="channel_id" value="<c:out value="${lobbySystemBulletin.channel_id}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${lobbySystemBulletin.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${lobbySystemBulletin.end_time}"/>">
<input type="submit" value="查询">
</form>
<admin:permission requestPath="sys/sysLobbySystemBulletin/addLobbySystemBulletin.do"><p><a href="${ctx}/sys/sysLobbySystemBulletin/addLobbySystemBulletin.do">新增</a></p></admin:permission>
<table border="1">
<tr><th>ID</th><th>渠道ID</th><th>渠道名称</th><th>内容</th><th>播放时间</th><th>内容区显示</th><th>创建时间</th><th>操作员</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="b">
<tr><td>${b.key_id}</td><td><c:out value="${b.channel_id}"/></td><td><c:out value="${b.channel_name}"/></td><td><c:out value="${b.bulletin_content}"/></td>
<td><fmt:formatDate value="${b.play_time}" pattern="yyyy-MM-dd HH:mm:ss"/></td><td>${b.if_play}</td><td><fmt:formatDate value="${b.creat_time}" pattern="yyyy-MM-dd HH:mm:ss"/></td><td><c:out value="${b.operator}"/></td>
<td><admin:permission requestPath="sys/sysLobbySystemBulletin/updateLobbySystemBulletin.do"><a href="${ctx}/sys/sysLobbySystemBulletin/updateLobbySystemBulletin.do?key_id=${b.key_id}">修改</a></admin:permission>
<admin:permission requestPath="sys/sysLobbySystemBulletin/delLobbySystemBulletin.do"><a href="${ctx}/sys/sysLobbySystemBulletin/delLobbySystemBulletin.do?key_id=${b.key_id}">删除</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysLobbySystemBulletin/queryLobbySystemBulletin.do"><c:param name="channel_id" value="${lobbySystemBulletin.channel_id}"/><c:param name="begin_time" value="${lobbySystemBulletin.begin_time}"/><c:param name="end_time" value="${lobbySystemBulletin.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
