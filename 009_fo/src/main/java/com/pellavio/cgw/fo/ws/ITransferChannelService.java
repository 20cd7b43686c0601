/*
 * Web service contract for a transfer channel: querying and setting its run state, reading its
 * balance, and listing batch details by reqSn.
 */
package com.pellavio.cgw.fo.ws;

import com.pellavio.cgw.fo.dto.BatchTransferDetail;

import java.math.BigDecimal;
import java.util.List;

import javax.jws.WebService;

@WebService
public interface ITransferChannelService {

    boolean isRuning();

    String setRunable(boolean flag);

    BigDecimal getBalance();

    List<BatchTransferDetail> queryBatchDetail(String reqSn);
}
