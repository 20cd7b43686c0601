<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- General-agent game info. Model: promotionGame (filter), pageInfo (PromotionGame rows), resultMap (platforms), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>总代游戏信息</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/permission/queryPermissionLog.do">额度日志</a> | <a href="${ctx}/sys/permission/queryPermissionTgList.do">总代列表</a> | <a href="${ctx}/sys/permission/queryPromotionGame.do">总代游戏信息</a> | <a href="${ctx}/sys/permission/queryPermissionTgStatisData.do">总代统计</a> | <a href="${ctx}/sys/permission/queryPrUserTeamList.do">团队收益</a> | <a href="${ctx}/sys/permission/updateAgentRelationship.do">修改代理关系</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/permission/queryPromotionGame.do">
用户ID <input type="text" name="user_id" value="${promotionGame.user_id}"> 总代ID <input type="text" name="promotion_zero_id" value="${promotionGame.promotion_zero_id}">
平台 <select name="which_one"><option value="">全部</option><c:forEach items="${resultMap}" var="p"><option value="${p.which_one}"><c:out value="${p.which_name}"/></option></c:forEach></select>
<input type="hidden" name="search_flag" value="1"><input type="submit" value="查询">
</form>
<table border="1">
<tr><th>用户ID</th><th>总代</th><th>一级</th><th>二级</th><th>三级</th><th>手机</th><th>充值</th><th>封禁</th><th>备注</th><th>创建时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="g">
<tr><td>${g.user_id}</td><td>${g.promotion_zero_id}</td><td>${g.promotion_first_id}</td><td>${g.promotion_second_id}</td><td>${g.promotion_third_id}</td><td><c:out value="${g.mobile}"/></td><td>${g.pay_amount}</td><td>${g.disable_status}</td><td><c:out value="${g.remark}"/></td><td>${g.create_time}</td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/sys/permission/queryPromotionGame.do?pageNo={0}&search_flag=1&user_id=${promotionGame.user_id}&promotion_zero_id=${promotionGame.promotion_zero_id}"/>
</body></html>
