<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Login. Model: error, dpass, safeLoginFlag, admin_logo; request vercode_flag ("1" = captcha shown; kept after a
     failed try through the posted showCodeFlag). The typed password field has no name: only its MD5 hex is sent,
     in login_user_pwd (safe-login flag off). --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title><c:out value="${admin_logo}"/> 登录</title>
<script src="${ctx}/js/md5.js"></script>
</head>
<body>
<h1><c:out value="${admin_logo}"/> 登录</h1>
<c:if test="${not empty error}"><p style="color:red"><c:out value="${error}"/></p></c:if>
<c:set var="showCode" value="${vercode_flag == '1' or param.showCodeFlag == '1'}"/>
<form method="post" action="${ctx}/sys/login/loginCheck.do"
      onsubmit="var p = document.getElementById('pwd').value; this.login_user_pwd.value = p ? md5(p) : ''; return true;">
<input type="hidden" name="login_user_pwd">
<input type="hidden" name="safeLoginFlag" value="0">
<input type="hidden" name="showCodeFlag" value="${showCode ? '1' : '0'}">
<table>
  <tr><td>账号</td><td><input type="text" name="login_user_name" value="<c:out value="${param.login_user_name}"/>"></td></tr>
  <tr><td>密码</td><td><input type="password" id="pwd"></td></tr>
  <tr><td>谷歌验证码</td><td><input type="text" name="login_google_psw" autocomplete="off"> (首次登录留空)</td></tr>
  <c:if test="${showCode}">
  <tr><td>验证码</td><td><input type="text" name="verifyCode" autocomplete="off">
    <img src="${ctx}/captcha" alt="captcha" title="点击刷新" onclick="this.src='${ctx}/captcha?t=' + new Date().getTime()"></td></tr>
  </c:if>
</table>
<input type="submit" value="登录">
</form>
</body>
</html>
