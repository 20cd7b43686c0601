<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/taglibs.jsp" %>
<%-- Egg-draw page shell. Model: promotionInfoDto (channel list and team tag of the operator), prompts. --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>扭蛋</title></head>
<body>
<p><a href="${ctx}/sys/index/index.do">主菜单</a> | <a href="${ctx}/promotion/queryPromotionInfoList.do">推广信息</a></p>
<c:if test="${not empty promptsContent}"><p>[<c:out value="${promptsType}"/>] <c:out value="${promptsContent}"/></p></c:if>
<p>渠道: <c:out value="${promotionInfoDto.channelList}"/> 联营标记: ${promotionInfoDto.lianyunType}</p>
</body></html>
