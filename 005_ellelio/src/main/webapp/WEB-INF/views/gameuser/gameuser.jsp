<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Player details. Model: myQueryForm (GameUserForm), myQueryModel.pageInfo (GameUserData rows, masked by role), gameUserIdList (when an
     external account is not unique), operate_flag, which_one, machine_serial, longin_machine_serial. Actions answer JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>玩家详细信息</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/gameuser/gameuser.do">
玩家ID <input type="text" name="user_id" value="<c:out value="${myQueryForm.user_id}"/>">
外部账号 <input type="text" name="out_account" value="<c:out value="${myQueryForm.out_account}"/>"> 渠道 <input type="text" name="channel_id1" value="<c:out value="${myQueryForm.channel_id1}"/>">
手机 <input type="text" name="account_mobile" value="<c:out value="${myQueryForm.account_mobile}"/>">
账号 <input type="text" name="account_name" value="<c:out value="${myQueryForm.account_name}"/>">
昵称 <input type="text" name="account_nickname" value="<c:out value="${myQueryForm.account_nickname}"/>">
支付宝姓名 <input type="text" name="alipay_name" value="<c:out value="${myQueryForm.alipay_name}"/>">
支付宝账号 <input type="text" name="alipay_no" value="<c:out value="${myQueryForm.alipay_no}"/>">
银行卡 <input type="text" name="bank_no" value="<c:out value="${myQueryForm.bank_no}"/>">
<input type="submit" value="查询">
</form>
<c:if test="${not empty gameUserIdList}"><p>同一外部账号的玩家:
<c:forEach items="${gameUserIdList}" var="g"><a href="${ctx}/gameuser/gameuser.do?user_id=${g.user_id}">${g.user_id}</a> (<c:out value="${g.channel_id}"/>) </c:forEach></p></c:if>
<c:forEach items="${myQueryModel.pageInfo.resultList}" var="u" end="0">
<table border="1">
<tr><th>玩家ID</th><td>${u.user_id}</td><th>昵称</th><td><c:out value="${u.account_nickname}"/></td><th>手机</th><td><c:out value="${u.account_mobile}"/></td></tr>
<tr><th>外部账号</th><td><c:out value="${u.out_account}"/></td><th>渠道</th><td><c:out value="${u.channel_id}"/></td><th>注册时间</th><td>${u.register_time}</td></tr>
<tr><th>游戏币</th><td>${u.game_coin}</td><th>保险箱</th><td>${u.bank_coin}</td><th>在线</th><td>${u.onlineflag}</td></tr>
<tr><th>支付宝</th><td><c:out value="${u.alipay_name}"/> <c:out value="${u.alipay_no}"/></td><th>银行卡</th><td><c:out value="${u.bank_no}"/></td><th>兑换姓名</th><td><c:out value="${u.exchange_name}"/></td></tr>
<tr><th>注册机器码</th><td><c:out value="${machine_serial}"/></td><th>登录机器码</th><td><c:out value="${longin_machine_serial}"/></td><th>注册IP</th><td><c:out value="${u.register_ip}"/> <c:out value="${u.ip_location}"/></td></tr>
<tr><th>黑名单</th><td>${u.black_flag}</td><th>不靠谱</th><td>${u.nogood_flag}</td><th>设备</th><td>${u.device_type}</td></tr>
</table>
<p>
<a href="${ctx}/gameuser/rechargeRecord.do?user_id=${u.user_id}">充值记录</a> |
<a href="${ctx}/gameuser/exchageRecord.do?user_id=${u.user_id}">兑换记录</a> |
<a href="${ctx}/gameuser/queryGameRecord.do?user_id=${u.user_id}">游戏记录</a> |
<a href="${ctx}/gameuser/superiorAgent.do?user_id=${u.user_id}">上级代理</a> |
<a href="${ctx}/gameuser/subAgent.do?user_id=${u.user_id}">下级代理</a> |
<a href="${ctx}/gameuser/fortuneChangeLog.do?user_id=${u.user_id}">彩金变化</a> |
<a href="${ctx}/gameuser/fortuneChangeLogSub.do?user_id=${u.user_id}">福卡变化</a> |
<a href="${ctx}/gameuser/currencyCirculationLog.do?user_id=${u.user_id}">货币流水</a> |
<a href="${ctx}/gameuser/currencyCirculationLogSub.do?user_id=${u.user_id}">货币流水(分表)</a> |
<a href="${ctx}/gameuser/gameuserIds.do?user_id=${u.user_id}&type=100">关联账号</a></p>
<admin:permission requestPath="gameuser/updateUserCoin.do">
<h3>修改金币 (51 减游戏币, 52 加游戏币, 61 减保险箱, 62 加保险箱)</h3>
<form method="post" action="${ctx}/gameuser/updateUserCoin.do"><input type="hidden" name="user_id" value="${u.user_id}"><input type="hidden" name="switch_lang" value="0">
<select name="type"><option value="52">52 加游戏币</option><option value="51">51 减游戏币</option><option value="62">62 加保险箱</option><option value="61">61 减保险箱</option></select>
数量 <input type="text" name="edit_user_val"> 原因 <input type="text" name="reason"> 计入充值 <select name="is_pay"><option value="0">否</option><option value="1">是</option></select>
<input type="submit" value="修改"></form></admin:permission>
<admin:permission requestPath="gameuser/updateUserInfo.do">
<h3>修改玩家信息 (1 昵称, 2 手机, 3 密码, 4 重置银行密码, 7 禁充值, 8 禁登录, 9 不靠谱, 10 禁兑换; 7-10 的值: 1 禁用 0 解除)</h3>
<form method="post" action="${ctx}/gameuser/updateUserInfo.do"><input type="hidden" name="user_id" value="${u.user_id}">
<select name="type"><option value="1">1 昵称</option><option value="2">2 手机</option><option value="3">3 密码</option><option value="4">4 重置银行密码</option>
<option value="7">7 禁充值</option><option value="8">8 禁登录</option><option value="9">9 不靠谱</option><option value="10">10 禁兑换</option></select>
新值 <input type="text" name="edit_user_val"> 原因 <input type="text" name="reason"> <input type="submit" value="修改"></form>
<form method="get" action="${ctx}/gameuser/ajaxCheckMobile.do"><input type="hidden" name="user_id" value="${u.user_id}">手机号是否已被使用 <input type="text" name="mobile"> <input type="submit" value="检查"></form>
</admin:permission>
</c:forEach>
<admin:permission requestPath="gameuser/saveBatchNumber.do">
<h3>批量黑号</h3>
<form method="post" action="${ctx}/gameuser/saveBatchNumber.do">玩家ID(逗号分隔) <input type="text" name="idList"> 原因 <input type="text" name="reason"> <input type="submit" value="保存"></form>
</admin:permission>
</body></html>
