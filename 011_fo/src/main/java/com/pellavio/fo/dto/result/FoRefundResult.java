/*
 * Result of refundRecord; it adds no fields beyond BaseResult.
 */
package com.pellavio.fo.dto.result;

import com.pellavio.app.model.BaseResult;

public class FoRefundResult extends BaseResult {

    private static final long serialVersionUID = -7667910580980418547L;
    
}
