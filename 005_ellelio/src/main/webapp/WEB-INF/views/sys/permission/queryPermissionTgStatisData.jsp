<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- General-agent statistics. Model: permissionStatis (filter; report_type 0 direct, 1 via first-level agents), pageInfo (PermissionStatis rows), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>总代统计</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/permission/queryPermissionLog.do">额度日志</a> | <a href="${ctx}/sys/permission/queryPermissionTgList.do">总代列表</a> | <a href="${ctx}/sys/permission/queryPromotionGame.do">总代游戏信息</a> | <a href="${ctx}/sys/permission/queryPermissionTgStatisData.do">总代统计</a> | <a href="${ctx}/sys/permission/queryPrUserTeamList.do">团队收益</a> | <a href="${ctx}/sys/permission/updateAgentRelationship.do">修改代理关系</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/permission/queryPermissionTgStatisData.do">
总代ID <input type="text" name="promotion_zero_id" value="${permissionStatis.promotion_zero_id}"> 用户ID <input type="text" name="user_id" value="${permissionStatis.user_id}">
类型 <select name="report_type"><option value="0">直属</option><option value="1" ${permissionStatis.report_type == 1 ? 'selected' : ''}>代理下级</option></select>
<input type="submit" value="查询"> <input type="submit" value="导出" formaction="${ctx}/sys/permission/permissionTgStatisDataExcel.do">
</form>
<table border="1">
<tr><th>总代ID</th><th>用户ID</th><th>总充值</th><th>总兑换</th><th>一级代理</th></tr>
<c:forEach items="${pageInfo.resultList}" var="s">
<tr><td>${s.promotion_zero_id}</td><td>${s.user_id}</td><td>${s.order_actual_amount}</td><td>${s.exchange_coin}</td><td>${s.promotion_first_id}</td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/sys/permission/queryPermissionTgStatisData.do?pageNo={0}&promotion_zero_id=${permissionStatis.promotion_zero_id}&report_type=${permissionStatis.report_type}"/>
</body></html>
