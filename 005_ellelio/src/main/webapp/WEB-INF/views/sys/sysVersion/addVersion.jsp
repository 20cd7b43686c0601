<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New game version row, pre-filled from the first row. Model: version. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增游戏版本</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysVersion/queryVersion.do">游戏版本</a> | <a href="${ctx}/sys/sysVersion/queryVersionGameSwitch.do">游戏开关</a> | <a href="${ctx}/sys/sysVersion/queryVersionLobby.do">大厅版本</a> | <a href="${ctx}/sys/sysVersion/updateAllLobbyData.do">全局大厅配置</a> | <a href="${ctx}/sys/sysVersion/queryH5Version.do">H5渠道</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="post" action="${ctx}/sys/sysVersion/addVersionAction.do">
渠道ID <input type="text" name="channel_id" value="<c:out value="${version.channel_id}"/>"> 主渠道ID <input type="text" name="main_channel_id" value="<c:out value="${version.main_channel_id}"/>"> 渠道名称 <input type="text" name="channel_name" value="<c:out value="${version.channel_name}"/>"><br>
游戏ID <input type="text" name="game_id" value="${version.game_id}"> 游戏名称 <input type="text" name="game_name" value="<c:out value="${version.game_name}"/>"> 游戏名(繁) <input type="text" name="game_name_tb" value="<c:out value="${version.game_name_tb}"/>"><br>
当前版本 <input type="text" name="current_version_id" value="<c:out value="${version.current_version_id}"/>"> 下载地址 <input type="text" name="download_url" value="<c:out value="${version.download_url}"/>"><br>
开启 <input type="text" name="if_open" value="${version.if_open}"> 开关 <input type="text" name="open_switch" value="${version.open_switch}"> 推荐 <input type="text" name="if_tuijian" value="${version.if_tuijian}">
排序 <input type="text" name="game_index" value="${version.game_index}"> 开放充值额 <input type="text" name="open_limit_pay_amount" value="${version.open_limit_pay_amount}"> 流水比例 <input type="text" name="prom_water_flag" value="${version.prom_water_flag}"><br>
<input type="submit" value="新增">
</form>
</body></html>
