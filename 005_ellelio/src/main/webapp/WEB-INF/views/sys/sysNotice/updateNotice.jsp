<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Edit a channel notice. Model: notice, team_tag. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改渠道公告</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysNotice/queryNotice.do">渠道公告</a> | <a href="${ctx}/sys/sysNotice/queryTgNotice.do">Tg公告</a> | <a href="${ctx}/sys/sysNotice/queryNewNotice.do">系统公告</a> | <a href="${ctx}/sys/sysNotice/queryNoChannelList.do">不显示公告的渠道</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="post" action="${ctx}/sys/sysNotice/updateNoticeAction.do">
<input type="hidden" name="bull_id" value="${notice.bull_id}">
渠道ID <input type="text" name="channel_id" value="<c:out value="${notice.channel_id}"/>"> 渠道名称 <input type="text" name="channel_name" value="<c:out value="${notice.channel_name}"/>"><br>
<c:if test="${team_tag > 0}"><label><input type="checkbox" name="plat_id" value="${team_tag}"> 本平台全渠道</label><br></c:if>
公告类型(bull_type) <input type="text" name="bull_type" value="${notice.bull_type}"><br>
内容 <textarea name="bull_content" rows="4" cols="60"><c:out value="${notice.bull_content}"/></textarea><br>
开始时间 <input type="text" name="begin_date" value="<fmt:formatDate value="${notice.begin_date}" pattern="yyyy-MM-dd HH:mm:ss"/>"> (yyyy-MM-dd HH:mm:ss)<br>
过期时间 <input type="text" name="expire_date" value="<fmt:formatDate value="${notice.expire_date}" pattern="yyyy-MM-dd HH:mm:ss"/>"><br>
<input type="submit" value="修改">
</form>
</body></html>
