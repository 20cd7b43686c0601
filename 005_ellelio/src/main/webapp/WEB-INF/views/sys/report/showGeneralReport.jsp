<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- A general custom report. Model: id, search_flag, pageNo, pageSize, pageFlag, exportFlag, pageCount (rows in all), report_type,
     report_result, report_columns/report_searchs/report_operators (JSON), report_column_udpate_adds/upds and report_operator_update_add/upd/del
     (JSON), search_value, sort_value, sort_num, showChartFlag, statisModels, error, add_error, upd_error, promptsType/promptsContent. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>报表 ${id}</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/report/customReportManager.do">自定义报表</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<c:if test="${not empty add_error}"><p>${add_error}</p></c:if><c:if test="${not empty upd_error}"><p>${upd_error}</p></c:if>
<h3>报表 ${id}</h3>
<p>查询条件: <c:out value="${report_searchs}"/></p>
<form method="get" action="${ctx}/sys/report/showGeneralReport.do">
<input type="hidden" name="id" value="${id}"><input type="hidden" name="search_flag" value="1">
查询值 (按条件顺序, 逗号分隔) <input type="text" name="search_value" value="<c:out value="${param.search_value}"/>">
排序 <input type="text" name="sort_value" value="<c:out value="${sort_value}"/>"> <input type="hidden" name="sort_num" value="${sort_num}">
语言 <input type="text" name="lang" value="zh_CN" size="6">
<input type="submit" value="查询">
<c:if test="${exportFlag == 0}"><input type="submit" value="导出 Excel" formaction="${ctx}/sys/report/ajaxExportReport.do"></c:if>
</form>
<form method="post" action="${ctx}/sys/report/delBatchOperatorCustomReport.do" id="rows">
<%@ include file="/WEB-INF/views/sys/report/reportTable.jspf" %>
<%@ include file="/WEB-INF/views/sys/report/reportState.jspf" %>
</form>
<c:if test="${pageFlag == 1}">
<c:url var="pl" value="/sys/report/showGeneralReport.do"><c:param name="id" value="${id}"/><c:param name="search_flag" value="1"/><c:param name="search_value" value="${param.search_value}"/><c:param name="sort_value" value="${sort_value}"/></c:url>
<admin:page curPageNo="${pageNo}" totalCount="${pageCount}" pageCount="${pageSize}" pageLink="${pl}&pageNo={0}"/>
</c:if>
<h4>行操作</h4>
<p>新增列: <c:out value="${report_column_udpate_adds}"/><br>修改列: <c:out value="${report_column_udpate_upds}"/><br>行操作: <c:out value="${report_operators}"/></p>
<form method="post" action="${ctx}/sys/report/addOperatorCustomReport.do"><%@ include file="/WEB-INF/views/sys/report/reportState.jspf" %>
新增 JSON <input type="text" name="add_operator_json" size="60" value="{}"> <input type="submit" value="新增">
<input type="submit" value="执行存储过程 (选中ID)" formaction="${ctx}/sys/report/execProcedure2.do"> 选中ID <input type="text" name="operator_check_ids"></form>
<form method="post" action="${ctx}/sys/report/updOperatorCustomReport.do"><%@ include file="/WEB-INF/views/sys/report/reportState.jspf" %>
ID <input type="text" name="operator_id"> ID2 <input type="text" name="operator_id2"> 修改 JSON <input type="text" name="upd_operator_json" size="40" value="{}">
<input type="submit" value="修改"> <input type="submit" value="删除" formaction="${ctx}/sys/report/delOperatorCustomReport.do">
<a href="${ctx}/sys/report/ajaxGetOperatorCustomReport.do?report_id=${id}">读取一行 (ajaxGetOperatorCustomReport.do?operator_id=)</a></form>
<form method="post" action="${ctx}/sys/report/updBatchOperatorCustomReport.do"><%@ include file="/WEB-INF/views/sys/report/reportState.jspf" %>
选中ID <input type="text" name="operator_check_ids"> 修改 JSON <input type="text" name="upd_operator_json" size="40" value="{}"> <input type="submit" value="批量修改"></form>
<p><a href="${ctx}/sys/report/ajaxIsOperatorCustomReport.do?report_id=${id}&operator_type=1">检查是否已存在 (ajaxIsOperatorCustomReport.do: operator_id, operator_id2, valid_param)</a></p>
<form method="post" enctype="multipart/form-data" action="${ctx}/sys/report/addBatchOperatorCustomReport.do"><%@ include file="/WEB-INF/views/sys/report/reportState.jspf" %>
批量新增 (.txt 空格分隔 / .xls) <input type="file" name="mFile"> <input type="submit" value="导入"></form>
<form method="post" enctype="multipart/form-data" action="${ctx}/sys/report/uploadFileCustomReport.do"><%@ include file="/WEB-INF/views/sys/report/reportState.jspf" %>
上传附件 <input type="file" name="uploadFile" multiple> <input type="submit" value="上传">
<a href="${ctx}/sys/report/ajaxUploadFilePathReport.do?report_id=${id}">附件列表</a></form>
<form method="get" action="${ctx}/sys/report/ajaxDownloadFile.do">下载附件 storeName <input type="text" name="storeName"> realName <input type="text" name="realName"> <input type="submit" value="下载"></form>
<form method="post" action="${ctx}/sys/report/execProcedure.do"><input type="hidden" name="id" value="${id}">
记录ID <input type="text" name="recordId"> 存储过程 <input type="text" name="procudeName"> <input type="submit" value="执行"></form>
<script>
// the ticked rows go to the batch delete as ids
document.getElementById('rows').onsubmit = function () {
  var f = this; Array.prototype.forEach.call(f.querySelectorAll('input[name=sel]:checked'), function (c) {
    var h = document.createElement('input'); h.type = 'hidden'; h.name = 'ids'; h.value = c.value; f.appendChild(h); });
};
</script>
<p><input type="submit" form="rows" value="删除选中行"></p>
</body></html>
