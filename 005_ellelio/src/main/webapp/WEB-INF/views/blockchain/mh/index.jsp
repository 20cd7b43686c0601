<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Blind boxes granted. Model: mhEntity (filter), pageInfo (MhEntity rows), mhConfigList (MhConfigEntity), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>盲盒</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/blockchain/mh/index.do">
用户ID <input type="text" name="user_id" value="${mhEntity.user_id}">
开始 <input type="text" name="begin_time" value="${mhEntity.begin_time}"> 结束 <input type="text" name="end_time" value="${mhEntity.end_time}">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>用户ID</th><th>盲盒</th><th>名称</th><th>来源</th><th>交易状态</th><th>交易哈希</th><th>创建时间</th></tr>
<c:forEach items="${pageInfo.resultList}" var="m">
<tr><td>${m.user_id}</td><td>${m.mh_id}</td><td><c:out value="${m.prize_name}"/></td><td>${m.source}</td><td>${m.trade_status}</td><td><c:out value="${m.trade_hash}"/></td><td>${m.create_time_s}</td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/blockchain/mh/index.do?pageNo={0}&user_id=${mhEntity.user_id}&begin_time=${mhEntity.begin_time}&end_time=${mhEntity.end_time}"/>
<h3>库存</h3>
<table border="1"><tr><th>ID</th><th>名称</th><th>库存</th></tr>
<c:forEach items="${mhConfigList}" var="c"><tr><td>${c.mh_id}</td><td><c:out value="${c.mh_name}"/></td><td>${c.stock}</td></tr></c:forEach>
</table>
<h3>赠送</h3>
<form method="post" action="${ctx}/blockchain/mh/addAction.do">
钱包地址 <input type="text" name="add_address"> 数量 <input type="text" name="add_count">
盲盒 <select name="mh_id"><c:forEach items="${mhConfigList}" var="c"><option value="${c.mh_id}"><c:out value="${c.mh_name}"/></option></c:forEach></select>
<input type="submit" value="赠送">
</form>
</body></html>
