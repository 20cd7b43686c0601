/*
 * Declares updates of one transfer's foreign status and of its refund status.
 */
package com.pellavio.cgw.fo.bank.service;

import com.pellavio.cgw.fo.entity.FoTransfer;

public interface IUpdateService {

	public void updateForeignStatus(int bankFlagId, FoTransfer t);

	public void updateRefundStatus(FoTransfer t);

}
