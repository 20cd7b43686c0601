<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Activity configurations. Model: activityConfig (filter), pageInfo (ActivityInfoConfig rows), list (versions), teamList, ossKey, usertag, prompts.
     updateActivityConfig.do answers {status,message}; getActivityListByTeamTag.do a JSON array. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>活动配置</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/activity/queryActivityInfo.do">赠送记录</a> | <a href="${ctx}/activity/queryActivityConfig.do">活动配置</a> | <a href="${ctx}/activity/queryActivityStatis.do">活动统计</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/activity/queryActivityConfig.do"><input type="hidden" name="search_flag" value="1">
平台 <select name="team_tag"><option value="-1">全平台</option><c:forEach items="${teamList}" var="t"><option value="${t.which_one}" ${t.which_one == activityConfig.team_tag ? 'selected' : ''}><c:out value="${t.remark}"/></option></c:forEach></select>
<input type="submit" value="查询"> <a href="${ctx}/activity/getActivityListByTeamTag.do?teamTag=${activityConfig.team_tag}">JSON</a>
</form>
<table border="1">
<tr><th>活动ID</th><th>平台</th><th>最大金额</th><th>流水倍数</th><th>最多次数</th><th>间隔天数</th><th>审核</th><th>排序</th><th>开关</th><th>图片</th><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="c">
<tr><td>${c.activity_id}</td><td>${c.team_tag}</td><td>${c.max_amount}</td><td>${c.min_run_water}~${c.max_run_water}</td><td>${c.max_gift_num}</td><td>${c.activity_Intervals}</td><td>${c.is_review}</td><td>${c.is_order}</td><td>${c.active_open_switch}</td>
<td><c:if test="${not empty c.active_img}"><a href="${ossKey}${c.active_img}">${c.active_img}</a></c:if>
<form method="post" enctype="multipart/form-data" action="${ctx}/activity/updateImg.do"><input type="hidden" name="activity_id" value="${c.activity_id}"><input type="hidden" name="team_tag" value="${c.team_tag}"><input type="file" name="file"><input type="submit" value="换图"></form></td>
<td><form method="post" action="${ctx}/activity/updateActivityConfig.do"><input type="hidden" name="activity_id" value="${c.activity_id}"><input type="hidden" name="team_tag" value="${c.team_tag}">
最多次数 <input type="text" name="max_gift_num" value="${c.max_gift_num}" size="3"> 开关 <input type="text" name="active_open_switch" value="${c.active_open_switch}" size="2"> <input type="submit" value="修改"></form></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${ctx}/activity/queryActivityConfig.do?pageNo={0}&search_flag=1&team_tag=${activityConfig.team_tag}"/>
<h3>新增配置</h3>
<form method="post" enctype="multipart/form-data" action="${ctx}/activity/addActivityConfig.do">
活动ID <input type="text" name="activity_id"> 平台 <input type="text" name="team_tag" value="-1"> 最大金额(元) <input type="text" name="max_amount">
流水倍数 <input type="text" name="min_run_water">~<input type="text" name="max_run_water"> 最多次数 <input type="text" name="max_gift_num"> 间隔天数 <input type="text" name="activity_Intervals">
审核 <input type="text" name="is_review" value="0"> 排序 <input type="text" name="is_order" value="0"> 开关 <input type="text" name="active_open_switch" value="1">
图片 <input type="file" name="file"> <input type="submit" value="新增">
</form>
</body></html>
