<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- General agents. Model: promotionAgent (filter), pageInfo (PromotionAgentList rows), resultMap (platforms), role_id, prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>总代列表</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/permission/queryPermissionLog.do">额度日志</a> | <a href="${ctx}/sys/permission/queryPermissionTgList.do">总代列表</a> | <a href="${ctx}/sys/permission/queryPromotionGame.do">总代游戏信息</a> | <a href="${ctx}/sys/permission/queryPermissionTgStatisData.do">总代统计</a> | <a href="${ctx}/sys/permission/queryPrUserTeamList.do">团队收益</a> | <a href="${ctx}/sys/permission/updateAgentRelationship.do">修改代理关系</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/permission/queryPermissionTgList.do">
用户ID <input type="text" name="user_id" value="${promotionAgent.user_id}">
平台 <select name="which_one"><option value="">全部</option><c:forEach items="${resultMap}" var="p"><option value="${p.which_one}" ${p.which_one == promotionAgent.which_one ? 'selected' : ''}><c:out value="${p.which_name}"/></option></c:forEach></select>
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>代理ID</th><th>用户ID</th><th>平台</th><th>手机</th><th>余额</th><th>分成比例</th><th>状态</th><th>会员数</th><th>推广码</th><th>备注</th><th>修改</th><th>重置</th></tr>
<c:forEach items="${pageInfo.resultList}" var="a">
<tr><td>${a.promotion_id}</td><td>${a.user_id}</td><td>${a.which_one}</td><td><c:out value="${a.user_mobile}"/></td><td>${a.can_get_coin}</td><td>${a.proportions}</td><td>${a.user_status}</td><td>${a.user_count}</td><td><c:out value="${a.promotion_code}"/></td><td><c:out value="${a.remark}"/></td>
<td><form method="post" action="${ctx}/sys/permission/updatePermissionTgList.do"><input type="hidden" name="user_id" value="${a.user_id}">
比例 <input type="text" name="proportions" value="${a.proportions}" size="4"> 状态 <input type="text" name="user_status" value="${a.user_status}" size="2"> <input type="submit" value="修改"></form></td>
<td><form method="post" action="${ctx}/sys/permission/resetPassword.do"><input type="hidden" name="user_id" value="${a.user_id}">新密码 <input type="password" name="login_pwd" size="8"> <input type="submit" value="重置"></form></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/sys/permission/queryPermissionTgList.do?pageNo={0}&user_id=${promotionAgent.user_id}&which_one=${promotionAgent.which_one}"/>
<h3>新增总代</h3>
<form method="post" action="${ctx}/sys/permission/addPermissionTgList.do">
用户ID <input type="text" name="user_id"> 分成比例(10-100) <input type="text" name="proportions"> 手机 <input type="text" name="user_mobile"> 密码 <input type="password" name="login_pwd">
平台 <select name="which_one"><c:forEach items="${resultMap}" var="p"><option value="${p.which_one}"><c:out value="${p.which_name}"/></option></c:forEach></select>
<input type="submit" value="新增">
</form>
<h3>增加收益 (1-100000 元)</h3>
<form method="post" action="${ctx}/sys/permission/updatePermissionTgActive.do">用户ID <input type="text" name="promotionid_active"> 金额 <input type="text" name="game_coin_active"> <input type="submit" value="增加"></form>
</body></html>
