<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- System notices (text, or an image in object storage: bull_content is then its object name). Model: notice (filter), pageInfo (NewNotice rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>系统公告</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysNotice/queryNotice.do">渠道公告</a> | <a href="${ctx}/sys/sysNotice/queryTgNotice.do">Tg公告</a> | <a href="${ctx}/sys/sysNotice/queryNewNotice.do">系统公告</a> | <a href="${ctx}/sys/sysNotice/queryNoChannelList.do">不显示公告的渠道</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysNotice/queryNewNotice.do">
标题 <input type="text" name="bull_title" value="<c:out value="${notice.bull_title}"/>"> 类型 <input type="text" name="bull_type" value="${notice.bull_type}">
<input type="submit" value="查询">
</form>
<admin:permission requestPath="sys/sysNotice/addNewNotice.do"><p><a href="${ctx}/sys/sysNotice/addNewNotice.do">新增系统公告</a></p></admin:permission>
<table border="1">
<tr><th>ID</th><th>标题</th><th>类型</th><th>内容类型</th><th>内容</th><th>排序</th><th>团队</th><th>时间</th><th>操作员</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="n">
<tr><td>${n.bull_id}</td><td><c:out value="${n.bull_title}"/></td><td>${n.bull_type}</td><td>${n.content_type}</td><td><c:out value="${n.bull_content}"/></td>
<td>${n.bull_index}</td><td>${n.which_one}</td><td><fmt:formatDate value="${n.update_date}" pattern="yyyy-MM-dd HH:mm:ss"/></td><td><c:out value="${n.op_admin}"/></td>
<td><admin:permission requestPath="sys/sysNotice/updateNewNotice.do"><a href="${ctx}/sys/sysNotice/updateNewNotice.do?bull_id=${n.bull_id}">修改</a></admin:permission>
<admin:permission requestPath="sys/sysNotice/delNewNotice.do"><a href="${ctx}/sys/sysNotice/delNewNotice.do?bull_id=${n.bull_id}">删除</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysNotice/queryNewNotice.do"><c:param name="bull_title" value="${notice.bull_title}"/><c:param name="bull_type" value="${notice.bull_type}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
