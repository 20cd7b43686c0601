<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Refresh the lobby and game version config of one channel, or of all ("all"), in Redis. Model: channelIdList (ChannelInfo rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>渠道Redis刷新</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="post" action="${ctx}/sys/redis/updateChannelRedisAction.do">
渠道 <select name="channel_id"><option value="all">全渠道</option><c:forEach items="${channelIdList}" var="c"><option value="<c:out value="${c.channel_id}"/>"><c:out value="${c.channel_id}"/> <c:out value="${c.channel_name}"/></option></c:forEach></select>
<input type="submit" value="刷新">
</form>
</body></html>
