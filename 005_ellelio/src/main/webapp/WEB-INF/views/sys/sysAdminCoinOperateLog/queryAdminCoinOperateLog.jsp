<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Coin operations by operators. Model: adminCoinOperateLog, pageInfo. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>后台币操作日志</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<h3>后台币操作日志</h3>
<form method="get" action="${ctx}/sys/sysAdminCoinOperateLog/queryAdminCoinOperateLog.do">
玩家ID <input type="text" name="user_id" value="<c:out value="${adminCoinOperateLog.user_id}"/>">
操作人 <input type="text" name="operator" value="<c:out value="${adminCoinOperateLog.operator}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${adminCoinOperateLog.begin_time}"/>">
结束 <input type="text" name="end_time" value="<c:out value="${adminCoinOperateLog.end_time}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>玩家ID</th><th>原金币</th><th>操作金币</th><th>原元宝</th><th>操作元宝</th><th>操作人</th><th>IP</th><th>时间</th><th>备注</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td><c:out value="${r.id}"/></td><td><c:out value="${r.user_id}"/></td><td><c:out value="${r.original_gamecoin}"/></td><td><c:out value="${r.operat_gamecoin}"/></td><td><c:out value="${r.original_number}"/></td><td><c:out value="${r.op_number}"/></td><td><c:out value="${r.operator}"/></td><td><c:out value="${r.op_ip}"/></td><td><c:out value="${r.create_time}"/></td><td><c:out value="${r.remark}"/></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysAdminCoinOperateLog/queryAdminCoinOperateLog.do"><c:param name="user_id" value="${adminCoinOperateLog.user_id}"/><c:param name="operator" value="${adminCoinOperateLog.operator}"/><c:param name="begin_time" value="${adminCoinOperateLog.begin_time}"/><c:param name="end_time" value="${adminCoinOperateLog.end_time}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
