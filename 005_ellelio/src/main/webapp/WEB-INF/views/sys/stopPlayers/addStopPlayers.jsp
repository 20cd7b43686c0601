<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Add a ban. The check button asks ajaxCheckStopPlayers.do whether one exists ({retCode,status,key_id}). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增封停</title></head>
<body>
<p><a href="${ctx}/sys/stopPlayers/queryStopPlayers.do">封停玩家</a></p>
<form method="post" action="${ctx}/sys/stopPlayers/addStopPlayersAction.do">
机器码 <input type="text" name="machine_serial"> 手机号 <input type="text" name="mobile"> IP <input type="text" name="register_ip">
封号原因 <input type="text" name="disable_remark">
<input type="submit" value="新增"> <input type="submit" value="检查是否已封停" formaction="${ctx}/sys/stopPlayers/ajaxCheckStopPlayers.do">
</form>
</body></html>
