/*
 * Extends the facade bean by one routing field; DasBean builds on this class.
 */
package com.br.landerix;

import java.io.Serializable;

/**
 * The data fields of com.tortanix.facade.MerchantBean plus apiType, the key MerchantServer uses to
 * choose the API ("ter" or "das") a request goes to.
 */
public class MerchantBean extends com.tortanix.facade.MerchantBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * An apiType with no entry, such as "xyz", makes MerchantServer.getApiData throw
     * NullPointerException.
     */
    private String apiType;

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }
}
