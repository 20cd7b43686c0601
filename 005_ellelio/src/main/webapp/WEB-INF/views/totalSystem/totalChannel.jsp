<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Channel statistics (natural users included). Model: querylisttDayTotal (today's rows per channel with their games), gameRecordTaxAll (history per day and channel), allCounts, pageNo, pageSize, roleid, prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>渠道统计</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/totalSystem/totalChannelAll.do">渠道统计总计</a> | <a href="${ctx}/totalSystem/totalChannelByNewUser.do">新增用户统计</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/totalChannel.do">
渠道 <input type="text" name="channel_id" value="<c:out value="${param.channel_id}"/>"> 开始 <input type="text" name="begin_time" value="${param.begin_time}"> 结束 <input type="text" name="end_time" value="${param.end_time}">
<input type="submit" value="查询"> <input type="submit" value="导出" formaction="${ctx}/totalSystem/totalChannelExcel.do">
</form>
<table border="1">
<tr><th>渠道</th><th>日期</th><th>注册</th><th>登录</th><th>充值人数</th><th>充值金额</th><th>新玩家充值</th><th>运营赠送</th><th>兑换手续费</th><th>币总量</th><th>总局数</th><th>总税收</th><th>游戏</th></tr>
<c:forEach items="${querylisttDayTotal}" var="r"><tr><td><c:out value="${r.channel_id}"/></td><%@ include file="taxCells.jspf" %></tr></c:forEach>
<c:forEach items="${gameRecordTaxAll}" var="r"><tr><td><c:out value="${r.channel_id}"/></td><%@ include file="taxCells.jspf" %></tr></c:forEach>
</table>
<admin:page curPageNo="${pageNo}" totalCount="${allCounts}" pageCount="${pageSize}" pageLink="${ctx}/totalSystem/totalChannel.do?pageNo={0}&channel_id=${param.channel_id}&begin_time=${param.begin_time}&end_time=${param.end_time}"/>
</body></html>
