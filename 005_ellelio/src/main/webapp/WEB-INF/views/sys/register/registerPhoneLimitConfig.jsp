<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- How many accounts one phone number may register: config_type 1 for platforms (teams), 2 for channels.
     Model: params (filter), pageInfo (RegisterPhoneNumConfig rows). Update answers JSON {status, message};
     checkControlContent answers {status, globalId | message}. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>注册手机号数量配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/register/registerPhoneLimitConfig.do">
类型 <select name="config_type"><option value="">全部</option><option value="1" <c:if test="${params.config_type == 1}">selected</c:if>>平台</option><option value="2" <c:if test="${params.config_type == 2}">selected</c:if>>渠道</option></select>
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>类型</th><th>平台</th><th>控制内容 / 起始数量 / 限制时间 / 开关 / 范围</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td>${r.config_id}</td><td>${r.config_type == 1 ? '平台' : '渠道'}</td><td>${r.plat_id}</td>
<td><admin:permission requestPath="sys/register/updateRegisterPhoneLimitConfig.do"><form method="post" action="${ctx}/sys/register/updateRegisterPhoneLimitConfig.do"><input type="hidden" name="config_id" value="${r.config_id}">
<input type="text" name="control_content" value="<c:out value="${r.control_content}"/>"> <input type="text" name="config_start_num" size="4" value="<c:out value="${r.config_start_num}"/>">
<input type="text" name="config_limit_time" size="4" value="${r.config_limit_time}"> <input type="text" name="config_switch" size="2" value="${r.config_switch}"> <input type="text" name="config_scope" size="2" value="${r.config_scope}">
<input type="submit" value="更新"></form></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/register/registerPhoneLimitConfig.do"><c:param name="config_type" value="${params.config_type}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="sys/register/checkControlContent.do"><h3>检查控制内容</h3>
<form method="get" action="${ctx}/sys/register/checkControlContent.do">平台ID <input type="text" name="plat_id" value="${sessionScope.loginUser.team_tag}"> 类型 <select name="config_type"><option value="1">平台</option><option value="2">渠道</option></select>
内容(逗号分隔) <input type="text" name="control_content"> <input type="submit" value="检查"></form></admin:permission>
<admin:permission requestPath="sys/register/addRegisterPhoneLimitConfig.do"><h3>新增</h3>
<form method="post" action="${ctx}/sys/register/addRegisterPhoneLimitConfig.do">
类型 <select name="config_type"><option value="1">平台</option><option value="2">渠道</option></select>
平台ID(逗号分隔) <input type="text" name="control_content_plat"> 或 渠道ID(逗号分隔) <input type="text" name="control_content_channel"><br>
起始数量 <input type="text" name="config_start_num"> 限制时间 <input type="text" name="config_limit_time"> 开关 <input type="text" name="config_switch"> 范围 <input type="text" name="config_scope">
<input type="submit" value="新增"></form></admin:permission>
</body></html>
