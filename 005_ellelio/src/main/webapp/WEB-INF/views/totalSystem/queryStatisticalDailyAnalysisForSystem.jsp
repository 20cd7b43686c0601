<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Statistical daily analysis (按系统). Model: channelRetentionParams (filter), pageInfo (RechargeDaily rows, page size pageSize1), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>统计日分析 按系统</title></head>
<body>
<c:set var="analysisUrl" value="totalSystem/queryStatisticalDailyAnalysisForSystem.do"/>
<%@ include file="dailyAnalysis.jspf" %>
</body></html>
