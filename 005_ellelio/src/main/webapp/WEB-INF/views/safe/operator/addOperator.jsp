<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New operator. Model: roleList, teamTag, teamTagList (ProxyConfiguration: which_one, remark). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增操作员</title></head>
<body>
<p><a href="${ctx}/safe/operator/operatorManager.do">操作员管理</a></p>
<h3>新增操作员</h3>
<form method="post" action="${ctx}/safe/operator/addOperatorAction.do">
<table>
<tr><td>登录名</td><td><input type="text" name="login_name"> <a href="${ctx}/safe/operator/ajaxCheckLoginName.do?login_name=">检查（在地址后加登录名）</a></td></tr>
<tr><td>密码</td><td><input type="password" name="login_pwd"></td></tr>
<tr><td>姓名</td><td><input type="text" name="real_name"></td></tr>
<tr><td>工号</td><td><input type="text" name="job_num"></td></tr>
<tr><td>邮箱</td><td><input type="text" name="email"></td></tr>
<tr><td>状态</td><td><select name="user_status"><option value="1">启用</option><option value="-1">停用</option></select></td></tr>
<tr><td>部门ID</td><td><input type="text" name="dept_id" value="1"></td></tr>
<tr><td>角色</td><td><select name="role_id"><option value="0">请选择</option><c:forEach items="${roleList}" var="r"><option value="${r.role_id}"><c:out value="${r.role_name}"/></option></c:forEach></select></td></tr>
<tr><td>首次登录改密码</td><td><select name="first_updatepwd_flag"><option value="0">否</option><option value="1">是</option></select></td></tr>
<tr><td>动态密码</td><td><select name="dynamic_type"><option value="0">不使用</option><option value="1">手机</option><option value="2">微信</option><option value="3">令牌</option></select>
  手机 <input type="text" name="mobile"> 微信 <input type="text" name="weixin_fakeid"> 令牌ID <input type="text" name="token_id" value="0"></td></tr>
<tr><td>上分权限</td><td><select name="coin_operate_flag"><option value="0">否</option><option value="1">是</option></select></td></tr>
<tr><td>联运操作员</td><td><select name="lianyun_operate_flag"><option value="0">否</option><option value="1">是</option></select></td></tr>
<tr><td>团队</td><td><select name="team_tag"><option value="0">自营</option><c:forEach items="${teamTagList}" var="t"><option value="${t.which_one}"><c:out value="${t.remark}"/></option></c:forEach></select> (当前: ${teamTag})</td></tr>
<tr><td>渠道ID（逗号分隔）</td><td><input type="text" name="channelIdArr"></td></tr>
<tr><td>玩家ID</td><td><input type="text" name="player_id" value="0"></td></tr>
</table>
<input type="submit" value="保存">
</form>
<h4>令牌</h4>
<form method="post" action="${ctx}/safe/operator/ajaxCheckAddToken.do">序列号 <input type="text" name="token_sn"> 绑定账户号 <input type="text" name="token_user"> <input type="submit" value="检查"></form>
<form method="post" action="${ctx}/safe/operator/addAdminTokenAction.do">序列号 <input type="text" name="token_sn"> 绑定账户号 <input type="text" name="token_user"> 姓名 <input type="text" name="real_name"> 登录名 <input type="text" name="user_name"> <input type="submit" value="绑定"></form>
</body></html>
