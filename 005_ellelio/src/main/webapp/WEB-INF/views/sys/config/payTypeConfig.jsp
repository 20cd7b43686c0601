<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Recharge (pay type) configuration. Model: payAmountList (filter: status 99 = all), payTypeConfigList (AllPayAmountList rows), teamTag;
     for platform users (teamTag <= 0) also payTypeStatistics and the Redis switches. The actions answer JSON {retCode}. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>充值配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/config/payOpenswitchInfo.do">下单间隔和限制额度</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/config/payTypeConfig.do">
状态 <select name="status"><option value="1">开启</option><option value="0" ${payAmountList.status == 0 ? 'selected' : ''}>关闭</option><option value="99" ${empty payAmountList.status ? 'selected' : ''}>全部</option></select>
后台状态 <select name="admin_status"><option value="99">全部</option><option value="1" ${payAmountList.admin_status == 1 ? 'selected' : ''}>显示</option><option value="0" ${payAmountList.admin_status == 0 ? 'selected' : ''}>隐藏</option></select>
<input type="submit" value="查询">
</form>
<c:if test="${teamTag <= 0}"><p>今日充值 ${payTypeStatistics.pay_total} 赠送 ${payTypeStatistics.give_total}</p></c:if>
<table border="1"><tr><th>编号</th><th>支付类型</th><th>名称</th><th>金额</th><th>最小</th><th>最大</th><th>状态</th><th>排序</th><th>显示</th><th>推荐</th><th>充值提醒</th></tr>
<c:forEach items="${payTypeConfigList}" var="p"><tr><td>${p.id}</td><td>${p.payType}</td><td><c:out value="${p.payName}"/></td><td><c:out value="${p.amounts}"/></td><td>${p.minAmount}</td><td>${p.maxAmount}</td>
<td>${p.status}</td><td>${p.indexNum}</td>
<td><admin:permission requestPath="sys/config/ajaxUpdatePayTypeConfigList.do">${p.admin_status} <a href="${ctx}/sys/config/ajaxUpdatePayTypeConfigList.do?id=${p.id}&admin_status=${p.admin_status == 1 ? 0 : 1}">切换</a> <a href="${ctx}/sys/config/ajaxUpdatePayTypeConfigList.do?id=${p.id}&admin_status=2">显示并推荐</a></admin:permission></td>
<td><admin:permission requestPath="sys/config/ajaxUpdateRecommendStatusConfigList.do">${p.recommended_status} <a href="${ctx}/sys/config/ajaxUpdateRecommendStatusConfigList.do?id=${p.id}&recommended_status=${p.recommended_status == 1 ? 0 : 1}">切换</a></admin:permission></td>
<td><admin:permission requestPath="sys/config/ajaxUpdatePayTypeMsgFlag.do">${p.open_msg_flag} <a href="${ctx}/sys/config/ajaxUpdatePayTypeMsgFlag.do?id=${p.id}&open_msg_flag=${p.open_msg_flag == 1 ? 0 : 1}">切换</a></admin:permission></td></tr></c:forEach>
</table>
<admin:permission requestPath="sys/config/updatePayAmountListIdxNew.do">
<h3>排序 (JSON: {"编号":"序号",...})</h3>
<form method="post" action="${ctx}/sys/config/updatePayAmountListIdxNew.do"><input type="text" name="obj" size="60"> <input type="submit" value="保存排序"></form>
</admin:permission>
<admin:permission requestPath="sys/config/updateThirdPayAmount.do">
<h3>第三方金额 (只填一项)</h3>
<form method="post" action="${ctx}/sys/config/updateThirdPayAmount.do">支付宝 <input type="text" name="thirdconfigAli"> 支付宝二 <input type="text" name="thirdconfigAliTwo"> 微信 <input type="text" name="thirdconfigWx"> <input type="submit" value="保存"></form>
</admin:permission>
<c:if test="${teamTag <= 0}"><admin:permission requestPath="sys/config/updateAliLimitAmount.do">
<h3>支付开关</h3>
<form method="post" action="${ctx}/sys/config/updateAliLimitAmount.do">
代理推荐 <input type="text" name="agentpay_recommended_status" value="${agentpay_recommended_status}" size="4"> 专属推荐 <input type="text" name="exclusive_recommended_status" value="${exclusive_recommended_status}" size="4">
推荐金额 <input type="text" name="amount_recommended_status" value="${amount_recommended_status}" size="8"> 聊天充值 <input type="text" name="chatpay_open_status" value="${chatpay_open_status}" size="2">
VIP充值 <input type="text" name="vippay_open_status" value="${vippay_open_status}" size="2"> 下单时间 <input type="text" name="order_pay_time" value="${order_pay_time}" size="4">
聊天ID <input type="text" name="jiuChatId" value="<c:out value="${jiuChatId}"/>"> <input type="submit" value="保存"></form>
</admin:permission></c:if>
</body></html>
