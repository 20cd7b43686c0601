<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- One operator. Model: operatorInfoModel (operatorInfo, tokenUser), tab (tabTag). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>操作员详情</title></head>
<body>
<p><a href="${ctx}/safe/operator/operatorManager.do">操作员管理</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<c:set var="o" value="${operatorInfoModel.operatorInfo}"/>
<h3>操作员详情</h3>
<table border="1">
<tr><th>ID</th><td>${o.user_id}</td></tr>
<tr><th>登录名</th><td><c:out value="${o.login_name}"/></td></tr>
<tr><th>姓名</th><td><c:out value="${o.real_name}"/></td></tr>
<tr><th>角色</th><td><c:out value="${o.role_name}"/> (${o.role_id})</td></tr>
<tr><th>部门ID</th><td>${o.dept_id}</td></tr>
<tr><th>工号</th><td><c:out value="${o.job_num}"/></td></tr>
<tr><th>邮箱</th><td><c:out value="${o.email}"/></td></tr>
<tr><th>状态</th><td>${o.user_status}</td></tr>
<tr><th>动态密码</th><td>${o.dynamic_type} <c:if test="${not empty operatorInfoModel.tokenUser}">令牌 ${operatorInfoModel.tokenUser.token_id}</c:if></td></tr>
<tr><th>团队</th><td>${o.team_tag}</td></tr>
<tr><th>创建时间</th><td><c:out value="${o.create_time}"/></td></tr>
</table>
<p><a href="${ctx}/safe/operator/editOperator.do?userId=${o.user_id}">修改</a> |
<a href="${ctx}/safe/operator/ajaxLoginLogInfo.do?user_id=${o.user_id}&pageNo=1&tabTag=tab1">登录日志</a> |
<a href="${ctx}/safe/operator/ajaxOperateLogInfo.do?user_id=${o.user_id}&pageNo=1&tabTag=tab2">操作日志</a> (当前标签 <c:out value="${tab.tabTag}"/>)</p>
</body></html>
