<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- New banner: the image (jpg, jpeg, gif, bmp, png, at most 5 MB) is saved under uploadfile/banner. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新增轮播图</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysBanner/querySysBanner.do">轮播图</a></p>
<form method="post" enctype="multipart/form-data" action="${ctx}/sys/sysBanner/addSysBannerAction.do">
标题 <input type="text" name="title"><br>
图片 <input type="file" name="url"><br>
链接 <input type="text" name="herf_url"><br>
排序 <input type="text" name="sort"><br>
<input type="submit" value="新增">
</form>
</body></html>
