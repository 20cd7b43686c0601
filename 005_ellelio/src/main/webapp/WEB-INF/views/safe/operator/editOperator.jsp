<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Edit an operator. Model: operatorInfo, roleList, tokenUser, already_channelList, unready_channelList (VersionLobby). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改操作员</title></head>
<body>
<p><a href="${ctx}/safe/operator/operatorManager.do">操作员管理</a> | <a href="${ctx}/safe/operator/operatorInfo.do?userId=${operatorInfo.user_id}">详情</a></p>
<h3>修改操作员 <c:out value="${operatorInfo.login_name}"/></h3>
<form method="post" action="${ctx}/safe/operator/editOperatorAction.do">
<input type="hidden" name="user_id" value="${operatorInfo.user_id}">
<table>
<tr><td>登录名</td><td><input type="text" name="login_name" value="<c:out value="${operatorInfo.login_name}"/>"></td></tr>
<tr><td>密码（空则不改）</td><td><input type="password" name="login_pwd"></td></tr>
<tr><td>姓名</td><td><input type="text" name="real_name" value="<c:out value="${operatorInfo.real_name}"/>"></td></tr>
<tr><td>工号</td><td><input type="text" name="job_num" value="<c:out value="${operatorInfo.job_num}"/>"></td></tr>
<tr><td>邮箱</td><td><input type="text" name="email" value="<c:out value="${operatorInfo.email}"/>"></td></tr>
<tr><td>状态</td><td><select name="user_status"><option value="1">启用</option><option value="-1" ${operatorInfo.user_status == -1 ? 'selected' : ''}>停用</option></select></td></tr>
<tr><td>部门ID</td><td><input type="text" name="dept_id" value="${operatorInfo.dept_id}"></td></tr>
<tr><td>角色</td><td><select name="role_id"><option value="0">请选择</option><c:forEach items="${roleList}" var="r"><option value="${r.role_id}" ${operatorInfo.role_id == r.role_id ? 'selected' : ''}><c:out value="${r.role_name}"/></option></c:forEach></select></td></tr>
<tr><td>动态密码</td><td><select name="dynamic_type"><c:forEach items="0,1,2,3" var="t"><option value="${t}" ${operatorInfo.dynamic_type == t ? 'selected' : ''}>${t}</option></c:forEach></select> (0 不使用, 1 手机, 2 微信, 3 令牌)
  手机 <input type="text" name="mobile" value="<c:out value="${operatorInfo.mobile}"/>"> 微信 <input type="text" name="weixin_fakeid" value="<c:out value="${operatorInfo.weixin_fakeid}"/>"> 令牌ID <input type="text" name="token_id" value="${tokenUser.token_id}"></td></tr>
<tr><td>上分权限</td><td><select name="coin_operate_flag"><option value="0">否</option><option value="1" ${operatorInfo.coin_operate_flag == 1 ? 'selected' : ''}>是</option></select></td></tr>
<tr><td>联运操作员</td><td><select name="lianyun_operate_flag"><option value="0">否</option><option value="1" ${operatorInfo.lianyun_operate_flag == 1 ? 'selected' : ''}>是</option></select></td></tr>
<tr><td>渠道ID（逗号分隔）</td><td><input type="text" name="channelIdArr" value="<c:out value="${operatorInfo.channel_idlist}"/>"></td></tr>
<tr><td>玩家ID</td><td><input type="text" name="player_id" value="${operatorInfo.player_id}"></td></tr>
</table>
<input type="submit" value="保存">
</form>
<h4>已有渠道</h4>
<ul><c:forEach items="${already_channelList}" var="v"><li><c:out value="${v.channel_id}"/> <c:out value="${v.channel_name}"/></li></c:forEach></ul>
<h4>可选渠道</h4>
<ul><c:forEach items="${unready_channelList}" var="v"><li><c:out value="${v.channel_id}"/> <c:out value="${v.channel_name}"/></li></c:forEach></ul>
</body></html>
