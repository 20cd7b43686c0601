<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Kou-He bills. Model: gameKhLogDto, pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>扣呵记录</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>扣呵记录</h3>
<form method="get" action="${ctx}/sys/gameKhLog/queryGameKhLog.do">
玩家ID <input type="text" name="userId" value="<c:out value="${gameKhLogDto.userId}"/>">
注单号 <input type="text" name="billNum" value="<c:out value="${gameKhLogDto.billNum}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${gameKhLogDto.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${gameKhLogDto.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>注单号</th><th>局号</th><th>玩家ID</th><th>游戏类型</th><th>下注</th><th>有效</th><th>输赢</th><th>下注时间</th><th>结果</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.billNum}"/></td><td><c:out value="${r.roundId}"/></td><td><c:out value="${r.userId}"/></td><td><c:out value="${r.gameType}"/></td><td><c:out value="${r.bet}"/></td><td><c:out value="${r.betValid}"/></td><td><c:out value="${r.betWinlose}"/></td><td><c:out value="${r.betTime}"/></td><td><c:out value="${r.result}"/></td><td><a href="<c:url value="/sys/gameKhLog/queryGameKhLogDetail.do"><c:param name="gameType" value="${r.gameType}"/><c:param name="billNum" value="${r.billNum}"/></c:url>">详情</a></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/gameKhLog/queryGameKhLog.do"><c:param name="userId" value="${gameKhLogDto.userId}"/><c:param name="billNum" value="${gameKhLogDto.billNum}"/><c:param name="begin_time" value="${gameKhLogDto.begin_time}"/><c:param name="end_time" value="${gameKhLogDto.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
