<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Lobby versions per channel. Model: versionLobby (filter), pageInfo. The handler does not copy the pending
     prompt into the model, so it is read (and cleared) from the session here. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>大厅版本</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysVersion/queryVersion.do">游戏版本</a> | <a href="${ctx}/sys/sysVersion/queryVersionGameSwitch.do">游戏开关</a> | <a href="${ctx}/sys/sysVersion/queryVersionLobby.do">大厅版本</a> | <a href="${ctx}/sys/sysVersion/updateAllLobbyData.do">全局大厅配置</a> | <a href="${ctx}/sys/sysVersion/queryH5Version.do">H5渠道</a></p>
<c:if test="${not empty sessionScope.pagePrompts}"><p>[<c:out value="${sessionScope.pagePrompts.promptsType}"/>] <c:out value="${sessionScope.pagePrompts.promptsContent}"/></p><c:remove var="pagePrompts" scope="session"/></c:if>
<form method="get" action="${ctx}/sys/sysVersion/queryVersionLobby.do">
渠道ID <input type="text" name="channel_id" value="<c:out value="${versionLobby.channel_id}"/>"> <label><input type="checkbox" name="search_flag" value="1" <c:if test="${versionLobby.search_flag == 1}">checked</c:if>> 模糊</label>
渠道名称 <input type="text" name="channel_name" value="<c:out value="${versionLobby.channel_name}"/>"> <input type="submit" value="查询">
</form>
<admin:permission requestPath="sys/sysVersion/addVersionLobby.do"><p><a href="${ctx}/sys/sysVersion/addVersionLobby.do">新增大厅版本</a></p></admin:permission>
<admin:permission requestPath="sys/sysVersion/ajaxCheckVersionLobby.do"><form method="get" action="${ctx}/sys/sysVersion/ajaxCheckVersionLobby.do">检查渠道 <input type="text" name="channel_id"> <input type="submit" value="是否已存在"></form></admin:permission>
<admin:permission requestPath="sys/sysVersion/updateBatchVersionLobbyAction.do"><form method="post" action="${ctx}/sys/sysVersion/updateBatchVersionLobbyAction.do">批量修改: 主渠道ID(6位) <input type="text" name="channel_id" size="6">
大版本 <input type="text" name="big_version_id"> 小版本 <input type="text" name="small_version_id"> 停服开关 <input type="text" name="stop_switch" size="2"> <input type="submit" value="批量修改"></form></admin:permission>
<table border="1">
<tr><th>渠道ID</th><th>主渠道</th><th>渠道名称</th><th>大版本</th><th>审核版本</th><th>小版本</th><th>停服</th><th>大厅热更</th><th>游戏热更</th><th>充值域名</th><th>流水倍数</th><th>更新时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="l">
<tr><td><c:out value="${l.channel_id}"/></td><td><c:out value="${l.main_channel_id}"/></td><td><c:out value="${l.channel_name}"/></td><td><c:out value="${l.big_version_id}"/></td><td><c:out value="${l.verify_version_id}"/></td><td><c:out value="${l.small_version_id}"/></td>
<td>${l.stop_switch}</td><td><c:out value="${l.lobby_hotupdate_url}"/></td><td><c:out value="${l.game_hotupdate_url}"/></td><td><c:out value="${l.pay_url}"/></td><td>${l.zero_pay_limit}</td><td><fmt:formatDate value="${l.update_time}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
<td><admin:permission requestPath="sys/sysVersion/updateVersionLobby.do"><a href="<c:url value="/sys/sysVersion/updateVersionLobby.do"><c:param name="channel_id" value="${l.channel_id}"/></c:url>">修改</a></admin:permission>
<admin:permission requestPath="sys/sysVersion/delVersionLobby.do"><a href="<c:url value="/sys/sysVersion/delVersionLobby.do"><c:param name="channel_id" value="${l.channel_id}"/></c:url>">删除</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysVersion/queryVersionLobby.do"><c:param name="channel_id" value="${versionLobby.channel_id}"/><c:param name="channel_name" value="${versionLobby.channel_name}"/><c:param name="search_flag" value="${versionLobby.search_flag}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
