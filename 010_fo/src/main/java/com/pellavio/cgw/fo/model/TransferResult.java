/*
 * Carries the outcome of a transfer request: callers fill it through setters and read it back
 * through getters. It holds a numeric state, a failure message, the bank's serial number, and two
 * flags with a close reason. BatchTransferResult extends it without adding fields, so single and
 * batch requests return the same shape.
 */
package com.pellavio.cgw.fo.model;

/**
 * 通用转账申请返回参数
 */
public class TransferResult {

    /**
     * Defaults to 0 if never set; the meaning of each code is not defined in this class.
     */
    private int transferState; // 转账状态
    private String msg; // 失败描述
    private String creditNo; // 转账银行返回流水号
    /**
     * Set to false explicitly; closeTransfer gets the same false default from the language, so a
     * new result is neither locked nor closed.
     */
    private boolean lockFlag = false; // 锁定请求
    private boolean closeTransfer; // 关闭转账
    private String closeReson; // 关闭原因

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isCloseTransfer() {
        return closeTransfer;
    }

    public void setCloseTransfer(boolean closeTransfer) {
        this.closeTransfer = closeTransfer;
    }

    public String getCloseReson() {
        return closeReson;
    }

    public void setCloseReson(String closeReson) {
        this.closeReson = closeReson;
    }

    public boolean isLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(boolean lockFlag) {
        this.lockFlag = lockFlag;
    }

    public int getTransferState() {
        return transferState;
    }

    public void setTransferState(int transferState) {
        this.transferState = transferState;
    }

    public String getCreditNo() {
        return creditNo;
    }

    public void setCreditNo(String creditNo) {
        this.creditNo = creditNo;
    }

    @Override
    public String toString() {
        // Joins every field as key=value pairs separated by ", ", and unset strings print as null.
        // A new instance gives transfer_state=0, msg=null, credit_no=null, lockFlag=false,
        // closeTransfer=false, closeReson=null.
        StringBuilder retBuilder = new StringBuilder();
        retBuilder.append("transfer_state=").append(transferState);
        retBuilder.append(", msg=").append(msg);
        retBuilder.append(", credit_no=").append(creditNo);
        retBuilder.append(", lockFlag=").append(lockFlag);
        retBuilder.append(", closeTransfer=").append(closeTransfer);
        retBuilder.append(", closeReson=").append(closeReson);
        return retBuilder.toString();
    }
}
