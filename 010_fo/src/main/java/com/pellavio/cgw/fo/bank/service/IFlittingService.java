package com.pellavio.cgw.fo.bank.service;

/**
 * 共管账户资金调拨
 */
public interface IFlittingService {

    /**
     * 执行资金调拨
     */
    public void doFlitting();

}
