<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Quick-chat phrases (mirrored to Redis). Model: lightChatConfigDto, pageInfo (LightChatConfig rows).
     Delete answers 1 or 0 (JSON). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>轻聊聊管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<admin:permission requestPath="sys/light_chat/addLightChatConfigAction.do">
<form method="post" action="${ctx}/sys/light_chat/addLightChatConfigAction.do">新增 <input type="text" name="chat_content" size="60"> <input type="submit" value="新增"></form>
</admin:permission>
<table border="1">
<tr><th>ID</th><th>内容</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="l">
<tr><td>${l.id}</td>
<td><form method="post" action="${ctx}/sys/light_chat/updateLightChatConfigAction.do"><input type="hidden" name="id" value="${l.id}">
<input type="text" name="chat_content" size="60" value="<c:out value="${l.chat_content}"/>"> <admin:permission requestPath="sys/light_chat/updateLightChatConfigAction.do"><input type="submit" value="修改"></admin:permission></form></td>
<td><admin:permission requestPath="sys/light_chat/delLightChatConfig.do"><a href="${ctx}/sys/light_chat/delLightChatConfig.do?list=${l.id}">删除</a></admin:permission></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${ctx}/sys/light_chat/queryLightChatConfig.do?pageNo={0}"/>
</body></html>
