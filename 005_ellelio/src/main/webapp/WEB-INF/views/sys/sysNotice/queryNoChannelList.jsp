<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Channels that show no notice. Model: notice (filter channel_id), pageInfo (ConfigNoChannelInfo rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>不显示公告的渠道</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysNotice/queryNotice.do">渠道公告</a> | <a href="${ctx}/sys/sysNotice/queryTgNotice.do">Tg公告</a> | <a href="${ctx}/sys/sysNotice/queryNewNotice.do">系统公告</a> | <a href="${ctx}/sys/sysNotice/queryNoChannelList.do">不显示公告的渠道</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysNotice/queryNoChannelList.do">
渠道ID <input type="text" name="channel_id" value="<c:out value="${notice.channel_id}"/>"> <input type="submit" value="查询">
</form>
<admin:permission requestPath="sys/sysNotice/addNoChannelInfo.do"><p><a href="${ctx}/sys/sysNotice/addNoChannelInfo.do">添加不显示渠道</a></p></admin:permission>
<table border="1">
<tr><th>渠道ID</th><th>创建人</th><th>创建时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="n">
<tr><td><c:out value="${n.channel_id}"/></td><td><c:out value="${n.create_operator}"/></td><td><fmt:formatDate value="${n.create_time}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
<td><admin:permission requestPath="sys/sysNotice/delNoChannelInfo.do"><a href="<c:url value="/sys/sysNotice/delNoChannelInfo.do"><c:param name="channel_id" value="${n.channel_id}"/></c:url>">删除</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysNotice/queryNoChannelList.do"><c:param name="channel_id" value="${notice.channel_id}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
