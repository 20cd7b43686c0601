<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Order interval and limit. Model: payOpenSwitchInfo (amount shown in yuan). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>下单间隔和限制额度</title></head>
<body>
<p><a href="${ctx}/sys/config/payTypeConfig.do">充值配置</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<table border="1"><tr><th>聊天充值</th><th>VIP充值</th><th>下单间隔</th><th>限额开关</th><th>限制额度(元)</th></tr>
<tr><td>${payOpenSwitchInfo.chatpay_tag}</td><td>${payOpenSwitchInfo.vippay_tag}</td><td>${payOpenSwitchInfo.time_interval}</td><td>${payOpenSwitchInfo.chatpaylimt_tag}</td><td>${payOpenSwitchInfo.chatpaylimt_amount}</td></tr></table>
<admin:permission requestPath="sys/config/updatepayOpenSwitchInfo.do">
<form method="post" action="${ctx}/sys/config/updatepayOpenSwitchInfo.do">
下单间隔 <input type="text" name="time_interval" value="${payOpenSwitchInfo.time_interval}"> 限制额度(元) <input type="text" name="chatpaylimt_amount" value="${payOpenSwitchInfo.chatpaylimt_amount}">
<input type="submit" value="修改"></form>
</admin:permission>
</body></html>
