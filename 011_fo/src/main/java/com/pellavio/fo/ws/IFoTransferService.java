/*
 * Declares the transfer web-service contract. Under @WebService each method becomes one operation
 * that takes a single request DTO and returns a result object. The update, cash-in, payout and
 * audit calls all return FoTransferResult. The list and detail queries return the list or detail
 * result types, and refundRecord returns FoRefundResult. The getters and setters of those result
 * classes therefore set the shape of every response.
 */
package com.pellavio.fo.ws;

import com.pellavio.fo.dto.request.FoAuditOrderListDto;
import com.pellavio.fo.dto.request.FoCashOrderDto;
import com.pellavio.fo.dto.request.FoLabourAuditDto;
import com.pellavio.fo.dto.request.FoLabourQueryDto;
import com.pellavio.fo.dto.request.FoOrderDetailDto;
import com.pellavio.fo.dto.request.FoOrderQueryDto;
import com.pellavio.fo.dto.request.FoRefundRecordDto;
import com.pellavio.fo.dto.request.FoTransferBankListDto;
import com.pellavio.fo.dto.request.FoTransferMemberListDto;
import com.pellavio.fo.dto.request.FoUpdateOrderDto;
import com.pellavio.fo.dto.result.FoAuditOrderListResult;
import com.pellavio.fo.dto.result.FoCashOrderListResult;
import com.pellavio.fo.dto.result.FoLabourQueryListResult;
import com.pellavio.fo.dto.result.FoOrderDetailResult;
import com.pellavio.fo.dto.result.FoRefundResult;
import com.pellavio.fo.dto.result.FoTransferOrderListResult;
import com.pellavio.fo.dto.result.FoTransferResult;

import javax.jws.WebService;

/**
 * The plain and All variants of the cash and transfer list queries take the same FoOrderQueryDto
 * and return the same result type. Their differences lie only in the implementation, not in this
 * signature.
 */
@WebService
public interface IFoTransferService {

	/**
     * 更新订单
     */
    FoTransferResult updateOrder(FoUpdateOrderDto fotransferDto) ;

    /**
     * 存入订单
     */
    FoTransferResult foCash(FoCashOrderDto foDto) ;

    /**
     * 存入订单（个人版）
     */
    FoTransferResult foCashPersonal(FoCashOrderDto foDto) ;

    /**
     * 支出订单到银行账户
     */
    FoTransferResult foTransfer2Bank(FoTransferBankListDto foDto) ;

    /**
     * 支出订单到银行账户(以批次支付)
     */
    FoTransferResult foTransfer2BankBatch(FoTransferBankListDto foDto) ;

    /**
     * 支出订单到银行账户（个人版）
     */
    FoTransferResult foTransfer2BankPersonal(FoTransferBankListDto foDto) ;

    /**
     * 支出订单到平台会员
     */
    FoTransferResult foTransfer2Member(FoTransferMemberListDto foDto) ;

    /**
     * 支出订单到平台会员（个人版、以批次支付）
     */
    FoTransferResult foTransfer2MemberBatchPersonal(FoTransferMemberListDto foDto) ;

    /**
     * 支出订单到平台会员(以批次支付)
     */
    FoTransferResult foTransfer2MemberBatch(FoTransferMemberListDto foDto) ;

    /**
     * 审核订单
     */
    FoTransferResult auditFoOrder(FoAuditOrderListDto foDto) ;

    /**
     * 获取审核订单列表
     */
    FoAuditOrderListResult getAuditList(FoOrderQueryDto foDto) ;

    /**
     * 获取存入订单列表
     */
    FoCashOrderListResult getCashList(FoOrderQueryDto foDto) ;

    /**
     * 查询全部存入订单列表
     */
    FoCashOrderListResult getCashListAll(FoOrderQueryDto foDto) ;
    
    /**
     * 获取支出订单列表
     */
    FoTransferOrderListResult getTransferList(FoOrderQueryDto foDto) ;

    /**
     * 查询全部支出订单列表
     */
    FoTransferOrderListResult getTransferListAll(FoOrderQueryDto foDto) ;

    /**
     * 查看订单详情
     */
    FoOrderDetailResult getOrderDetailById(FoOrderDetailDto foDto) ;

    /**
     * 获取待审核劳务费订单列表
     */
    FoLabourQueryListResult getLabourOrderList(FoLabourQueryDto foDto) ;

    /**
     * 审核待审核劳务费订单
     */
    FoTransferResult auditLabourOrder(FoLabourAuditDto foDto) ;
    
    /**
     * 待退款
     */
    FoRefundResult refundRecord(FoRefundRecordDto foDto) ;
    
}
