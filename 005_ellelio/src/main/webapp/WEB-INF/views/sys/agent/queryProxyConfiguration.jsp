<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Per-platform promotion configuration (promotion_which_one). Model: proxyConfiguration (filter), pageInfo (ProxyConfiguration rows), prompts.
     seva/update/delProxyConfiguration.do answer a JSON int, refresh_redis.do {"status": n}, ajaxGetTeamTagList.do the lobby versions. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>优惠配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/agent/queryAgentBulletin.do">代理公告</a> | <a href="${ctx}/sys/agent/queryProxyConfiguration.do">优惠配置</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<table border="1">
<tr><th>线路</th><th>推广类型</th><th>备注</th><th>单位</th><th>单位比率</th><th>游客赠送</th><th>绑定手机赠送</th><th>兑换比率</th><th>联运</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="p">
<tr><td>${p.which_one}</td><td>${p.prom_type}</td><td><c:out value="${p.remark}"/></td><td>${p.coin_type}</td><td>${p.coin_rate}</td><td>${p.tourist_coin}</td><td>${p.phone_coin}</td><td>${p.exchange_rate}</td><td>${p.channel_lianyun_flag}</td>
<td><form method="post" action="${ctx}/sys/agent/updateProxyConfiguration.do"><input type="hidden" name="which_one" value="${p.which_one}">
<input type="hidden" name="prom_type" value="${p.prom_type}"><input type="hidden" name="coin_type" value="${p.coin_type}">
<input type="hidden" name="phone_coin_multiple" value="${p.phone_coin_multiple}"><input type="hidden" name="independent_config_flag" value="${p.independent_config_flag}"><input type="hidden" name="u_coin" value="${p.u_coin}">
备注 <input type="text" name="remark" value="<c:out value="${p.remark}"/>"> 游客赠送 <input type="text" name="tourist_coin" value="${p.tourist_coin}"> <input type="submit" value="修改"></form>
<a href="${ctx}/sys/agent/delProxyConfiguration.do?which_one=${p.which_one}">删除</a> <a href="${ctx}/sys/agent/ajaxGetTeamTagList.do?team_tag=${p.which_one}">大厅版本</a></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${ctx}/sys/agent/queryProxyConfiguration.do?pageNo={0}"/>
<h3>新增配置</h3>
<form method="post" action="${ctx}/sys/agent/sevaProxyConfiguration.do">
推广类型 <input type="text" name="prom_type" value="0"> 单位(整数) <input type="text" name="coin_type" value="0"> 备注 <input type="text" name="remark">
单位比率 <input type="text" name="coin_rate"> 游客赠送 <input type="text" name="tourist_coin"> 绑定手机赠送 <input type="text" name="phone_coin"> 兑换比率 <input type="text" name="exchange_rate">
<input type="submit" value="新增">
</form>
<form method="post" action="${ctx}/sys/agent/refresh_redis.do">推广类型 <input type="text" name="prom_type"> <input type="submit" value="刷新Redis"></form>
</body></html>
