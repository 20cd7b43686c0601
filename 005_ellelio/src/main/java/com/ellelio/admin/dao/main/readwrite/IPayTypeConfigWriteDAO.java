/*
 * Write mapper for payment configuration. It reorders amount lists from a string map, updates
 * third-party and per-type settings, recommend status and message flags, and the open switch.
 * Several operations have an 'LY' twin, and the LY index update also takes a team tag.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.pay.AllPayAmountList;
import com.ellelio.admin.entity.pay.PayCenterAmountInfo;
import com.ellelio.admin.entity.pay.PayCenterNewInfo;
import com.ellelio.admin.entity.pay.PayOpenSwitchInfo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface IPayTypeConfigWriteDAO {

    public void updatePayAmountListIdx(Map<String,String> paramesters);

    public int updateThirdByPayType(AllPayAmountList param);

    public void updatePayAmountList(PayCenterAmountInfo payCenterAmountInfo);

    public void updateStaticPayAmountList(PayCenterAmountInfo payCenterAmountInfo);

    public void updateTbStaticPayAmountList(PayCenterAmountInfo payCenterAmountInfo);

    public int ajaxUpdatePayTypeConfigList(AllPayAmountList payAmountList);

    public int ajaxUpdateRecommendStatusConfigList(AllPayAmountList payAmountList);

    public int ajaxUpdatePayTypeMsgFlag(AllPayAmountList payAmountList);

    public void updateNewPayAmountList(List<PayCenterNewInfo> payCenterNewInfoList);

    /**
     * Here the map sits under 'paramesters', so the SQL must prefix its keys with that name,
     * unlike updatePayAmountListIdx.
     */
    public void updatePayAmountListIdxLY(@Param("paramesters") Map<String,String> paramesters, @Param("team_tag") int teamTag);

    public int updateThirdByPayTypeLY(AllPayAmountList param);

    public int ajaxUpdatePayTypeConfigListLY(AllPayAmountList payAmountList);

    public int ajaxUpdateRecommendStatusConfigListLY(AllPayAmountList payAmountList);

    public int ajaxUpdatePayTypeMsgFlagLY(AllPayAmountList payAmountList);

    /**
     * Boxed Integer return, unlike the int returns above, so it can carry a null result.
     */
    public Integer updatePayOpenswitchInfo(PayOpenSwitchInfo payOpenswitchInfo);

    public void updateByPayType(AllPayAmountList param);
}
