/*
 * Declares the outward payment service: issuing a request serial, single and batch transfers,
 * result queries, the lock check and the internal account balance.
 */
package com.pellavio.cgw.fo.bank.service;

import com.pellavio.cgw.fo.dto.BatchTransferDetail;
import com.pellavio.cgw.fo.model.BatchTransferResult;
import com.pellavio.cgw.fo.model.TransferQueryInfo;
import com.pellavio.cgw.fo.model.TransferResult;
import com.pellavio.cgw.fo.model.TransferTradeInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.jws.WebService;

@WebService
public interface IBankTransferService {
    /**
     * 生成转账流水接口
     * 
     * @return
     */
    public String createRequestBankSn();

    /**
     * 转账
     * 
     * @param tm
     * @return
     */
    public TransferResult transfer(TransferTradeInfo tm);

    /**
     * 转账结果查询
     * 
     * @param tm
     * @return
     */
    public TransferResult query(TransferQueryInfo tm);

    /**
     * 检查代付锁定
     * 
     * @return
     */
    public boolean isLock();

    /**
     * 查询内部帐户余额
     * 
     * @return
     */
    public BigDecimal getBalance();

    /**
     * 批量转账接口
     * 
     * @param itemList
     * @return
     */
    public BatchTransferResult batchTransfer(List<TransferTradeInfo> itemList);

    /**
     * 批量代付结果查询
     * 
     * @param batchNo
     * @return
     */
    public List<BatchTransferDetail> queryBatchDetail(String batchNo);

}
