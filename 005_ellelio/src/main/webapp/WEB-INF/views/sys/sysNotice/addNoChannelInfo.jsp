<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Add a channel that shows no notice. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>添加不显示渠道</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysNotice/queryNotice.do">渠道公告</a> | <a href="${ctx}/sys/sysNotice/queryTgNotice.do">Tg公告</a> | <a href="${ctx}/sys/sysNotice/queryNewNotice.do">系统公告</a> | <a href="${ctx}/sys/sysNotice/queryNoChannelList.do">不显示公告的渠道</a></p>
<form method="post" action="${ctx}/sys/sysNotice/addNoChannelInfoAction.do">
渠道ID <input type="text" name="channel_id"> <input type="submit" value="添加">
</form>
</body></html>
