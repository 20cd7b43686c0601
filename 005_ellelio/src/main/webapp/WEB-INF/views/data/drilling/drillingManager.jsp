<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Data drilling: pick targets, search totals (search_btn_flag 1), then drill by items, draw the trend and export through the ajax URLs (JSON / Excel).
     Model: targetTypes, targetModels (check = selected), quickReports, targetUserRecord, begin_date, end_date, today, search_btn_flag,
     after a search: targetIds (JSON), drillingModels, itemModels, searchModel (searchColumns, searchResult), sameTimeThan_type, error. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>数据挖掘</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/data/drilling/drillingManager.do">数据挖掘</a> | <a href="${ctx}/data/drilling/drillingTypeManager.do">指标类型</a> | <a href="${ctx}/data/drilling/drillingTargetManager.do">指标</a> | <a href="${ctx}/data/drilling/drillingItemTypeManager.do">项目类型</a> | <a href="${ctx}/data/drilling/drillingItemManager.do">项目</a> | <a href="${ctx}/data/drilling/drillingModelManager.do">模型</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<c:if test="${not empty error}"><p>${error}</p></c:if>
<form method="get" action="${ctx}/data/drilling/drillingManager.do">
<input type="hidden" name="search_btn_flag" value="1">
指标: <c:forEach items="${targetModels}" var="t"><label><input type="checkbox" name="select_target_ids" value="${t.target_id}" ${t.check ? 'checked' : ''}><c:out value="${t.target_name}"/>(${t.target_id})</label> </c:forEach><br>
开始 <input type="text" name="begin_date" value="<c:out value="${begin_date}"/>"> 结束 <input type="text" name="end_date" value="<c:out value="${end_date}"/>">
对比 <select name="sameTimeThan_type"><option value="0">无</option><option value="1" ${sameTimeThan_type == 1 ? 'selected' : ''}>日环比</option><option value="2" ${sameTimeThan_type == 2 ? 'selected' : ''}>周同比</option><option value="3" ${sameTimeThan_type == 3 ? 'selected' : ''}>月同比</option></select>
<input type="submit" value="搜索">
</form>
<p>指标类型: <c:forEach items="${targetTypes}" var="t">${t.target_type_id}=<c:out value="${t.target_type_name}"/> </c:forEach></p>
<c:if test="${not empty searchModel}">
<h3>汇总</h3>
<table border="1">
<tr><c:forEach items="${searchModel.searchColumns}" var="c"><th><c:out value="${c.columns}"/></th></c:forEach></tr>
<tr><c:forEach items="${searchModel.searchResult}" var="v"><td><c:out value="${v.target_value}"/></td></c:forEach></tr>
</table>
<p>模型: <c:forEach items="${drillingModels}" var="m">${m.model_id} <c:out value="${m.model_name}"/>; </c:forEach>
可钻取项目: <c:forEach items="${itemModels}" var="i">${i.item_id}=<c:out value="${i.item_name}"/> </c:forEach></p>
</c:if>
<c:set var="tids" value=""/><c:forEach items="${targetModels}" var="t"><c:if test="${t.check}"><c:set var="tids" value="${tids}${empty tids ? '' : ','}${t.target_id}"/></c:if></c:forEach>

<h3>钻取 (JSON)</h3>
<form method="post" action="${ctx}/data/drilling/ajaxDoSearchDrilling.do">
指标ID <input type="text" name="select_target_ids" value="${tids}"> 已选项目ID <input type="text" name="select_item_ids"> 未选项目ID <input type="text" name="no_select_item_ids">
本次项目ID <input type="text" name="this_item_ids"> 条件项目ID <input type="text" name="item_conditions_id"> 条件值 <input type="text" name="item_conditions"><br>
开始 <input type="text" name="begin_date" value="<c:out value="${begin_date}"/>"> 结束 <input type="text" name="end_date" value="<c:out value="${end_date}"/>">
对比 <input type="text" name="sameTimeThan_type" value="0" size="2"> 页 <input type="text" name="forMoreNum" value="1" size="2"> 排序(" ORDER BY target_指标ID DESC", 前有空格) <input type="text" name="sortSql">
<input type="submit" value="钻取">
</form>
<h3>趋势图数据 (JSON)</h3>
<form method="post" action="${ctx}/data/drilling/ajaxDrillingLineChart.do">
指标ID <input type="text" name="select_target_ids" value="${tids}"> 已选项目ID <input type="text" name="select_item_ids"> 本次项目ID <input type="text" name="this_item_ids">
条件项目ID <input type="text" name="item_conditions_id"> 条件值 <input type="text" name="item_conditions">
本次条件项目ID <input type="text" name="this_item_conditions_id"> 本次条件值 <input type="text" name="this_item_conditions"><br>
时间 <select name="timeType"><option value="0">自定义</option><option value="1">一天</option><option value="7" selected>七天</option><option value="30">三十天</option></select>
粒度 <select name="lookType"><option value="1">按小时</option><option value="2">按天</option><option value="3">按周</option></select>
开始 <input type="text" name="begin_date" value="<c:out value="${begin_date}"/>"> 结束 <input type="text" name="end_date" value="<c:out value="${end_date}"/>">
<input type="submit" value="趋势">
</form>
<h3>导出Excel</h3>
<form method="post" action="${ctx}/data/drilling/ajaxExportDrilling.do">
指标ID <input type="text" name="select_target_ids" value="${tids}"> 已选项目ID <input type="text" name="select_item_ids"> 本次项目ID <input type="text" name="this_item_ids">
条件项目ID <input type="text" name="item_conditions_id"> 条件值 <input type="text" name="item_conditions">
开始 <input type="text" name="begin_date" value="<c:out value="${begin_date}"/>"> 结束 <input type="text" name="end_date" value="<c:out value="${end_date}"/>">
对比 <input type="text" name="sameTimeThan_type" value="0" size="2"> 排序 <input type="text" name="sortSql">
<input type="submit" value="导出">
</form>

<h3>快报</h3>
<table border="1"><tr><th>ID</th><th>名称</th><th>类型</th><th>指标</th><th>项目</th><th></th></tr>
<c:forEach items="${quickReports}" var="q">
<tr><td>${q.id}</td><td><c:out value="${q.btn_name}"/></td><td>${q.btn_type}</td><td><c:out value="${q.target_ids}"/></td><td><c:out value="${q.item_ids}"/></td>
<td><a href="<c:url value="/data/drilling/drillingManager.do"><c:param name="search_btn_flag" value="2"/><c:param name="select_target_ids" value="${q.target_ids}"/><c:param name="quick_report_id" value="${q.id}"/></c:url>">打开</a>
<form method="post" action="${ctx}/data/drilling/editQuickReportAction.do"><input type="hidden" name="quick_report_id" value="${q.id}">
<input type="text" name="quick_report_name" value="<c:out value="${q.btn_name}"/>"> <input type="text" name="quick_report_type" value="${q.btn_type}" size="2"> <input type="submit" value="修改"></form>
<form method="post" action="${ctx}/data/drilling/deleteQuickReportAction.do"><input type="hidden" name="quick_report_id" value="${q.id}"><input type="submit" value="删除"></form></td></tr>
</c:forEach></table>
<form method="post" action="${ctx}/data/drilling/addQuickReportAction.do">
新增快报 名称 <input type="text" name="btn_name"> 类型 <input type="text" name="btn_type" value="1" size="2"> 指标ID <input type="text" name="target_ids" value="${tids}"> 项目ID <input type="text" name="item_ids">
<input type="submit" value="保存">
</form>
</body></html>
