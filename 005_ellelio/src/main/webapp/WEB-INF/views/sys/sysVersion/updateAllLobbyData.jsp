<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Global lobby settings, written to every channel. Model: versionLobby (current settings). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>全局大厅配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysVersion/queryVersion.do">游戏版本</a> | <a href="${ctx}/sys/sysVersion/queryVersionGameSwitch.do">游戏开关</a> | <a href="${ctx}/sys/sysVersion/queryVersionLobby.do">大厅版本</a> | <a href="${ctx}/sys/sysVersion/updateAllLobbyData.do">全局大厅配置</a> | <a href="${ctx}/sys/sysVersion/queryH5Version.do">H5渠道</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="post" action="${ctx}/sys/sysVersion/updateAllLobby.do">
大版本 <input type="text" name="big_version_id" value="<c:out value="${versionLobby.big_version_id}"/>"> 停服开关 <input type="text" name="stop_switch" value="${versionLobby.stop_switch}"> 停服提示 <input type="text" name="stop_switch_message" value="<c:out value="${versionLobby.stop_switch_message}"/>"><br>
大厅热更地址 <input type="text" name="lobby_hotupdate_url" value="<c:out value="${versionLobby.lobby_hotupdate_url}"/>"> 游戏热更地址 <input type="text" name="game_hotupdate_url" value="<c:out value="${versionLobby.game_hotupdate_url}"/>"><br>
流水限制倍数 <input type="text" name="zero_pay_limit" value="${versionLobby.zero_pay_limit}"> 充值下单域名 <input type="text" name="pay_url" value="<c:out value="${versionLobby.pay_url}"/>"><br>
<input type="submit" value="保存到全部渠道">
</form>
</body></html>
