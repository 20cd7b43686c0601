/*
 * Implements ICgwFoService on the calling side. Each payout method hands its argument unchanged to
 * the proxy from the inherited getWsClient() and returns that proxy's result, so callers can use
 * this class in place of the remote service.
 */
package com.pellavio.cgw.fo.client;

import com.pellavio.cgw.fo.dto.CgwFoRequest;
import com.pellavio.cgw.fo.dto.CgwFoResult;
import com.pellavio.cgw.fo.ws.ICgwFoService;
import com.pellavio.remote.webservice.client.BaseWsClient;

public class CgwFoClient extends BaseWsClient<ICgwFoService> implements ICgwFoService {

    @Override
    public CgwFoResult refund(Integer transferId) {
        return getWsClient().refund(transferId);
    }

    /**
     * Gives the base client only the service interface class and the endpoint URL.
     */
    public CgwFoClient(String sendUrl) {
        super(ICgwFoService.class, sendUrl);
    }

    /**
     * Also gives the username and password to the base client.
     */
    public CgwFoClient(String sendUrl, String username, String userpass) {
        super(ICgwFoService.class, sendUrl, username, userpass);
    }

    @Override
    public CgwFoResult transfer(CgwFoRequest info) {
        return getWsClient().transfer(info);
    }

    @Override
    public CgwFoResult resend(Integer transferId) {
        return getWsClient().resend(transferId);
    }

}
