/*
 * Declares the storage calls FlittingService uses: fetch one FoFlitting (null means nothing to
 * do), resolve its payout channel, then mark it done or failed.
 */
package com.pellavio.cgw.fo.bank.dao;

import com.pellavio.cgw.fo.entity.FoFlitting;

public interface IFlittingDao {
    public FoFlitting getFoFlitting();

    public void markFlitting(FoFlitting foFlitting);

    /**
     * 根据银行出款柜台ID，获取出款到对公的通道ID
     *
     * @param counterId
     * @return
     */
    public int getToCompanyChannelIdByCounterId(int counterId);

    public void markFlittingException(FoFlitting foFlitting);
}
