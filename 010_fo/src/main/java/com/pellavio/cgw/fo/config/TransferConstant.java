/*
 * Shared integer codes: transfer task states, time-type codes, and single-bit flags for the
 * foreign status that records which FO and CM notices succeeded.
 */
package com.pellavio.cgw.fo.config;

public interface TransferConstant {
    /**
     * 转账任务常量
     */

    // 等待
    int STATUS_WAITTING = 0;

    // 等待CNAP
    int STATUS_CNAP_WATTING = 10;

    // 已选渠道
    int STATUS_CHANNEL_SELECTED = 20;

    // 已发送渠道
    int STATUS_CHANNEL_SENDED = 30;

    // 处理中
    int STATUS_TRANSFER_PROCESSING = 80;

    // 已转账
    int STATUS_TRANSFERED = 81;

    // 转账成功
    int STATUS_TRANSFER_SUCCESS = 82;

    // 转账失败
    int STATUS_TRANSFER_FAIL = 83;

    // 转账取消
    int STATUS_TRANSFER_CANELED = 85;

    // 退款
    int STATUS_TRANSFER_REFUND = 91;

    int TIME_TYPE_WORK = 1;

    int TIME_TYPE_HOLIDAY = 2;

    int TIME_TYPE_WORK_NIGHT = 3;

    /**
     * FO CM 通知标识
     */

    int FOREIGN_STATUS_CM = 0x01;

    /**
     * Each flag is a separate bit, so they combine with OR. For example, CM plus FO gives 0x03,
     * and all four give 0x0F.
     */
    int FOREIGN_STATUS_FO = 0x02;

    int FOREIGN_STATUS_CM_REFUND = 0x04;

    int FOREIGN_STATUS_FO_REFUND = 0x08;
}
