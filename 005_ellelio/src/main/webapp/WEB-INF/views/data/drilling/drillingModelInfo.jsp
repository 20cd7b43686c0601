<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- One model with its target (active 2), item (3) and role (4) configs. Model: active, drillingModel (template HTML-escaped, newlines as <br/>),
     targetModels, itemModels, copyItemModels, roleModels, copyRoleModels. The ajax*ModelInfo.do links answer one config as JSON. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>模型详情</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/data/drilling/drillingManager.do">数据挖掘</a> | <a href="${ctx}/data/drilling/drillingTypeManager.do">指标类型</a> | <a href="${ctx}/data/drilling/drillingTargetManager.do">指标</a> | <a href="${ctx}/data/drilling/drillingItemTypeManager.do">项目类型</a> | <a href="${ctx}/data/drilling/drillingItemManager.do">项目</a> | <a href="${ctx}/data/drilling/drillingModelManager.do">模型</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<p>当前区域: ${active}</p>
<c:if test="${not empty drillingModel}">
<c:set var="mid" value="${drillingModel.model_id}"/>
<h3>模型 ${mid}: <c:out value="${drillingModel.model_name}"/></h3>
<p>日期字段: <c:out value="${drillingModel.date_field}"/></p>
<p>${drillingModel.model_template}</p>
<admin:permission requestPath="data/drilling/editDrillingModelAction.do"><form method="post" action="${ctx}/data/drilling/editDrillingModelAction.do">
<input type="hidden" name="old_model_id" value="${mid}">
模型ID <input type="text" name="model_id" value="${mid}"> 名称 <input type="text" name="model_name" value="<c:out value="${drillingModel.model_name}"/>">
日期字段 <input type="text" name="date_field" value="<c:out value="${drillingModel.date_field}"/>"><br>
<textarea name="model_template" rows="5" cols="100">${fn:replace(drillingModel.model_template, '<br/>', '&#10;')}</textarea><br>
<input type="submit" value="修改模型"></form></admin:permission>

<h3>指标配置</h3>
<table border="1"><tr><th>ID</th><th>指标</th><th>字段</th><th>关联</th><th></th></tr>
<c:forEach items="${targetModels}" var="r">
<tr><td>${r.id}</td><td>${r.target_id} <c:out value="${r.target_name}"/></td><td><c:out value="${r.target_real_field}"/></td><td><c:out value="${r.target_associated}"/></td>
<td><a href="${ctx}/data/drilling/ajaxTargetModelInfo.do?target_model_id=${r.id}">JSON</a>
<admin:permission requestPath="data/drilling/editTargetModelAction.do"><form method="post" action="${ctx}/data/drilling/editTargetModelAction.do">
<input type="hidden" name="id" value="${r.id}"><input type="hidden" name="model_id" value="${mid}">
指标ID <input type="text" name="target_id" value="${r.target_id}" size="4"> 字段 <input type="text" name="target_real_field" value="<c:out value="${r.target_real_field}"/>">
关联 <input type="text" name="target_associated" value="<c:out value="${r.target_associated}"/>"> <input type="submit" value="修改"></form></admin:permission></td></tr>
</c:forEach></table>
<admin:permission requestPath="data/drilling/addTargetModelAction.do"><form method="post" action="${ctx}/data/drilling/addTargetModelAction.do">
<input type="hidden" name="model_id" value="${mid}">
新增 指标ID <input type="text" name="target_id"> 字段(如 SUM(x)) <input type="text" name="target_real_field"> 关联 <input type="text" name="target_associated"> <input type="submit" value="新增">
</form></admin:permission>
<admin:permission requestPath="data/drilling/delTargetModelAction.do"><form method="post" action="${ctx}/data/drilling/delTargetModelAction.do">
<input type="hidden" name="model_id" value="${mid}">删除 指标ID(逗号分隔) <input type="text" name="select_target_ids"> <input type="submit" value="删除">
</form></admin:permission>

<h3>项目配置</h3>
<table border="1"><tr><th>ID</th><th>项目</th><th>ID字段</th><th>名称字段</th><th>关联</th><th></th></tr>
<c:forEach items="${itemModels}" var="r">
<tr><td>${r.id}</td><td>${r.item_id} <c:out value="${r.item_name}"/></td><td><c:out value="${r.item_id_field}"/></td><td><c:out value="${r.item_name_field}"/></td><td><c:out value="${r.item_associated}"/></td>
<td><a href="${ctx}/data/drilling/ajaxItemModelInfo.do?item_model_id=${r.id}">JSON</a>
<admin:permission requestPath="data/drilling/editItemModelAction.do"><form method="post" action="${ctx}/data/drilling/editItemModelAction.do">
<input type="hidden" name="id" value="${r.id}"><input type="hidden" name="model_id" value="${mid}">
项目ID <input type="text" name="item_id" value="${r.item_id}" size="4"> ID字段 <input type="text" name="item_id_field" value="<c:out value="${r.item_id_field}"/>">
名称字段 <input type="text" name="item_name_field" value="<c:out value="${r.item_name_field}"/>"> 关联 <input type="text" name="item_associated" value="<c:out value="${r.item_associated}"/>">
<input type="submit" value="修改"></form></admin:permission></td></tr>
</c:forEach></table>
<admin:permission requestPath="data/drilling/addItemModelAction.do"><form method="post" action="${ctx}/data/drilling/addItemModelAction.do">
<input type="hidden" name="model_id" value="${mid}">
新增 项目ID <input type="text" name="item_id"> ID字段 <input type="text" name="item_id_field"> 名称字段 <input type="text" name="item_name_field"> 关联 <input type="text" name="item_associated"> <input type="submit" value="新增">
</form></admin:permission>
<admin:permission requestPath="data/drilling/delItemModelAction.do"><form method="post" action="${ctx}/data/drilling/delItemModelAction.do">
<input type="hidden" name="model_id" value="${mid}">删除 项目ID(逗号分隔) <input type="text" name="select_item_ids"> <input type="submit" value="删除">
</form></admin:permission>
<admin:permission requestPath="data/drilling/copyItemModelAction.do"><form method="post" action="${ctx}/data/drilling/copyItemModelAction.do">
<input type="hidden" name="model_id" value="${mid}">从其他模型复制:
<c:forEach items="${copyItemModels}" var="r"><label><input type="checkbox" name="select_copy_ids" value="${r.id}">${r.model_id} <c:out value="${r.model_name}"/> / ${r.item_id} <c:out value="${r.item_name}"/></label> </c:forEach>
<input type="submit" value="复制"></form></admin:permission>

<h3>角色配置</h3>
<table border="1"><tr><th>ID</th><th>角色</th><th>条件</th><th>关联</th><th></th></tr>
<c:forEach items="${roleModels}" var="r">
<tr><td>${r.id}</td><td>${r.role_id} <c:out value="${r.role_name}"/></td><td><c:out value="${r.where_sql}"/></td><td><c:out value="${r.role_associated}"/></td>
<td><a href="${ctx}/data/drilling/ajaxRoleModelInfo.do?role_model_id=${r.id}">JSON</a>
<admin:permission requestPath="data/drilling/editRoleModelAction.do"><form method="post" action="${ctx}/data/drilling/editRoleModelAction.do">
<input type="hidden" name="id" value="${r.id}"><input type="hidden" name="model_id" value="${mid}">
角色ID <input type="text" name="role_id" value="${r.role_id}" size="4"> 条件 <input type="text" name="where_sql" value="<c:out value="${r.where_sql}"/>">
关联 <input type="text" name="role_associated" value="<c:out value="${r.role_associated}"/>"> <input type="submit" value="修改"></form></admin:permission></td></tr>
</c:forEach></table>
<admin:permission requestPath="data/drilling/addRoleModelAction.do"><form method="post" action="${ctx}/data/drilling/addRoleModelAction.do">
<input type="hidden" name="model_id" value="${mid}">
新增 角色ID <input type="text" name="role_id"> 条件(如 AND x=[角色ID]) <input type="text" name="where_sql"> 关联 <input type="text" name="role_associated"> <input type="submit" value="新增">
</form></admin:permission>
<admin:permission requestPath="data/drilling/delRoleModelAction.do"><form method="post" action="${ctx}/data/drilling/delRoleModelAction.do">
<input type="hidden" name="model_id" value="${mid}">删除 角色ID(逗号分隔) <input type="text" name="select_role_ids"> <input type="submit" value="删除">
</form></admin:permission>
<admin:permission requestPath="data/drilling/copyRoleModelAction.do"><form method="post" action="${ctx}/data/drilling/copyRoleModelAction.do">
<input type="hidden" name="model_id" value="${mid}">从其他模型复制:
<c:forEach items="${copyRoleModels}" var="r"><label><input type="checkbox" name="select_copy_ids" value="${r.id}">${r.model_id} <c:out value="${r.model_name}"/> / ${r.role_id} <c:out value="${r.role_name}"/></label> </c:forEach>
<input type="submit" value="复制"></form></admin:permission>
</c:if>
</body></html>
