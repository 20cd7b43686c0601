<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New lobby system bulletin. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增大厅系统公告</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysLobbySystemBulletin/queryLobbySystemBulletin.do">大厅系统公告</a></p>
<form method="post" action="${ctx}/sys/sysLobbySystemBulletin/addLobbySystemBulletinAction.do">
渠道ID <input type="text" name="channel_id" value="<c:out value="${lobbySystemBulletin.channel_id}"/>"> 渠道名称 <input type="text" name="channel_name" value="<c:out value="${lobbySystemBulletin.channel_name}"/>">
<label><input type="checkbox" name="allChannel" value="1"> 全渠道</label><br>
内容 <textarea name="bulletin_content" rows="4" cols="60"><c:out value="${lobbySystemBulletin.bulletin_content}"/></textarea><br>
播放时间 <input type="text" name="play_time" value="<fmt:formatDate value="${lobbySystemBulletin.play_time}" pattern="yyyy-MM-dd HH:mm:ss"/>"> (yyyy-MM-dd HH:mm:ss)
内容区显示 <select name="if_play"><option value="0">否</option><option value="1" <c:if test="${lobbySystemBulletin.if_play == 1}">selected</c:if>>是</option></select><br>
<input type="submit" value="新增">
</form>
</body></html>
