<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Blockchain users. Model: coinEntity (filter), pageInfo (UserDataEntity rows), prompts. Status switch: userStatusOperate.do (JSON). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>用户数据</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/blockchain/userdata/index.do">
用户ID <input type="text" name="user_id" value="${coinEntity.user_id}">
钱包地址 <input type="text" name="dapp_address" value="<c:out value="${coinEntity.dapp_address}"/>">
开始 <input type="text" name="begin_time" value="${coinEntity.begin_time}"> 结束 <input type="text" name="end_time" value="${coinEntity.end_time}">
<input type="submit" value="查询">
</form>
<table border="1">
<tr><th>用户ID</th><th>钱包地址</th><th>上级ID</th><th>上级地址</th><th>状态</th><th>注册时间</th><th>MOD</th><th>USDT</th><th>盲盒数</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="u">
<tr><td>${u.user_id}</td><td><c:out value="${u.dapp_address}"/></td><td>${u.superior_user_id}</td><td><c:out value="${u.superior_dapp_address}"/></td><td>${u.is_status}</td>
<td>${u.register_time}</td><td>${u.mod_balance}</td><td>${u.usdt_balance}</td><td>${u.box_count}</td>
<td><a href="${ctx}/blockchain/userdata/userStatusOperate.do?user_id=${u.user_id}&operate_type=${u.is_status == 0 ? 1 : 0}">切换状态</a></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/blockchain/userdata/index.do?pageNo={0}&user_id=${coinEntity.user_id}&begin_time=${coinEntity.begin_time}&end_time=${coinEntity.end_time}"/>
</body></html>
