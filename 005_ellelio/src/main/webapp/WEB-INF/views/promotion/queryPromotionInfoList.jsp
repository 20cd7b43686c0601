<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Promotion info. Model: promotionInfoDto (filter), pageInfo (PromotionInfoDto rows), prompts. Links: getPromotionLinkByUserId.do (JSON). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>推广信息</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/promotion/queryPromotionInfoList.do">用户ID <input type="text" name="user_id" value="${promotionInfoDto.user_id}"> <input type="submit" value="查询"></form>
<table border="1">
<tr><th>用户ID</th><th>推广人数</th><th>推广链接</th></tr>
<c:forEach items="${pageInfo.resultList}" var="p">
<tr><td>${p.user_id}</td><td>${p.promotion_number}</td><td><a href="${ctx}/promotion/getPromotionLinkByUserId.do?user_id=${p.user_id}">链接</a></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}"
  pageLink="${ctx}/promotion/queryPromotionInfoList.do?pageNo={0}&user_id=${promotionInfoDto.user_id}"/>
<h3>修改上级</h3>
<form method="post" action="${ctx}/promotion/updatePromotionParent.do">
被修改人ID <input type="text" name="user_id"> 新上级链接ID <input type="text" name="link_id"> <input type="submit" value="修改">
</form>
</body></html>
