/*
 * Form bound from the channel-test request and read by PaySuccessController.testPayChannel. Its
 * fields stay boxed, so a parameter left out arrives as null rather than 0. The controller refuses
 * the test when payTypeId, payChannelId or payMethodId is null. It forwards the other fields,
 * except payTypeId, to the test endpoint.
 */
package com.ellelio.admin.extra.payConfig.paySuccess.entity;

import com.ellelio.admin.web.base.form.BaseForm;

public class PayChannelTestDto extends BaseForm {
    /**
     * Forwarded under the parameter name payMerchantId, not merchantId.
     */
    private Integer merchantId;
    private Integer whichOne;
    private Integer payMethodId;
    private Integer payChannelId;
    /**
     * Only checked for presence and never sent on to the endpoint.
     */
    private Integer payTypeId;
    /**
     * Passed through as given, with no range check here, so zero, negative and null values all go
     * out.
     */
    private Integer testAmount;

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

    public Integer getPayMethodId() {
        return payMethodId;
    }

    public void setPayMethodId(Integer payMethodId) {
        this.payMethodId = payMethodId;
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

    public Integer getTestAmount() {
        return testAmount;
    }

    public void setTestAmount(Integer testAmount) {
        this.testAmount = testAmount;
    }
}
