<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Data wall (no model). Its data comes from ajaxGetRevealData.do?reveal_id= (chart of admin_reveal) and ajaxGetMapData.do. --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>数据墙</title></head>
<body>
<h1>数据墙</h1>
<form method="get" action="${ctx}/sys/index/ajaxGetRevealData.do">
展示ID (reveal_id) <input type="text" name="reveal_id" value="1"> <input type="submit" value="图表数据">
</form>
<p><a href="${ctx}/sys/index/ajaxGetMapData.do">地图数据</a> | <a href="${ctx}/sys/index/index.do">主菜单</a></p>
</body>
</html>
