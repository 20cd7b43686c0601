/*
 * Pushes the final outcome of a bank transfer to two outside services, the FO transfer service and
 * the CM web service, and records which of them accepted it. Each method first skips transfers
 * with no member id. It then maps the transfer's order type 0 or 1 to a deal code and builds a
 * CmRequest from the transfer. FO is called first and CM second. After each call that returns code
 * 1, a bit from TransferConstant is ORed into the foreign status and saved through ITransferDao,
 * so the stored bitmask shows which notices went through. The transfer passed in is changed in
 * place: its order type is overwritten with the deal code.
 */
package com.pellavio.cgw.fo.bank.service.impl;

import com.pellavio.app.model.BaseResult;
import com.pellavio.cgw.fo.bank.dao.ITransferDao;
import com.pellavio.cgw.fo.bank.service.IUpdateService;
import com.pellavio.cgw.fo.config.TransferConstant;
import com.pellavio.cgw.fo.entity.FoTransfer;
import com.pellavio.cm.dto.CmRequest;
import com.pellavio.cm.dto.CmResponse;
import com.pellavio.cm.ws.ICmWsService;
import com.pellavio.exception.ServiceException;
import com.pellavio.fo.config.FoConstant;
import com.pellavio.fo.dto.request.FoRefundRecordDto;
import com.pellavio.fo.dto.request.FoUpdateOrderDto;
import com.pellavio.fo.dto.result.FoTransferResult;
import com.pellavio.fo.ws.IFoTransferService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpdateService implements IUpdateService {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    IFoTransferService foTransferService;

    @Autowired
    private ICmWsService cmWsService;

    @Autowired
    private ITransferDao transferDao;

    /**
     * Results 81 and 82 treat the member as payer and use deal code 102 for order type 0 or 106
     * for type 1; any other type returns with nothing sent. Result 83 treats the member as payee,
     * uses 103 or 107, and sets the FO state to failed; in that branch another order type does not
     * stop the method, and the original type is sent as the deal code. Every other result returns
     * at once.
     */
    @Override
    public void updateForeignStatus(int transferResult, FoTransfer transfer) {
        // Starts from 0, not from the transfer's stored value, so the saved status holds only the
        // FO and CM bits set in this call.
        int foreignStatus = 0;
        try {
            // Per the log text, a missing or zero member marks an internal fund allocation order,
            // which needs no notice to either service.
            if (transfer.getMemberId() == null || transfer.getMemberId().intValue() == 0) {
                logger.info("资金调拨订单，不需要通知");
                return;
            }
            CmRequest request = new CmRequest();
            // The DTO starts in the success state, and only the fail branch switches it, so one
            // object serves both outcomes.
            FoUpdateOrderDto foUpdateOrderDto = new FoUpdateOrderDto(transfer.getOrderId().intValue(), FoConstant.STATE_TRANSFER_SUCCESS);

            switch (transferResult) {
                case TransferConstant.STATUS_TRANSFER_SUCCESS:
                case TransferConstant.STATUS_TRANSFERED:
                    logger.info("更新订单状态，订单成功");
                    request.setPayer_acct_code(String.valueOf(transfer.getMemberId()));
                    request.setPayer_fee(transfer.getTransferFee());
                    if (transfer.getOrderType().intValue() == 0) {
                        transfer.setOrderType(102);
                    } else if (transfer.getOrderType().intValue() == 1) {
                        transfer.setOrderType(106);
                    } else {
                        return;
                    }
                    break;
                case TransferConstant.STATUS_TRANSFER_FAIL:
                    logger.info("更新订单状态，订单失败");
                    request.setPayee_acct_code(String.valueOf(transfer.getMemberId()));
                    request.setPayee_fee(transfer.getTransferFee());
                    if (transfer.getOrderType().intValue() == 0) {
                        transfer.setOrderType(103);
                    } else if (transfer.getOrderType().intValue() == 1) {
                        transfer.setOrderType(107);
                    }
                    foUpdateOrderDto.setState(FoConstant.STATE_TRANSFER_FAIL);
                    break;
                default:
                    return;
            }

            // Order id and channel id are unboxed here, so a null in either throws
            // NullPointerException, which the outer catch wraps in a ServiceException.
            request.setOrder_id(transfer.getOrderId().intValue());
            request.setDeal_amount(transfer.getAmount());
            request.setDeal_code(transfer.getOrderType());
            request.setFunction_id(transfer.getFunctionId());
            request.setProduct_id(transfer.getProductId());
            request.setChannel_id(transfer.getChannelId().intValue());
            request.setHas_caculated_price(1);

            try {
                logger.info("订单状态确定，准备更新FO系统");
                // FO must come first: if it fails, the exception leaves the method and CM is never
                // called. A stored FO bit without the CM bit therefore means CM failed afterwards.
                FoTransferResult foResponse = foTransferService.updateOrder(foUpdateOrderDto);
                // 调用成功
                if (foResponse.getCode() == 1) {
                    // After FO succeeds the status is 0x02, and after CM succeeds it is 0x03. Each
                    // step is saved at once, so a later CM failure still leaves the FO bit stored.
                    foreignStatus |= TransferConstant.FOREIGN_STATUS_FO;
                    transfer.setForeignStatus(foreignStatus);
                    transferDao.updateForeignStatus(transfer);
                } else {
                    throw new ServiceException("Fo返回错误：" + foResponse.getMessage());
                }
            } catch (Exception e) {
                // This also catches the ServiceException thrown just above for a code other than
                // 1, and the outer catch wraps it again, so callers see nested causes.
                throw new ServiceException("调用FO更新状态出错", e);
            }

            try {
                logger.info("订单状态确定，准备更新CM系统");
                CmResponse response = cmWsService.cmServiceRequest(request);
                // 调用成功
                if (response.getCode() == 1) {
                    foreignStatus |= TransferConstant.FOREIGN_STATUS_CM;
                    transfer.setForeignStatus(foreignStatus);
                    transferDao.updateForeignStatus(transfer);
                } else {
                    throw new ServiceException("CM返回错误：" + response.getMessage());
                }
            } catch (Exception e) {
                throw new ServiceException("调用CM更新状态出错", e);
            }

        } catch (Exception e) {
            throw new ServiceException("更新状态出错", e);
        }
        logger.info("订单状态更新完成");
    }

    /**
     * Sends refund notices with the member as payee, using deal code 110 for order type 0 or 111
     * for type 1; other types return with nothing sent. Unlike updateForeignStatus, it ORs the
     * refund bits onto the transfer's existing foreign status, so that status must not be null. A
     * reply code other than 1 is not an error here: the bit is simply left unset and the method
     * goes on. An FO exception still stops the method before CM is called.
     */
    @Override
    public void updateRefundStatus(FoTransfer transfer) {
        if (transfer.getMemberId() == null || transfer.getMemberId().intValue() == 0) {
            logger.info("资金调拨订单，不需要通知");
            return;
        }
        CmRequest request = new CmRequest();
        request.setPayee_acct_code(String.valueOf(transfer.getMemberId()));
        request.setPayee_fee(transfer.getTransferFee());
        if (transfer.getOrderType().intValue() == 0) {
            transfer.setOrderType(110);
        } else if (transfer.getOrderType().intValue() == 1) {
            transfer.setOrderType(111);
        } else {
            return;
        }
        logger.info("订单状态确定，准备更新CM系统");

        request.setOrder_id(transfer.getOrderId().intValue());
        request.setDeal_amount(transfer.getAmount());
        request.setDeal_code(transfer.getOrderType());
        request.setFunction_id(transfer.getFunctionId());
        request.setProduct_id(transfer.getProductId());
        request.setChannel_id(transfer.getChannelId().intValue());
        request.setHas_caculated_price(1);

        // 调FO接口通退款消息
        try {
            FoRefundRecordDto foRefundRecordDto = new FoRefundRecordDto();
            foRefundRecordDto.setOrder_id(transfer.getOrderId().intValue());
            foRefundRecordDto.setReason(transfer.getRemark());
            foRefundRecordDto.setRefund_money(transfer.getAmount());
            BaseResult result = foTransferService.refundRecord(foRefundRecordDto);

            if(result.getCode() == 1){
                // Example: a transfer stored at 0x03 becomes 0x0B after the FO refund notice and
                // 0x0F after the CM one.
                transfer.setForeignStatus(transfer.getForeignStatus().intValue() | TransferConstant.FOREIGN_STATUS_FO_REFUND);
                transferDao.updateForeignStatus(transfer);
            }
        } catch (Exception e) {
            throw new ServiceException("调用FO更新状态出错", e);
        }

        // 调CM接口通退款消息
        try {
            CmResponse response = cmWsService.cmServiceRequest(request);

            // 调用成功
            if (response.getCode() == 1) {
                transfer.setForeignStatus(transfer.getForeignStatus().intValue() | TransferConstant.FOREIGN_STATUS_CM_REFUND);
                transferDao.updateForeignStatus(transfer);
            }

        } catch (Exception e) {
            throw new ServiceException("调用CM更新状态出错", e);
        }
    }
}
