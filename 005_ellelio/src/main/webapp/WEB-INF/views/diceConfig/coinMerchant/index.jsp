<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Coin merchants ("银商"). Model: search (paging), payMerchant (CoinMerchantEntity rows; merchant_name = the player's nickname). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>银商管理</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/diceConfig/coinMerchant/index.do">玩家ID <input type="text" name="s_user_id" value="${search.s_user_id}"> <input type="submit" value="查询"></form>
<table border="1"><tr><th>编号</th><th>名称</th><th>玩家ID</th><th>银商账号</th><th>排序</th><th>置顶</th><th>状态</th><th>更新时间</th></tr>
<c:forEach items="${payMerchant}" var="m"><tr><td>${m.id}</td><td><c:out value="${m.merchant_name}"/></td><td>${m.user_id}</td><td><c:out value="${m.merchant_account}"/></td>
<td>${m.sort}</td><td>${m.is_top}</td><td>${m.status}</td><td>${m.update_time}</td></tr></c:forEach>
</table>
<c:url var="pl" value="/diceConfig/coinMerchant/index.do"><c:param name="s_user_id" value="${search.s_user_id}"/></c:url>
<c:if test="${search.allCounts > 0}"><admin:page curPageNo="${search.pageNo}" totalCount="${search.allCounts}" pageCount="${search.pageSize}" pageLink="${pl}&pageNo={0}"/></c:if>
<admin:permission requestPath="diceConfig/coinMerchant/addCoinMerchantAccount.do">
<h3>新增 / 修改 (编号为空即新增)</h3>
<form method="post" action="${ctx}/diceConfig/coinMerchant/addCoinMerchantAccount.do">
编号 <input type="text" name="merchant_id" size="4"> 名称 <input type="text" name="merchant_name"> 玩家ID <input type="text" name="user_id">
银商账号 <input type="text" name="merchant_account"> 排序 <input type="text" name="sort" size="3"> 置顶 <input type="text" name="is_top" size="2"> 状态 <input type="text" name="status" size="2">
<input type="submit" value="保存"></form>
</admin:permission>
</body></html>
