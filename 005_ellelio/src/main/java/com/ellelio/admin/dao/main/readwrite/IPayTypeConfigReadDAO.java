/*
 * Read mapper for payment configuration and statistics. It covers amount lists in several
 * variants, static and third-party lists, Zhifubao settings, pay type statistics, user and game
 * pool lists, the open switch record, and third-party weights by open mode. Most methods take no
 * arguments, so their results depend only on the mapped SQL and stored data, while the filtered
 * ones read properties of the passed object directly.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.pay.AllPayAmountList;
import com.ellelio.admin.entity.pay.PayAmountList;
import com.ellelio.admin.entity.pay.PayCenterNewInfo;
import com.ellelio.admin.entity.pay.PayOpenSwitchInfo;
import com.ellelio.admin.entity.pay.PayTypeStatistics;
import com.ellelio.admin.entity.pay.StaticPayAmountList;
import com.ellelio.admin.entity.pay.third.ConfigThirdWeight;
import com.ellelio.admin.entity.sys.BadJGamePool;
import com.ellelio.admin.entity.sys.BadUser;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IPayTypeConfigReadDAO {

    public List<PayAmountList> getPayAmountList();

    public List<PayAmountList> getNewPayAmountList();

    public PayAmountList getZhifubaoConfig();

    public PayAmountList getZhifubaoStaticConfig();

    public List<StaticPayAmountList> getStaticPayAmountList();

    public List<StaticPayAmountList> getTbStaticPayAmountList();

    public List<AllPayAmountList> getAllPayAmountList(AllPayAmountList payAmountList);

    public List<AllPayAmountList> getOnAllPayAmountList();

    public PayTypeStatistics getPayTypeStatistics();

    public PayTypeStatistics getHalfHourPayTypeStatistics();

    /**
     * Primitive int result, so a statement returning no value makes MyBatis throw rather than
     * yield 0.
     */
    public int getFivMinPayTotal();

    public List<BadUser> queryBadUser();

    public List<BadUser> queryLuckUser();

    public List<BadJGamePool> queryBadJGamePool();

    public List<PayCenterNewInfo> getNewAllPayAmountList(AllPayAmountList payAmountList);

    public List<AllPayAmountList> getLYPayAmountList(AllPayAmountList payAmountList);

    /**
     * Takes a PayOpenSwitchInfo as the filter and returns a single match, or null if none.
     */
    public PayOpenSwitchInfo queryPayOpenswitchInfo(PayOpenSwitchInfo payOpenswitchInfo);

    public List<StaticPayAmountList> getThirdStaticPayAmountList();

    /**
     * The only parameter reaches the SQL under the name open_mode.
     */
    public List<ConfigThirdWeight> selectByPcPaymentType(@Param("open_mode") int openMode);
}
