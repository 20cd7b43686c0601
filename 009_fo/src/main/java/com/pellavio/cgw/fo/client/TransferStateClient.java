/*
 * Forwards transfer permission, channel reload and cost statistics calls to the
 * ITransferStateService proxy from the inherited getWsClient(). Each method returns the remote
 * string reply unchanged.
 */
package com.pellavio.cgw.fo.client;

import com.pellavio.cgw.fo.ws.ITransferStateService;
import com.pellavio.remote.webservice.client.BaseWsClient;

public class TransferStateClient extends BaseWsClient<ITransferStateService> implements ITransferStateService {

    @Override
    public String statTransferCost(String statDate) {
        return getWsClient().statTransferCost(statDate);
    }

    public TransferStateClient(String sendUrl) {
        super(ITransferStateService.class, sendUrl);
    }

    @Override
    public String isTransferable() {
        return getWsClient().isTransferable();
    }

    @Override
    public String setTransferable(boolean runFlag) {
        return getWsClient().setTransferable(runFlag);
    }

    @Override
    public String reloadChannel() {
        return getWsClient().reloadChannel();
    }

}
