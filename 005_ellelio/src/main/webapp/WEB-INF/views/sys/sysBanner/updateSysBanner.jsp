<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Edit a banner's texts (the image path is kept as text). Model: sysBanner. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改轮播图</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysBanner/querySysBanner.do">轮播图</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="post" action="${ctx}/sys/sysBanner/updateSysBannerAction.do">
<input type="hidden" name="id" value="${sysBanner.id}">
标题 <input type="text" name="title" value="<c:out value="${sysBanner.title}"/>"><br>
图片地址 <input type="text" name="url" value="<c:out value="${sysBanner.url}"/>"><br>
链接 <input type="text" name="herf_url" value="<c:out value="${sysBanner.herf_url}"/>"><br>
排序 <input type="text" name="sort" value="${sysBanner.sort}"><br>
<input type="submit" value="修改">
</form>
</body></html>
