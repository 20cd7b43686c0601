<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Banners (image under the web root at url). Model: sysBanner (filter), pageInfo (SysBanner rows). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>轮播图</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysBanner/querySysBanner.do">轮播图</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysBanner/querySysBanner.do">
标题 <input type="text" name="title" value="<c:out value="${sysBanner.title}"/>"> <input type="submit" value="查询">
</form>
<admin:permission requestPath="sys/sysBanner/addSysBanner.do"><p><a href="${ctx}/sys/sysBanner/addSysBanner.do">新增</a></p></admin:permission>
<table border="1">
<tr><th>ID</th><th>标题</th><th>图片</th><th>链接</th><th>排序</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="b">
<tr><td>${b.id}</td><td><c:out value="${b.title}"/></td><td><a href="${ctx}/<c:out value="${b.url}"/>"><c:out value="${b.url}"/></a></td><td><c:out value="${b.herf_url}"/></td><td>${b.sort}</td>
<td><admin:permission requestPath="sys/sysBanner/updateSysBanner.do"><a href="${ctx}/sys/sysBanner/updateSysBanner.do?id=${b.id}">修改</a></admin:permission>
<admin:permission requestPath="sys/sysBanner/delSysBanner.do"><a href="${ctx}/sys/sysBanner/delSysBanner.do?id=${b.id}">删除</a></admin:permission></td></tr>
</c:forEach>
</table>
<c:url var="pl" value="/sys/sysBanner/querySysBanner.do"><c:param name="title" value="${sysBanner.title}"/></c:url>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${pl}&pageNo={0}"/>
</body></html>
