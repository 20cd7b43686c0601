<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Target types. Model: pageInfo (DrillingType rows), queryForm (query_target_type_id, query_target_type_name). Actions forward back here. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>指标类型管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/data/drilling/drillingManager.do">数据挖掘</a> | <a href="${ctx}/data/drilling/drillingTypeManager.do">指标类型</a> | <a href="${ctx}/data/drilling/drillingTargetManager.do">指标</a> | <a href="${ctx}/data/drilling/drillingItemTypeManager.do">项目类型</a> | <a href="${ctx}/data/drilling/drillingItemManager.do">项目</a> | <a href="${ctx}/data/drilling/drillingModelManager.do">模型</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/data/drilling/drillingTypeManager.do">
类型ID <input type="text" name="query_target_type_id" value="<c:out value="${queryForm.query_target_type_id}"/>">
类型名称 <input type="text" name="query_target_type_name" value="<c:out value="${queryForm.query_target_type_name}"/>">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>类型ID</th><th>类型名称</th><th>修改</th></tr>
<c:forEach items="${pageInfo.resultList}" var="r">
<tr><td>${r.target_type_id}</td><td><c:out value="${r.target_type_name}"/></td>
<td><admin:permission requestPath="data/drilling/editDrillingTypeAction.do"><form method="post" action="${ctx}/data/drilling/editDrillingTypeAction.do">
<input type="hidden" name="old_target_type_id" value="${r.target_type_id}">
<input type="text" name="target_type_id" value="${r.target_type_id}"> <input type="text" name="target_type_name" value="<c:out value="${r.target_type_name}"/>">
<input type="submit" value="修改"></form></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/data/drilling/drillingTypeManager.do"><c:param name="query_target_type_id" value="${queryForm.query_target_type_id}"/><c:param name="query_target_type_name" value="${queryForm.query_target_type_name}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
<admin:permission requestPath="data/drilling/addDrillingTypeAction.do"><h3>新增类型</h3>
<form method="post" action="${ctx}/data/drilling/addDrillingTypeAction.do">
类型ID <input type="text" name="target_type_id"> 类型名称 <input type="text" name="target_type_name"> <input type="submit" value="新增">
</form>
<p>检查ID是否可用: <a href="${ctx}/data/drilling/ajaxCheckDrillingTypeID.do?target_type_id=1">ajaxCheckDrillingTypeID.do?target_type_id=…</a> (retCode 1 = 可用)</p></admin:permission>
<admin:permission requestPath="data/drilling/delDrillingTypeAction.do"><h3>删除类型</h3>
<form method="post" action="${ctx}/data/drilling/delDrillingTypeAction.do">
类型ID(逗号分隔) <input type="text" name="select_target_type_ids"> <input type="submit" value="删除">
</form></admin:permission>
</body></html>
