/*
 * Forwards run-state, balance and batch-detail calls to the ITransferChannelService proxy from the
 * inherited getWsClient() and returns each result unchanged. The base client is built from the
 * interface class and the endpoint URL.
 */
package com.pellavio.cgw.fo.client;

import com.pellavio.cgw.fo.dto.BatchTransferDetail;
import com.pellavio.cgw.fo.ws.ITransferChannelService;
import com.pellavio.remote.webservice.client.BaseWsClient;

import java.math.BigDecimal;
import java.util.List;

public class TransferChannelClient extends BaseWsClient<ITransferChannelService> implements ITransferChannelService {

    /**
     * This class has only this URL constructor, so it never gives credentials to the base client.
     */
    public TransferChannelClient(String sendUrl) {
        super(ITransferChannelService.class, sendUrl);
    }

    @Override
    public boolean isRuning() {
        return getWsClient().isRuning();
    }

    @Override
    public String setRunable(boolean flag) {
        return getWsClient().setRunable(flag);
    }

    @Override
    public BigDecimal getBalance() {
        return getWsClient().getBalance();
    }

    @Override
    public List<BatchTransferDetail> queryBatchDetail(String reqSn) {
        return getWsClient().queryBatchDetail(reqSn);
    }

}
