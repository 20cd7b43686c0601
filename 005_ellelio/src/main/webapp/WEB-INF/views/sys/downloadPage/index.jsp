<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Download pages / share URLs. Model: search, downloadPageList (DownloadPage rows), prompts. add/update answer JSON (BaseModel). --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>下载页面</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<table border="1">
<tr><th>类型</th><th>下载地址</th><th>备注</th><th>H5地址</th><th>H5短链接</th><th>安卓</th><th>iOS</th><th>修改</th></tr>
<c:forEach items="${downloadPageList}" var="d">
<tr><td>${d.type}</td><td><c:out value="${d.url_content}"/></td><td><c:out value="${d.remark}"/></td><td><c:out value="${d.url_pc_content}"/></td>
<td><c:out value="${d.url_shortpc_content}"/></td><td><c:out value="${d.download_android}"/></td><td><c:out value="${d.download_ios}"/></td>
<td><form method="post" action="${ctx}/sys/downloadPage/updateDownloadPage.do"><input type="hidden" name="ed_id" value="${d.type}">
下载 <input type="text" name="downloadUrl" value="<c:out value="${d.url_content}"/>"> 备注 <input type="text" name="downloadRemark" value="<c:out value="${d.remark}"/>">
H5 <input type="text" name="h5Url" value="<c:out value="${d.url_pc_content}"/>"> <input type="hidden" name="h5ShortUrl" value="<c:out value="${d.url_shortpc_content}"/>">
安卓 <input type="text" name="download_android" value="<c:out value="${d.download_android}"/>"> iOS <input type="text" name="download_ios" value="<c:out value="${d.download_ios}"/>">
<input type="submit" value="修改"></form></td></tr>
</c:forEach>
</table>
<h3>新增</h3>
<form method="post" action="${ctx}/sys/downloadPage/addDownloadPage.do">
下载 <input type="text" name="downloadUrl"> 备注 <input type="text" name="downloadRemark"> H5 <input type="text" name="h5Url">
H5短链接 <input type="text" name="h5ShortUrl"> 安卓 <input type="text" name="download_android"> iOS <input type="text" name="download_ios">
<input type="submit" value="新增">
</form>
</body></html>
