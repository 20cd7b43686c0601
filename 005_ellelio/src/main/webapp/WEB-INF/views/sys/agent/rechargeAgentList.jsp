<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Recharge agents. Model: pageInfo (RechargeAgent rows), prompts. update/getGoogleAutherCode answer JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>代充列表</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/agent/rechargeAgentList.do">登录名 <input type="text" name="login_name" value="<c:out value="${param.login_name}"/>"> <input type="submit" value="查询"></form>
<table border="1">
<tr><th>ID</th><th>登录名</th><th>谷歌秘钥</th><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="a">
<tr><td>${a.id}</td><td><c:out value="${a.login_name}"/></td><td><c:out value="${a.googleAuther}"/></td>
<td><form method="post" action="${ctx}/sys/agent/updateRechargeAgent.do"><input type="hidden" name="id" value="${a.id}">
<input type="text" name="googleAuther" value="<c:out value="${a.googleAuther}"/>"> <input type="submit" value="修改"></form></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/sys/agent/rechargeAgentList.do?pageNo={0}&login_name=${fn:escapeXml(param.login_name)}"/>
<h3>新增代充</h3>
<form method="post" action="${ctx}/sys/agent/addAgentInfo.do">
登录名 <input type="text" name="login_name"> 密码 <input type="password" name="login_pwd"> <input type="submit" value="新增">
</form>
<p><a href="${ctx}/sys/agent/getGoogleAutherCode.do">生成谷歌秘钥</a></p>
</body></html>
