<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Whitelist of wallet users. Model: whiteListEntity (filter), pageInfo (WhiteListEntity rows), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>白名单</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/blockchain/whitelist/index.do">
用户ID <input type="text" name="user_id" value="${whiteListEntity.user_id}">
钱包地址 <input type="text" name="dapp_address" value="<c:out value="${whiteListEntity.dapp_address}"/>">
开始 <input type="text" name="begin_time" value="${whiteListEntity.begin_time}"> 结束 <input type="text" name="end_time" value="${whiteListEntity.end_time}">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>ID</th><th>用户ID</th><th>钱包地址</th><th>公会状态</th><th>创建时间</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="w">
<tr><td>${w.id}</td><td>${w.user_id}</td><td><c:out value="${w.dapp_address}"/></td><td>${w.guild_status}</td><td>${w.create_time_string}</td>
<td><form method="post" action="${ctx}/blockchain/whitelist/updateAction.do"><input type="hidden" name="id" value="${w.id}">
<select name="guild_status"><option value="0">0</option><option value="1" ${w.guild_status == 1 ? 'selected' : ''}>1</option></select><input type="submit" value="修改"></form>
<a href="${ctx}/blockchain/whitelist/deleteAction.do?white_ids=${w.id}">删除</a></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/blockchain/whitelist/index.do?pageNo={0}&user_id=${whiteListEntity.user_id}&begin_time=${whiteListEntity.begin_time}&end_time=${whiteListEntity.end_time}"/>
<h3>新增</h3>
<form method="post" action="${ctx}/blockchain/whitelist/addAction.do">
钱包地址 <input type="text" name="dapp_address"> 公会状态 <select name="guild_status"><option value="0">0</option><option value="1">1</option></select>
<input type="submit" value="新增">
</form>
<h3>批量删除</h3>
<form method="post" action="${ctx}/blockchain/whitelist/deleteAction.do">ID(逗号分隔) <input type="text" name="white_ids"> <input type="submit" value="删除"></form>
</body></html>
