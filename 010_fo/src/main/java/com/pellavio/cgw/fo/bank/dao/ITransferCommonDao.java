/*
 * Declares shared transfer storage: FlittingService writes new FoTransfer rows through
 * recordTransfer, and TransferRouteService loads every channel through listAllFoChannel on each
 * reload.
 */
package com.pellavio.cgw.fo.bank.dao;

import com.pellavio.cgw.fo.entity.FoChannel;
import com.pellavio.cgw.fo.entity.FoTransfer;

import java.util.List;

public interface ITransferCommonDao {

    public void recordTransfer(FoTransfer transfer);

    /**
     * 根据订单金额不足重置衍生正常订单
     * 
     * @param transferId
     * @return
     */
    public int refundTransfer(Integer transferId);

    public List<FoChannel> listAllFoChannel();
    
    public void recordTransferAlert(String errorInfo);
}
