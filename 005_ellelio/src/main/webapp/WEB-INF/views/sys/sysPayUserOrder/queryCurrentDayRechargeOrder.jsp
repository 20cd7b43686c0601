<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Today's paying players. Model: currentDayPayUserOrder (filter; sort_param 1 amount, 2 count), pageInfo (CurrentDayPayUserOrder rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>当日充值</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysPayUserOrder/queryPayUserOrder.do">充值订单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysPayUserOrder/queryCurrentDayRechargeOrder.do">
玩家ID <input type="text" name="order_user_id" value="<c:out value="${currentDayPayUserOrder.order_user_id}"/>"> 渠道 <input type="text" name="order_channel" value="<c:out value="${currentDayPayUserOrder.order_channel}"/>">
开始 <input type="text" name="begin_time" value="<c:out value="${currentDayPayUserOrder.begin_time}"/>"> 结束 <input type="text" name="end_time" value="<c:out value="${currentDayPayUserOrder.end_time}"/>">
排序 <select name="sort_param"><option value="1">充值金额</option><option value="2" ${currentDayPayUserOrder.sort_param == 2 ? 'selected' : ''}>充值次数</option></select>
<input type="submit" value="查询">
<admin:permission requestPath="sys/sysPayUserOrder/CurrentDayRechargeOrderExcel.do"><input type="submit" value="导出Excel" formaction="${ctx}/sys/sysPayUserOrder/CurrentDayRechargeOrderExcel.do"></admin:permission>
</form>
<table border="1"><tr><th>玩家ID</th><th>昵称</th><th>渠道</th><th>设备</th><th>充值金额</th><th>充值次数</th><th>注册时间</th><th>在线</th></tr>
<c:forEach items="${pageInfo.resultList}" var="o"><tr><td>${o.order_user_id}</td><td><c:out value="${o.account_nickname}"/></td><td><c:out value="${o.order_channel}"/></td><td>${o.device_type}</td>
<td>${o.order_actual_amount_sum}</td><td>${o.order_actual_amount_count}</td><td>${o.register_date}</td><td>${o.online_flag}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/sys/sysPayUserOrder/queryCurrentDayRechargeOrder.do"><c:param name="order_user_id" value="${currentDayPayUserOrder.order_user_id}"/><c:param name="order_channel" value="${currentDayPayUserOrder.order_channel}"/><c:param name="begin_time" value="${currentDayPayUserOrder.begin_time}"/><c:param name="end_time" value="${currentDayPayUserOrder.end_time}"/><c:param name="sort_param" value="${currentDayPayUserOrder.sort_param}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
