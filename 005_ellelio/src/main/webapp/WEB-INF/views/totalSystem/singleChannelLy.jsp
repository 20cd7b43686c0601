<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Joint-operation channels on one day with their games. Model: querylisttDayTotal (gameList, totals), allCounts, pageNo, pageSize, roleid, prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>单个渠道统计历史</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/totalSystem/totalChannelLy.do">渠道统计历史</a> | <a href="${ctx}/totalSystem/singleChannelLy.do">单个渠道统计历史</a> | <a href="${ctx}/totalSystem/totalChannelLyMonth.do">渠道按月统计历史</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/singleChannelLy.do">渠道 <input type="text" name="channel_id" value="<c:out value="${param.channel_id}"/>"> 日期 <input type="text" name="begin_time" value="${param.begin_time}"> <input type="submit" value="查询"></form>
<table border="1">
<tr><th>渠道</th><th>日期</th><th>注册</th><th>登录</th><th>充值人数</th><th>充值金额</th><th>新玩家充值</th><th>运营赠送</th><th>兑换手续费</th><th>币总量</th><th>总局数</th><th>总税收</th><th>游戏</th></tr>
<c:forEach items="${querylisttDayTotal}" var="r"><tr><td><c:out value="${r.channel_id}"/> <c:out value="${r.channel_name}"/></td><%@ include file="taxCells.jspf" %></tr></c:forEach>
<c:forEach items="${none}" var="r"><tr><td><c:out value="${r.channel_id}"/> <c:out value="${r.channel_name}"/></td><%@ include file="taxCells.jspf" %></tr></c:forEach>
</table>
<admin:page curPageNo="${pageNo}" totalCount="${allCounts}" pageCount="${pageSize}" pageLink="${ctx}/totalSystem/singleChannelLy.do?pageNo={0}&channel_id=${param.channel_id}&begin_time=${param.begin_time}&end_time=${param.end_time}"/>
</body></html>
