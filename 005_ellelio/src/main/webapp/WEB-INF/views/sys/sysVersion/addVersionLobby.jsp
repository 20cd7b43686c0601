<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New lobby version, pre-filled from the first row. Model: versionLobby. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增大厅版本</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysVersion/queryVersion.do">游戏版本</a> | <a href="${ctx}/sys/sysVersion/queryVersionGameSwitch.do">游戏开关</a> | <a href="${ctx}/sys/sysVersion/queryVersionLobby.do">大厅版本</a> | <a href="${ctx}/sys/sysVersion/updateAllLobbyData.do">全局大厅配置</a> | <a href="${ctx}/sys/sysVersion/queryH5Version.do">H5渠道</a></p>
<form method="post" action="${ctx}/sys/sysVersion/addVersionLobbyAction.do">
渠道ID <input type="text" name="channel_id" value="<c:out value="${versionLobby.channel_id}"/>"> 主渠道ID <input type="text" name="main_channel_id" value="<c:out value="${versionLobby.main_channel_id}"/>"> 渠道名称 <input type="text" name="channel_name" value="<c:out value="${versionLobby.channel_name}"/>"> 推广团队 <input type="text" name="all_promotion_config" value="${versionLobby.all_promotion_config}"><br>
大版本 <input type="text" name="big_version_id" value="<c:out value="${versionLobby.big_version_id}"/>"> 审核版本 <input type="text" name="verify_version_id" value="<c:out value="${versionLobby.verify_version_id}"/>"> 小版本 <input type="text" name="small_version_id" value="<c:out value="${versionLobby.small_version_id}"/>"><br>
停服开关 <input type="text" name="stop_switch" value="${versionLobby.stop_switch}"> 停服提示 <input type="text" name="stop_switch_message" value="<c:out value="${versionLobby.stop_switch_message}"/>"> DNS开关 <input type="text" name="dns_switch" value="${versionLobby.dns_switch}"><br>
下载地址 <input type="text" name="channel_download_url" value="<c:out value="${versionLobby.channel_download_url}"/>"> 大厅配置地址 <input type="text" name="lobby_config_url" value="<c:out value="${versionLobby.lobby_config_url}"/>"><br>
大厅热更地址 <input type="text" name="lobby_hotupdate_url" value="<c:out value="${versionLobby.lobby_hotupdate_url}"/>"> 游戏热更地址 <input type="text" name="game_hotupdate_url" value="<c:out value="${versionLobby.game_hotupdate_url}"/>"><br>
充值下单域名 <input type="text" name="pay_url" value="<c:out value="${versionLobby.pay_url}"/>"> 流水限制倍数 <input type="text" name="zero_pay_limit" value="${versionLobby.zero_pay_limit}"> 更新说明 <input type="text" name="update_Desription" value="<c:out value="${versionLobby.update_Desription}"/>"><br>
<input type="submit" value="保存">
</form>
</body></html>
