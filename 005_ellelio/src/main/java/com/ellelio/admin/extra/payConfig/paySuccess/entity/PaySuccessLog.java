/*
 * Row of the payment success list. PaySuccessService.getPaySuccessLog returns a list of these, and
 * PaySuccessController.index puts them on the page as paySuccess. The class has no logic: each
 * setter stores its argument and each getter returns it unchanged. Any derived value, such as the
 * success texts or the group summary, must therefore be filled in before the page reads it.
 * Numbers are boxed Integer or Long, so a value never set stays null rather than 0, and the page
 * has to handle null.
 */
package com.ellelio.admin.extra.payConfig.paySuccess.entity;

public class PaySuccessLog  {
    /**
     * Held as text, unlike the Integer channel, type and method ids further down.
     */
    private String payViewId; // 界面ID
    private String payViewName; // 界面
    private String payTypeName;
    private String teamName;
    private String merchantName;
    private String payMethodName; // 支付方式名称
    private Integer status; // 状态
    private Integer weight; // 权重
    /**
     * Counts come in pairs that share a suffix (5, 15, 30, Today, Yesterday or none), each a
     * paySuccess value beside a payAll value. Nothing here checks that the success count stays at
     * or below its total.
     */
    private Integer paySuccess5;
    private Integer payAll5;
    private Integer payAll;
    private Integer paySuccess;
    private Integer paySuccess15;
    private Integer payAll15;
    private Integer paySuccess30;
    private Integer payAll30;
    private Integer paySuccessToday;
    private Integer payAllToday;

    private Integer paySuccessYesterday;
    private Integer payAllYesterday;

    /**
     * These share their names with fields on PayChannelTestDto, the form the channel test binds.
     */
    private Integer merchantId;
    private Integer whichOne;

    /**
     * Kept as text separate from the counts and never computed from them here, so they can
     * disagree with paySuccess and payAll if set apart.
     */
    private String success5;
    private String success15;
    private String success30;
    private String successToday;
    private String successYesterday;


    /**
     * PayChannelTestDto has fields with these three names, and testPayChannel rejects a test when
     * any of them is null on the submitted form.
     */
    private Integer payChannelId; // 支付通道ID
    private Integer payTypeId; // 支付类型ID
    private Integer payMethodId; // 支付方式ID
    /**
     * Property names follow the accessors, so renaming getSend_contro_groupl and its setter
     * changes the name any template or mapper binds to. Renaming only the field does not change
     * it.
     */
    private String send_pay_group; // 充值后所发组ID
    private String send_contro_groupl; // 充值后所写权重组ID
    private String send_regular_group; // 定额ID
    /**
     * No link to the three group ids above is kept here, so these must be set on their own.
     */
    private String sendGroupStr;
    private String sendMessage;

    /**
     * Long rather than Integer, so the amounts have a wider range than the counts.
     */
    private Long pay_all_amount;//总金额
    private Long hour_amount;//当前小时内总金额
    /**
     * Stored as plain text with no parsing or format check, so any string is accepted.
     */
    private String gather_time;

    public String getPayViewId() {
        return payViewId;
    }

    public void setPayViewId(String payViewId) {
        this.payViewId = payViewId;
    }

    public String getPayViewName() {
        return payViewName;
    }

    public void setPayViewName(String payViewName) {
        this.payViewName = payViewName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getPaySuccess5() {
        return paySuccess5;
    }

    public void setPaySuccess5(Integer paySuccess5) {
        this.paySuccess5 = paySuccess5;
    }

    public Integer getPayAll5() {
        return payAll5;
    }

    public void setPayAll5(Integer payAll5) {
        this.payAll5 = payAll5;
    }

    public Integer getPaySuccess15() {
        return paySuccess15;
    }

    public void setPaySuccess15(Integer paySuccess15) {
        this.paySuccess15 = paySuccess15;
    }

    public Integer getPayAll15() {
        return payAll15;
    }

    public void setPayAll15(Integer payAll15) {
        this.payAll15 = payAll15;
    }

    public Integer getPaySuccess30() {
        return paySuccess30;
    }

    public void setPaySuccess30(Integer paySuccess30) {
        this.paySuccess30 = paySuccess30;
    }

    public Integer getPayAll30() {
        return payAll30;
    }

    public void setPayAll30(Integer payAll30) {
        this.payAll30 = payAll30;
    }

    public Integer getPaySuccessToday() {
        return paySuccessToday;
    }

    public void setPaySuccessToday(Integer paySuccessToday) {
        this.paySuccessToday = paySuccessToday;
    }

    public Integer getPayAllToday() {
        return payAllToday;
    }

    public void setPayAllToday(Integer payAllToday) {
        this.payAllToday = payAllToday;
    }

    public Integer getPaySuccessYesterday() {
        return paySuccessYesterday;
    }

    public void setPaySuccessYesterday(Integer paySuccessYesterday) {
        this.paySuccessYesterday = paySuccessYesterday;
    }

    public Integer getPayAllYesterday() {
        return payAllYesterday;
    }

    public void setPayAllYesterday(Integer payAllYesterday) {
        this.payAllYesterday = payAllYesterday;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getWhichOne() {
        return whichOne;
    }

    public void setWhichOne(Integer whichOne) {
        this.whichOne = whichOne;
    }

    public String getSuccess5() {
        return success5;
    }

    public void setSuccess5(String success5) {
        this.success5 = success5;
    }

    public String getSuccess15() {
        return success15;
    }

    public void setSuccess15(String success15) {
        this.success15 = success15;
    }

    public String getSuccess30() {
        return success30;
    }

    public void setSuccess30(String success30) {
        this.success30 = success30;
    }

    public String getSuccessToday() {
        return successToday;
    }

    public void setSuccessToday(String successToday) {
        this.successToday = successToday;
    }

    public String getSuccessYesterday() {
        return successYesterday;
    }

    public void setSuccessYesterday(String successYesterday) {
        this.successYesterday = successYesterday;
    }

    public Integer getPayChannelId() {
        return payChannelId;
    }

    public void setPayChannelId(Integer payChannelId) {
        this.payChannelId = payChannelId;
    }

    public Integer getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(Integer payTypeId) {
        this.payTypeId = payTypeId;
    }

    public Integer getPayAll() {
        return payAll;
    }

    public void setPayAll(Integer payAll) {
        this.payAll = payAll;
    }

    public Integer getPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(Integer paySuccess) {
        this.paySuccess = paySuccess;
    }

    public String getSend_pay_group() {
        return send_pay_group;
    }

    public void setSend_pay_group(String send_pay_group) {
        this.send_pay_group = send_pay_group;
    }

    public String getSend_contro_groupl() {
        return send_contro_groupl;
    }

    public void setSend_contro_groupl(String send_contro_groupl) {
        this.send_contro_groupl = send_contro_groupl;
    }

    public String getSend_regular_group() {
        return send_regular_group;
    }

    public void setSend_regular_group(String send_regular_group) {
        this.send_regular_group = send_regular_group;
    }

    public String getSendGroupStr() {
        return sendGroupStr;
    }

    public void setSendGroupStr(String sendGroupStr) {
        this.sendGroupStr = sendGroupStr;
    }

    public String getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
    }

    public Integer getPayMethodId() {
        return payMethodId;
    }

    public void setPayMethodId(Integer payMethodId) {
        this.payMethodId = payMethodId;
    }

    /**
     * Returns null when no total was set; it does not fall back to 0.
     */
    public Long getPay_all_amount() {
        return pay_all_amount;
    }

    public void setPay_all_amount(Long pay_all_amount) {
        this.pay_all_amount = pay_all_amount;
    }

    public Long getHour_amount() {
        return hour_amount;
    }

    public void setHour_amount(Long hour_amount) {
        this.hour_amount = hour_amount;
    }

    public String getGather_time() {
        return gather_time;
    }

    /**
     * Stores the text unchanged: empty strings and null both pass through.
     */
    public void setGather_time(String gather_time) {
        this.gather_time = gather_time;
    }
}
