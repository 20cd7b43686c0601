package com.pellavio.cgw.fo.ws;

import com.pellavio.cgw.fo.dto.CgwFoRequest;
import com.pellavio.cgw.fo.dto.CgwFoResult;

import javax.jws.WebService;

/**
 * Payout web service; refund and resend act on an earlier transfer identified by its Integer
 * transferId.
 */
@WebService
public interface ICgwFoService {

    /**
     * 代付申请
     *
     * @param info
     * @return result
     */
    public abstract CgwFoResult transfer(CgwFoRequest info);

    /**
     * 代付退票（退汇）
     *
     * @param transferId
     * @return result
     */
    public abstract CgwFoResult refund(Integer transferId);

    /**
     * 代付补发
     *
     * @param transferId
     * @return result
     */
    public abstract CgwFoResult resend(Integer transferId);
}
