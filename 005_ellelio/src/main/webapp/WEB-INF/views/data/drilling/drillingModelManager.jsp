<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Drilling models. Model: pageInfo (DrillingModel rows), allRole, queryForm (query_model_id, query_model_name). Actions forward back here. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>模型管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/data/drilling/drillingManager.do">数据挖掘</a> | <a href="${ctx}/data/drilling/drillingTypeManager.do">指标类型</a> | <a href="${ctx}/data/drilling/drillingTargetManager.do">指标</a> | <a href="${ctx}/data/drilling/drillingItemTypeManager.do">项目类型</a> | <a href="${ctx}/data/drilling/drillingItemManager.do">项目</a> | <a href="${ctx}/data/drilling/drillingModelManager.do">模型</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/data/drilling/drillingModelManager.do">
模型ID <input type="text" name="query_model_id" value="<c:out value="${queryForm.query_model_id}"/>">
模型名称 <input type="text" name="query_model_name" value="<c:out value="${queryForm.query_model_name}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>模型ID</th><th>名称</th><th>日期字段</th><th>配置</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td>${r.model_id}</td><td><c:out value="${r.model_name}"/></td><td><c:out value="${r.date_field}"/></td>
<td><a href="${ctx}/data/drilling/drillingModelInfo.do?model_id=${r.model_id}">详情</a></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/data/drilling/drillingModelManager.do"><c:param name="query_model_id" value="${queryForm.query_model_id}"/><c:param name="query_model_name" value="${queryForm.query_model_name}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="data/drilling/addDrillingModelAction.do"><h3>新增模型</h3>
<form method="post" action="${ctx}/data/drilling/addDrillingModelAction.do">
模型ID <input type="text" name="model_id"> 名称 <input type="text" name="model_name"> 日期字段 <input type="text" name="date_field"><br>
模型SQL (占位: [项目列表] [指标列表] [项目关联] [模型权限] [项目条件] [开始时间条件] [结束时间条件] [分组列表])<br>
<textarea name="model_template" rows="5" cols="100"></textarea><br>
<input type="submit" value="新增">
</form>
<p>检查ID是否可用: <a href="${ctx}/data/drilling/ajaxCheckDrillingModelID.do?model_id=1">ajaxCheckDrillingModelID.do?model_id=…</a></p></admin:permission>
<admin:permission requestPath="data/drilling/delDrillingModelAction.do"><h3>删除模型</h3>
<form method="post" action="${ctx}/data/drilling/delDrillingModelAction.do">
模型ID(逗号分隔) <input type="text" name="select_model_ids"> <input type="submit" value="删除">
</form></admin:permission>
</body></html>
