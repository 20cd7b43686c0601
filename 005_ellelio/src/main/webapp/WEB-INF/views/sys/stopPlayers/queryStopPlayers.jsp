<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Stopped (banned) players. Model: stopPlayers (filter), pageInfo (StopPlayers rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>封停玩家</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a>
<admin:permission requestPath="sys/stopPlayers/addStopPlayers.do"> | <a href="${ctx}/sys/stopPlayers/addStopPlayers.do">新增封停</a></admin:permission></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/stopPlayers/queryStopPlayers.do">
机器码 <input type="text" name="machine_serial" value="<c:out value="${stopPlayers.machine_serial}"/>">
手机号 <input type="text" name="mobile" value="<c:out value="${stopPlayers.mobile}"/>">
IP <input type="text" name="register_ip" value="<c:out value="${stopPlayers.register_ip}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>编号</th><th>机器码</th><th>手机号</th><th>IP</th><th>状态</th><th>封号原因</th><th>解封原因</th><th>操作人</th><th>解封时间</th><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="s">
<tr><td>${s.key_id}</td><td><c:out value="${s.machine_serial}"/></td><td><c:out value="${s.mobile}"/></td><td><c:out value="${s.register_ip}"/></td>
<td>${s.disable_status == 1 ? '封停' : '解封'}</td><td><c:out value="${s.disable_remark}"/></td><td><c:out value="${s.enable_remark}"/></td><td><c:out value="${s.operator}"/></td><td>${s.release_time}</td>
<td><admin:permission requestPath="sys/stopPlayers/ajaxUpdateStopPlayers.do">
<form method="post" action="${ctx}/sys/stopPlayers/ajaxUpdateStopPlayers.do">
<input type="hidden" name="key_id" value="${s.key_id}">
<select name="disable_status"><option value="1">封停</option><option value="0">解封</option></select>
解封原因 <input type="text" name="enable_remark"> <input type="submit" value="修改">
</form></admin:permission>
<admin:permission requestPath="sys/stopPlayers/updateStopPlayers.do"><a href="${ctx}/sys/stopPlayers/updateStopPlayers.do?key_id=${s.key_id}&disable_status=0">解封(AJAX)</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/stopPlayers/queryStopPlayers.do"><c:param name="machine_serial" value="${stopPlayers.machine_serial}"/><c:param name="mobile" value="${stopPlayers.mobile}"/><c:param name="register_ip" value="${stopPlayers.register_ip}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
