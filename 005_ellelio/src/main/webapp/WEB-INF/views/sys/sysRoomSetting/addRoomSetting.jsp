<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New room setting, pre-filled from the first row. Model: roomSetting. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增房间配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysRoomSetting/queryRoomSetting.do">房间配置</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="post" action="${ctx}/sys/sysRoomSetting/addRoomSettingAction.do">
游戏ID <input type="text" name="game_id" value="<c:out value="${roomSetting.game_id}"/>" size="10">
游戏名称 <input type="text" name="game_name" value="<c:out value="${roomSetting.game_name}"/>" size="10">
服务器ID <input type="text" name="server_id" value="<c:out value="${roomSetting.server_id}"/>" size="10">
服务器名称 <input type="text" name="server_name" value="<c:out value="${roomSetting.server_name}"/>" size="10">
服务器IP <input type="text" name="server_ip" value="<c:out value="${roomSetting.server_ip}"/>" size="10">
端口 <input type="text" name="server_port" value="<c:out value="${roomSetting.server_port}"/>" size="10">
域名 <input type="text" name="server_dns" value="<c:out value="${roomSetting.server_dns}"/>" size="10">
中心服IP <input type="text" name="center_server_IP" value="<c:out value="${roomSetting.center_server_IP}"/>" size="10">
中心服端口 <input type="text" name="center_server_port" value="<c:out value="${roomSetting.center_server_port}"/>" size="10">
最大桌数 <input type="text" name="max_table_num" value="<c:out value="${roomSetting.max_table_num}"/>" size="10">
最大人数 <input type="text" name="max_player_num" value="<c:out value="${roomSetting.max_player_num}"/>" size="10">
最小人数 <input type="text" name="min_player_num" value="<c:out value="${roomSetting.min_player_num}"/>" size="10">
房间人数上限 <input type="text" name="room_max_user_num" value="<c:out value="${roomSetting.room_max_user_num}"/>" size="10">
房间等级 <input type="text" name="room_level" value="<c:out value="${roomSetting.room_level}"/>" size="10">
房间类型 <input type="text" name="room_type" value="<c:out value="${roomSetting.room_type}"/>" size="10">
进入方式 <input type="text" name="room_enter_mode" value="<c:out value="${roomSetting.room_enter_mode}"/>" size="10">
特殊房间 <input type="text" name="special_room_flag" value="<c:out value="${roomSetting.special_room_flag}"/>" size="10">
最大携带 <input type="text" name="max_room_coin" value="<c:out value="${roomSetting.max_room_coin}"/>" size="10">
最小携带 <input type="text" name="min_room_coin" value="<c:out value="${roomSetting.min_room_coin}"/>" size="10">
固定底分 <input type="text" name="fixed_point" value="<c:out value="${roomSetting.fixed_point}"/>" size="10">
底分 <input type="text" name="base_point" value="<c:out value="${roomSetting.base_point}"/>" size="10">
最短时间 <input type="text" name="min_time" value="<c:out value="${roomSetting.min_time}"/>" size="10">
最长时间 <input type="text" name="max_time" value="<c:out value="${roomSetting.max_time}"/>" size="10">
固定税 <input type="text" name="fixed_tax" value="<c:out value="${roomSetting.fixed_tax}"/>" size="10">
抽水比例 <input type="text" name="royalty_tax_rate" value="<c:out value="${roomSetting.royalty_tax_rate}"/>" size="10">
房间开关 <input type="text" name="room_switch" value="<c:out value="${roomSetting.room_switch}"/>" size="10">
可设底分 <input type="text" name="if_set_point" value="<c:out value="${roomSetting.if_set_point}"/>" size="10">
检查IP <input type="text" name="if_check_ip" value="<c:out value="${roomSetting.if_check_ip}"/>" size="10">
检查同伴 <input type="text" name="if_check_partner" value="<c:out value="${roomSetting.if_check_partner}"/>" size="10">
开始时间 <input type="text" name="start_time" value="<c:out value="${roomSetting.start_time}"/>" size="10">
关闭时间 <input type="text" name="close_time" value="<c:out value="${roomSetting.close_time}"/>" size="10">
赢经验 <input type="text" name="win_exp" value="<c:out value="${roomSetting.win_exp}"/>" size="10">
输经验 <input type="text" name="lose_exp" value="<c:out value="${roomSetting.lose_exp}"/>" size="10">
平经验 <input type="text" name="draw_exp" value="<c:out value="${roomSetting.draw_exp}"/>" size="10">
<br><input type="submit" value="保存">
</form>
</body></html>
