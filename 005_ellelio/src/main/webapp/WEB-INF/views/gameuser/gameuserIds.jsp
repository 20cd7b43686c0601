<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Accounts related to a player (type 1 phone, 2 Alipay, 3 bank card, 4 register machine, 5 register ip, 6/7 real names, 8 login machine, 100 all).
     Model: pageInfo (SameUserData rows, masked by role). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>关联账号</title></head>
<body>
<p><a href="${ctx}/gameuser/gameuser.do?user_id=<c:out value="${param.user_id}"/>">玩家详细信息</a> |
<c:forEach items="1,2,3,4,5,6,7,8,100" var="t"><a href="${ctx}/gameuser/gameuserIds.do?user_id=<c:out value="${param.user_id}"/>&type=${t}">类型${t}</a> </c:forEach></p>
<table border="1">
<tr><th>玩家ID</th><th>昵称</th><th>游戏币</th><th>保险箱</th><th>手机</th><th>支付宝</th><th>支付宝姓名</th><th>银行卡</th><th>兑换姓名</th><th>机器码</th><th>注册IP</th><th>注册时间</th><th>渠道</th><th>最后登录</th><th>黑名单</th></tr>
<c:forEach items="${pageInfo.resultList}" var="s">
<tr><td><a href="${ctx}/gameuser/gameuser.do?user_id=${s.user_id}">${s.user_id}</a></td><td><c:out value="${s.account_nickname}"/></td><td>${s.game_coin}</td><td>${s.bank_coin}</td>
<td><c:out value="${s.account_mobile}"/></td><td><c:out value="${s.alipay_no}"/></td><td><c:out value="${s.ali_name}"/></td><td><c:out value="${s.bank_no}"/></td><td><c:out value="${s.exchange_name}"/></td>
<td><c:out value="${s.machine_serial}"/></td><td><c:out value="${s.register_ip}"/></td><td>${s.register_time}</td><td><c:out value="${s.channel_id}"/></td><td>${s.last_logintime}</td><td>${s.blackflag}</td></tr>
</c:forEach>
</table>
<p>共 ${pageInfo.allCounts} 条</p>
</body></html>
