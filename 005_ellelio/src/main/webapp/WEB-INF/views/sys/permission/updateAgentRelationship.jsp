<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Change a player's agent. Model: permissionSearch, prompts. updateProxyRelationship.do answers JSON int (-1 blank input). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改代理关系</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/permission/queryPermissionLog.do">额度日志</a> | <a href="${ctx}/sys/permission/queryPermissionTgList.do">总代列表</a> | <a href="${ctx}/sys/permission/queryPromotionGame.do">总代游戏信息</a> | <a href="${ctx}/sys/permission/queryPermissionTgStatisData.do">总代统计</a> | <a href="${ctx}/sys/permission/queryPrUserTeamList.do">团队收益</a> | <a href="${ctx}/sys/permission/updateAgentRelationship.do">修改代理关系</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="post" action="${ctx}/sys/permission/updateProxyRelationship.do">
玩家ID <input type="text" name="userId"> 代理编号 <input type="text" name="agentId"> 或 代理用户ID <input type="text" name="agentUid"> <input type="submit" value="修改">
</form>
</body></html>
