<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Authenticator binding (first login). Model: user_name, user_pwd (MD5 hex), gooleAuther (secret),
     googelLiu (Base64 PNG of the QR code). Logging in again with the code posts to loginCheck.do. --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>绑定谷歌验证</title></head>
<body>
<h1>绑定谷歌验证</h1>
<p>用谷歌身份验证器扫描二维码，或手动输入密钥，然后输入验证码登录。</p>
<p><img src="data:image/png;base64,${googelLiu}" alt="QR"></p>
<p>密钥: <b><c:out value="${gooleAuther}"/></b></p>
<form method="post" action="${ctx}/sys/login/loginCheck.do">
<input type="hidden" name="login_user_name" value="<c:out value="${user_name}"/>">
<input type="hidden" name="login_user_pwd" value="<c:out value="${user_pwd}"/>">
<input type="hidden" name="safeLoginFlag" value="0">
<input type="hidden" name="showCodeFlag" value="0">
账号: <c:out value="${user_name}"/><br>
谷歌验证码: <input type="text" name="login_google_psw" autocomplete="off">
<input type="submit" value="登录">
</form>
<p><a href="${ctx}/">返回登录页</a></p>
</body>
</html>
