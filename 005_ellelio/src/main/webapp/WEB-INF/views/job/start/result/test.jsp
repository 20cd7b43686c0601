<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- The named push job ran. Jobs: /job/start/charge, code, gameNum, userTask. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>推送任务已执行</title></head>
<body><p>推送任务已执行</p>
<p><a href="${ctx}/job/start/charge.do">charge</a> | <a href="${ctx}/job/start/code.do">code</a> | <a href="${ctx}/job/start/gameNum.do">gameNum</a> | <a href="${ctx}/job/start/userTask.do">userTask</a></p>
</body></html>
