<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- H5 channels (domain, keys, short code, white IPs), pushed to the lobby Redis. Model: search (s_which_one), pageInfo (H5Version rows),
     whichOnes (promotion team id -> name). Keys: keygenAuto.do?type=1 gives a 16-character AES key, other types a 32-character MD5 key. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>H5渠道</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/sys/sysVersion/queryVersion.do">游戏版本</a> | <a href="${ctx}/sys/sysVersion/queryVersionGameSwitch.do">游戏开关</a> | <a href="${ctx}/sys/sysVersion/queryVersionLobby.do">大厅版本</a> | <a href="${ctx}/sys/sysVersion/updateAllLobbyData.do">全局大厅配置</a> | <a href="${ctx}/sys/sysVersion/queryH5Version.do">H5渠道</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<form method="get" action="${ctx}/sys/sysVersion/queryH5Version.do">
推广团队 <select name="s_which_one"><option value="">全部</option><c:forEach items="${whichOnes}" var="w"><option value="${w.key}" <c:if test="${w.key == search.s_which_one}">selected</c:if>><c:out value="${w.value}"/></option></c:forEach></select>
<input type="submit" value="查询">
</form>
<p><admin:permission requestPath="sys/sysVersion/keygenAuto.do"><a href="${ctx}/sys/sysVersion/keygenAuto.do?type=1">生成AES密钥</a> <a href="${ctx}/sys/sysVersion/keygenAuto.do?type=2">生成MD5密钥</a></admin:permission>
<admin:permission requestPath="sys/sysVersion/getH5VersionChannelId.do"><c:forEach items="${whichOnes}" var="w"> <a href="${ctx}/sys/sysVersion/getH5VersionChannelId.do?which_one=${w.key}">渠道:<c:out value="${w.value}"/></a></c:forEach></admin:permission></p>
<table border="1">
<tr><th>渠道ID</th><th>渠道名称</th><th>推广团队</th><th>域名</th><th>短码</th><th>AES密钥</th><th>MD5密钥</th><th>白名单IP</th><th>操作</th></tr>
<c:forEach items="${pageInfo.resultList}" var="h">
<tr><td><c:out value="${h.channel_id}"/></td><td><c:out value="${h.channel_name}"/></td><td><c:out value="${h.which_name}"/></td>
<td colspan="5"><admin:permission requestPath="sys/sysVersion/updateH5VersionInfo.do"><form method="post" action="${ctx}/sys/sysVersion/updateH5VersionInfo.do"><input type="hidden" name="former_channel_id" value="<c:out value="${h.channel_id}"/>">
渠道ID <input type="text" name="channel_id" value="<c:out value="${h.channel_id}"/>"> 域名 <input type="text" name="channel_domain" value="<c:out value="${h.channel_domain}"/>"> 短码 <input type="text" name="channel_short" value="<c:out value="${h.channel_short}"/>"><br>
AES密钥(16位) <input type="text" name="aes_key" value="<c:out value="${h.aes_key}"/>"> MD5密钥 <input type="text" name="md5_key" value="<c:out value="${h.md5_key}"/>"> 白名单IP <input type="text" name="white_ip" value="<c:out value="${h.white_ip}"/>">
<input type="hidden" name="s_which_one" value="${search.s_which_one}">
<input type="submit" value="修改"></form></admin:permission></td>
<td><admin:permission requestPath="sys/sysVersion/deleteH5VersionInfo.do"><form method="post" action="${ctx}/sys/sysVersion/deleteH5VersionInfo.do"><input type="hidden" name="channel_id" value="<c:out value="${h.channel_id}"/>"><input type="submit" value="删除"></form></admin:permission></td></tr>
</c:forEach>
</table>
<admin:page curPageNo="${pageInfo.currentPage}" totalCount="${pageInfo.allCounts}" pageCount="${pageInfo.pageSize}" pageLink="${ctx}/sys/sysVersion/queryH5Version.do?s_which_one=${search.s_which_one}&pageNo={0}"/>
<admin:permission requestPath="sys/sysVersion/addH5VersionInfo.do"><h3>新增H5渠道</h3>
<form method="post" action="${ctx}/sys/sysVersion/addH5VersionInfo.do">
渠道ID <input type="text" name="channel_id"> 域名 <input type="text" name="channel_domain"> 短码 <input type="text" name="channel_short"><br>
AES密钥(16位) <input type="text" name="aes_key"> MD5密钥 <input type="text" name="md5_key"> 白名单IP <input type="text" name="white_ip">
<input type="hidden" name="s_which_one" value="${search.s_which_one}">
<input type="submit" value="新增"></form></admin:permission>
</body></html>
