<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Channel notices. Model: notice (filter), pageInfo (Notice rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>渠道公告</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysNotice/queryNotice.do">渠道公告</a> | <a href="${ctx}/sys/sysNotice/queryTgNotice.do">Tg公告</a> | <a href="${ctx}/sys/sysNotice/queryNewNotice.do">系统公告</a> | <a href="${ctx}/sys/sysNotice/queryNoChannelList.do">不显示公告的渠道</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysNotice/queryNotice.do">
渠道ID <input type="text" name="channel_id" value="<c:out value="${notice.channel_id}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${notice.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${notice.end_time}"/>">
<input type="submit" value="查询">
</form>
<admin:permission requestPath="sys/sysNotice/addNotice.do"><p><a href="${ctx}/sys/sysNotice/addNotice.do">新增渠道公告</a></p></admin:permission>
<table border="1">
<tr><th>ID</th><th>渠道ID</th><th>渠道名称</th><th>类型</th><th>公告类型</th><th>内容</th><th>开始时间</th><th>过期时间</th><th>添加时间</th><th>操作员</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="n">
<tr><td>${n.bull_id}</td><td><c:out value="${n.channel_id}"/></td><td><c:out value="${n.channel_name}"/></td><td>${n.bull_type}</td><td>${n.notice_type}</td>
<td><c:out value="${n.bull_content}"/></td><td><fmt:formatDate value="${n.begin_date}" pattern="yyyy-MM-dd HH:mm:ss"/></td><td><fmt:formatDate value="${n.expire_date}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
<td><fmt:formatDate value="${n.add_date}" pattern="yyyy-MM-dd HH:mm:ss"/></td><td><c:out value="${n.op_admin}"/></td>
<td><admin:permission requestPath="sys/sysNotice/updateNotice.do"><a href="${ctx}/sys/sysNotice/updateNotice.do?bull_id=${n.bull_id}">修改</a></admin:permission>
<admin:permission requestPath="sys/sysNotice/updateTgNotice.do"><a href="${ctx}/sys/sysNotice/updateTgNotice.do?bull_id=${n.bull_id}">修改(Tg)</a></admin:permission>
<admin:permission requestPath="sys/sysNotice/delNotice.do"><a href="${ctx}/sys/sysNotice/delNotice.do?bull_id=${n.bull_id}">删除</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysNotice/queryNotice.do"><c:param name="channel_id" value="${notice.channel_id}"/><c:param name="begin_time" value="${notice.begin_time}"/><c:param name="end_time" value="${notice.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
