<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- General-agent money log. Model: permissionSearch (filter), pageInfo (PermissionLog rows), prompts. add/subPermissionMoney.do answer JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>总代额度日志</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/permission/queryPermissionLog.do">额度日志</a> | <a href="${ctx}/sys/permission/queryPermissionTgList.do">总代列表</a> | <a href="${ctx}/sys/permission/queryPromotionGame.do">总代游戏信息</a> | <a href="${ctx}/sys/permission/queryPermissionTgStatisData.do">总代统计</a> | <a href="${ctx}/sys/permission/queryPrUserTeamList.do">团队收益</a> | <a href="${ctx}/sys/permission/updateAgentRelationship.do">修改代理关系</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/permission/queryPermissionLog.do">
总代ID <input type="text" name="agentuser_id" value="${permissionSearch.agentuser_id}"> 账号 <input type="text" name="agentlogin_name" value="<c:out value="${permissionSearch.agentlogin_name}"/>">
开始 <input type="text" name="begin_time" value="${permissionSearch.begin_time}"> 结束 <input type="text" name="end_time" value="${permissionSearch.end_time}">
<input type="hidden" name="search_flag" value="1"><input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>总代ID</th><th>账号</th><th>类型</th><th>变化前</th><th>操作额度</th><th>变化后</th><th>备注</th><th>时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="l">
<tr><td>${l.record_id}</td><td>${l.agent_id}</td><td><c:out value="${l.login_name}"/></td><td>${l.log_type}</td><td>${l.before_coin}</td><td>${l.operate_coin}</td><td>${l.after_coin}</td><td><c:out value="${l.log_remark}"/></td><td>${l.create_time}</td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/sys/permission/queryPermissionLog.do?pageNo={0}&agentuser_id=${permissionSearch.agentuser_id}&begin_time=${permissionSearch.begin_time}&end_time=${permissionSearch.end_time}"/>
<h3>加款 / 扣款 (元)</h3>
<form method="post" action="${ctx}/sys/permission/addPermissionMoney.do">总代ID <input type="text" name="agentId"> 金额 <input type="text" name="add_money"> <input type="submit" value="加款"></form>
<form method="post" action="${ctx}/sys/permission/subPermissionMoney.do">总代ID <input type="text" name="agentId"> 金额 <input type="text" name="sub_money"> <input type="submit" value="扣款"></form>
</body></html>
