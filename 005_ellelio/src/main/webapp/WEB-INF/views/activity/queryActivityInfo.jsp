<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Activity gift records. Model: activityInfo (filter), team_tag, teamTagList, configList, peopleConfigList, jsonStr, pageInfo (ActivityInfoLog rows, paramList totals). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>活动赠送</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/activity/queryActivityInfo.do">赠送记录</a> | <a href="${ctx}/activity/queryActivityConfig.do">活动配置</a> | <a href="${ctx}/activity/queryActivityStatis.do">活动统计</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/activity/queryActivityInfo.do"><input type="hidden" name="search_flag" value="1">
平台 <select name="team_tag"><c:forEach items="${teamTagList}" var="t"><option value="${t.which_one}" ${t.which_one == activityInfo.team_tag ? 'selected' : ''}><c:out value="${t.remark}"/></option></c:forEach></select>
用户ID <input type="text" name="user_id" value="${activityInfo.user_id}"> 活动ID <input type="text" name="activity_id" value="${activityInfo.activity_id}">
开始 <input type="text" name="begin_time" value="${activityInfo.begin_time}"> 结束 <input type="text" name="end_time" value="${activityInfo.end_time}">
<input type="submit" value="查询">
</form>
<p>合计: 笔数 ${pageInfo.paramList.total_count} 金额 ${pageInfo.paramList.total_amount} 人数 ${pageInfo.paramList.total_users}</p>
<table border="1">
<tr><th>ID</th><th>活动</th><th>用户ID</th><th>平台</th><th>金额</th><th>流水倍数</th><th>状态</th><th>操作人</th><th>时间</th><th>审核</th></tr>
<c:forEach items="${pageInfo.resultList}" var="l">
<tr><td>${l.id}</td><td>${l.activity_id}</td><td>${l.user_id}</td><td>${l.team_tag}</td><td>${l.operat_amount}</td><td>${l.run_water}</td><td>${l.status}</td><td><c:out value="${l.operator}"/></td><td>${l.begin_time}</td>
<td><c:if test="${l.status == 0}"><a href="${ctx}/activity/reviewActivityInfo.do?type=2&id=${l.id}&status=1">通过</a> <a href="${ctx}/activity/reviewActivityInfo.do?type=2&id=${l.id}&status=2">拒绝</a></c:if></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/activity/queryActivityInfo.do?pageNo={0}&search_flag=1&team_tag=${activityInfo.team_tag}&user_id=${activityInfo.user_id}&begin_time=${activityInfo.begin_time}&end_time=${activityInfo.end_time}"/>
<h3>赠送</h3>
<form method="post" action="${ctx}/activity/reviewActivityInfo.do"><input type="hidden" name="type" value="1">
平台 <select name="team_tag"><c:forEach items="${teamTagList}" var="t"><option value="${t.which_one}"><c:out value="${t.remark}"/></option></c:forEach></select>
活动 <select name="activity_id"><c:forEach items="${configList}" var="c"><option value="${c.activity_id}">${c.activity_id}</option></c:forEach></select>
用户ID <input type="text" name="user_id"> 金额(分) <input type="text" name="operat_amount"> 流水倍数 <input type="text" name="run_water">
<input type="submit" value="赠送">
</form>
</body></html>
