<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Main page. Model: admin_portal (AdminPortal), team_tag, admin_logo, userLoginInfo (optional), promptsType/promptsContent.
     Session: loginUser (User: menu from showList / rightFuncs), adminPanels (List<AdminPanel>). --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title><c:out value="${admin_logo}"/> 主菜单</title></head>
<body>
<p><b><c:out value="${admin_logo}"/></b> |
  <c:out value="${sessionScope.loginUser.real_name}"/> (<c:out value="${sessionScope.loginUser.login_name}"/>, <c:out value="${sessionScope.loginUser.role_name}"/>) |
  <a href="${ctx}/sys/index/index.do">主菜单</a> |
  <a href="${ctx}/sys/index/informationPortal.do?portal_id=${admin_portal.portal_id}">信息门户</a> |
  <a href="${ctx}/sysMenu/sysMenuManager.do">菜单</a> |
  <a href="${ctx}/sys/index/ajaxGetMessageData.do">消息数</a> |
  <a href="${ctx}/sys/login/logout.do">退出</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<c:if test="${not empty userLoginInfo}"><p><c:out value="${userLoginInfo}"/></p></c:if>

<h2>菜单</h2>
<%@ include file="/WEB-INF/views/common/menu.jspf" %>

<h2>门户: <c:out value="${admin_portal.portal_name}"/></h2>
<%@ include file="/WEB-INF/views/common/panels.jspf" %>

<h2>修改密码</h2>
<form method="post" action="${ctx}/sys/login/ajaxchangeUserPasswordAction.do">
原密码 <input type="password" name="new_password"> 新密码 <input type="password" name="new_password1">
<input type="submit" value="修改">
</form>

<h2>动态验证</h2>
<form method="post" action="${ctx}/sys/login/ajaxupdateDynamictype.do">
<select name="Dynamictype">
  <option value="0">不使用</option><option value="1">短信</option><option value="2">微信</option><option value="3">令牌</option>
</select>
手机 <input type="text" name="Mobile"> 微信 <input type="text" name="Weixin">
<input type="submit" value="修改">
</form>

<h2>皮肤</h2>
<form method="post" action="${ctx}/sys/index/ajaxSettingThemes.do">
<input type="text" name="themes" value="<c:out value="${sessionScope.loginUser.themes}"/>"> <input type="submit" value="设置">
</form>

<h2>其他</h2>
<ul>
  <li><a href="${ctx}/sys/index/revealIndex.do">数据墙</a></li>
  <admin:permission requestPath="sys/index/googleindex.do"><li><a href="<c:url value="/sys/index/googleindex.do"><c:param name="user" value="${sessionScope.loginUser.login_name}"/><c:param name="host" value="admin"/></c:url>">谷歌二维码测试</a></li></admin:permission>
  <admin:permission requestPath="sys/index/testZhaoShang.do"><li><a href="${ctx}/sys/index/testZhaoShang.do">testZhaoShang</a></li></admin:permission>
  <admin:permission requestPath="sys/index/testpay.do"><li><a href="${ctx}/sys/index/testpay.do">testpay</a></li></admin:permission>
  <admin:permission requestPath="sys/index/testDynamicDataSource.do"><li><a href="${ctx}/sys/index/testDynamicDataSource.do?key=test">测试动态数据源</a></li></admin:permission>
</ul>
</body>
</html>
