package com.pellavio.cgw.fo.model;

/**
 * 批量转账申请返回结果
 */
public class BatchTransferResult extends TransferResult {
}
