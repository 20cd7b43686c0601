/*
 * Declares storage calls for transfers with an uncertain outcome: fetch one for a counter,
 * reschedule its next query, set its state with a remark, or record a failure.
 */
package com.pellavio.cgw.fo.bank.dao;

import com.pellavio.cgw.fo.entity.FoTransfer;

public interface ITransferUncertainDao {

	public FoTransfer getUncertainTransfer(Integer counterId);

	public int updateTransferNextQuery(long id, long queryNextInterval);

	public int updateTransferState(long foTransferId, int state, String remark);

	public void recordTransferUncetainFail(long id);

}
