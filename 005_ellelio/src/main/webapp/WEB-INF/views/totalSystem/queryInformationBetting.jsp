<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Player betting lookup. Model: gameUserForm (filter), gameUserIdList (when an out account is not unique), gameGamblingLog (summary),
     gameGamblingLogReport (by day), pageInfo (by game), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>玩家下注查询</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/totalSystem/queryInformationBetting.do"><input type="hidden" name="search_flag" value="1">
用户ID <input type="text" name="user_id" value="<c:out value="${gameUserForm.user_id}"/>"> 外部账号 <input type="text" name="out_account" value="<c:out value="${gameUserForm.out_account}"/>">
渠道 <input type="text" name="channel_id" value="<c:out value="${gameUserForm.channel_id}"/>"> 游戏 <input type="text" name="game_id" value="${gameUserForm.game_id}">
开始 <input type="text" name="begin_time" value="${gameUserForm.begin_time}"> 结束 <input type="text" name="end_time" value="${gameUserForm.end_time}">
<input type="submit" value="查询"> <input type="submit" value="导出" formaction="${ctx}/totalSystem/PlayerBettingExcel.do">
</form>
<c:if test="${not empty gameUserIdList}"><p>候选用户: <c:forEach items="${gameUserIdList}" var="u"><a href="${ctx}/totalSystem/queryInformationBetting.do?user_id=${u.user_id}">${u.user_id}</a> </c:forEach></p></c:if>
<c:if test="${not empty gameGamblingLog}"><p>汇总: 局数 ${gameGamblingLog.game_times} 下注 ${gameGamblingLog.game_bet} 输赢 ${gameGamblingLog.game_winlose} 税收 ${gameGamblingLog.tax_num}</p></c:if>
<h3>按日</h3>
<table border="1"><tr><th>日期</th><th>局数</th><th>下注</th><th>输赢</th><th>税收</th></tr>
<c:forEach items="${gameGamblingLogReport}" var="d"><tr><td>${d.begin_time}</td><td>${d.game_times}</td><td>${d.game_bet}</td><td>${d.game_winlose}</td><td>${d.tax_num}</td></tr></c:forEach>
</table>
<h3>按游戏</h3>
<table border="1"><tr><th>游戏</th><th>局数</th><th>下注</th><th>输赢</th><th>税收</th></tr>
<c:forEach items="${pageInfo.resultList}" var="d"><tr><td>${d.game_id}</td><td>${d.game_times}</td><td>${d.game_bet}</td><td>${d.game_winlose}</td><td>${d.tax_num}</td></tr></c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/totalSystem/queryInformationBetting.do?search_flag=1&pageNo={0}&user_id=${gameUserForm.user_id}&begin_time=${gameUserForm.begin_time}&end_time=${gameUserForm.end_time}"/>
</body></html>
