<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Game switches per channel (same list as the versions). Model: version (filter), pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>游戏开关</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysVersion/queryVersion.do">游戏版本</a> | <a href="${ctx}/sys/sysVersion/queryVersionGameSwitch.do">游戏开关</a> | <a href="${ctx}/sys/sysVersion/queryVersionLobby.do">大厅版本</a> | <a href="${ctx}/sys/sysVersion/updateAllLobbyData.do">全局大厅配置</a> | <a href="${ctx}/sys/sysVersion/queryH5Version.do">H5渠道</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysVersion/queryVersionGameSwitch.do">
渠道ID <input type="text" name="channel_id" value="<c:out value="${version.channel_id}"/>"> 游戏ID <input type="text" name="game_id" value="${version.game_id}">
游戏名称 <input type="text" name="game_name" value="<c:out value="${version.game_name}"/>"> <input type="submit" value="查询">
</form>
<table border="1">
<tr><th>渠道ID</th><th>渠道名称</th><th>游戏ID</th><th>游戏名称</th><th>当前版本</th><th>开启</th><th>开关</th><th>推荐</th><th>排序</th><th>开放充值额(分)</th><th>流水比例</th><th>更新时间</th><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="v">
<tr><td><c:out value="${v.channel_id}"/></td><td><c:out value="${v.channel_name}"/></td><td>${v.game_id}</td><td><c:out value="${v.game_name}"/></td><td><c:out value="${v.current_version_id}"/></td>
<td>${v.if_open}</td><td>${v.open_switch}</td><td>${v.if_tuijian}</td><td>${v.game_index}</td><td>${v.open_limit_pay_amount}</td><td>${v.prom_water_flag}</td><td><fmt:formatDate value="${v.update_time}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
<td><admin:permission requestPath="sys/sysVersion/updateVersionAction.do"><form method="post" action="${ctx}/sys/sysVersion/updateVersionAction.do">
<input type="hidden" name="game_id" value="${v.game_id}"><input type="hidden" name="channel_id" value="<c:out value="${v.channel_id}"/>"><input type="hidden" name="current_version_id" value="<c:out value="${v.current_version_id}"/>"><input type="hidden" name="prom_water_flag" value="${v.prom_water_flag}">
版本 <input type="text" name="update_version_id" size="8" value="<c:out value="${v.current_version_id}"/>"> 开关 <input type="text" name="update_open_switch" size="2" value="${v.open_switch}">
流水比例 <input type="text" name="update_prom_water_flag" size="3" value="${v.prom_water_flag}"> <input type="submit" value="修改"></form></admin:permission>
<admin:permission requestPath="sys/sysVersion/updateVersionExchangeLowerLimit.do"><form method="post" action="${ctx}/sys/sysVersion/updateVersionExchangeLowerLimit.do"><input type="hidden" name="game_id" value="${v.game_id}"><input type="hidden" name="channel_id" value="<c:out value="${v.channel_id}"/>">
开放充值额(元) <input type="text" name="open_limit_pay_amount" size="5"> <input type="submit" value="设置"></form></admin:permission>
<admin:permission requestPath="sys/sysVersion/delVersion.do"><a href="${ctx}/sys/sysVersion/delVersion.do?game_id=${v.game_id}">删除该游戏(全部渠道)</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysVersion/queryVersionGameSwitch.do"><c:param name="channel_id" value="${version.channel_id}"/><c:param name="game_id" value="${version.game_id}"/><c:param name="game_name" value="${version.game_name}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
