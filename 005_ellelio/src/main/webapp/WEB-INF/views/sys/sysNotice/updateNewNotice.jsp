<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Edit a system notice; an image notice keeps its picture when no new file is chosen. Model: notice. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改系统公告</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysNotice/queryNotice.do">渠道公告</a> | <a href="${ctx}/sys/sysNotice/queryTgNotice.do">Tg公告</a> | <a href="${ctx}/sys/sysNotice/queryNewNotice.do">系统公告</a> | <a href="${ctx}/sys/sysNotice/queryNoChannelList.do">不显示公告的渠道</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="post" enctype="multipart/form-data" action="${ctx}/sys/sysNotice/updateNewNoticeAction.do">
<input type="hidden" name="bull_id" value="${notice.bull_id}">
标题 <input type="text" name="bull_title" value="<c:out value="${notice.bull_title}"/>"><br>
公告类型 <select name="bull_type"><option value="1">文字</option><option value="2" <c:if test="${notice.bull_type == 2}">selected</c:if>>图片</option></select>
内容类型 <input type="text" name="content_type" value="${notice.content_type}"> 排序 <input type="text" name="bull_index" value="${notice.bull_index}"><br>
内容(文字公告) <textarea name="bull_content" rows="4" cols="60"><c:out value="${notice.bull_content}"/></textarea><br>
图片(图片公告) <input type="file" name="file"><br>
<input type="submit" value="修改">
</form>
</body></html>
