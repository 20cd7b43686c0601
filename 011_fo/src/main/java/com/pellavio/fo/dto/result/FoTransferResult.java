/*
 * Result of the update, cash-in, payout and audit operations; it adds nothing to BaseResult.
 */
package com.pellavio.fo.dto.result;

import com.pellavio.app.model.BaseResult;

public class FoTransferResult extends BaseResult {

    private static final long serialVersionUID = -7667910580980418547L;

}
