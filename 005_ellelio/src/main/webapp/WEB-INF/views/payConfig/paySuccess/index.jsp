<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Success rates per open pay view x merchant of the user's team. Model: search, paySuccess (PaySuccessLog rows; absent when empty).
     testPayChannel.do answers JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>支付成功率</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<table border="1"><tr><th>支付配置</th><th>类型</th><th>团队</th><th>商户</th><th>状态</th><th>权重</th><th>5分钟</th><th>15分钟</th><th>30分钟</th><th>今日</th><th>昨日</th><th>测试</th></tr>
<c:forEach items="${paySuccess}" var="s"><tr><td><c:out value="${s.payViewName}"/></td><td><c:out value="${s.payTypeName}"/></td><td><c:out value="${s.teamName}"/></td><td><c:out value="${s.merchantName}"/></td>
<td>${s.status}</td><td>${s.weight}</td><td>${s.success5}</td><td>${s.success15}</td><td>${s.success30}</td>
<td>${s.successToday}</td><td>${s.successYesterday}</td>
<td><admin:permission requestPath="payConfig/paySuccess/testPayChannel.do"><form method="post" action="${ctx}/payConfig/paySuccess/testPayChannel.do">
<input type="hidden" name="merchantId" value="${s.merchantId}"><input type="hidden" name="whichOne" value="${s.whichOne}"><input type="hidden" name="payMethodId" value="${s.payMethodId}">
<input type="hidden" name="payChannelId" value="${s.payChannelId}"><input type="hidden" name="payTypeId" value="${s.payTypeId}">金额 <input type="text" name="testAmount" size="4"> <input type="submit" value="测试"></form></admin:permission></td></tr></c:forEach>
</table>
</body></html>
