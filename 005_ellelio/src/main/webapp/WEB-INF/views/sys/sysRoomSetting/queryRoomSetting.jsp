<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Game room / server-process settings. Model: roomSetting (filter), pageInfo (RoomSetting rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>房间配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysRoomSetting/queryRoomSetting.do">房间配置</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysRoomSetting/queryRoomSetting.do">
游戏ID <input type="text" name="game_id" value="${roomSetting.game_id}"> 服务器名称 <input type="text" name="server_name" value="<c:out value="${roomSetting.server_name}"/>"> <input type="submit" value="查询">
</form>
<admin:permission requestPath="sys/sysRoomSetting/addRoomSetting.do"><p><a href="${ctx}/sys/sysRoomSetting/addRoomSetting.do">新增房间配置</a></p></admin:permission>
<admin:permission requestPath="sys/sysRoomSetting/ajaxCheckRoomSetting.do"><form method="get" action="${ctx}/sys/sysRoomSetting/ajaxCheckRoomSetting.do">检查服务器ID <input type="text" name="server_id"> <input type="submit" value="是否重复"></form></admin:permission>
<table border="1">
<tr><th>游戏ID</th><th>游戏名称</th><th>服务器ID</th><th>服务器名称</th><th>IP</th><th>端口</th><th>最大桌数</th><th>最大人数</th><th>最小人数</th><th>房间等级</th><th>房间开关</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td>${r.game_id}</td><td><c:out value="${r.game_name}"/></td><td>${r.server_id}</td><td><c:out value="${r.server_name}"/></td><td><c:out value="${r.server_ip}"/></td><td>${r.server_port}</td>
<td>${r.max_table_num}</td><td>${r.max_player_num}</td><td>${r.min_player_num}</td><td>${r.room_level}</td><td>${r.room_switch}</td>
<td><admin:permission requestPath="sys/sysRoomSetting/updateRoomSetting.do"><a href="${ctx}/sys/sysRoomSetting/updateRoomSetting.do?server_id=${r.server_id}">修改</a></admin:permission>
<admin:permission requestPath="sys/sysRoomSetting/delRoomSetting.do"><a href="${ctx}/sys/sysRoomSetting/delRoomSetting.do?server_id=${r.server_id}">删除</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysRoomSetting/queryRoomSetting.do"><c:param name="game_id" value="${roomSetting.game_id}"/><c:param name="server_name" value="${roomSetting.server_name}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
