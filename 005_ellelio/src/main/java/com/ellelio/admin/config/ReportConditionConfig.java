/*
 * String constants for building report SQL: three bracketed start/end marker pairs, each with a
 * bracketed replacement label, plus filter and join fragments on promotion_which_one aliased as w.
 */
package com.ellelio.admin.config;

public class ReportConditionConfig {
    public static final String CHANNEL_START = "[$$";
    public static final String CHANNEL_END = "$$]";
    public static final String CHANNEL_REPLACE = "[渠道列表]";

    public static final String TEAM_TAG_START = "[**";
    public static final String TEAM_TAG_END = "**]";
    public static final String TEAM_TAG_REPLACE = "[团队标记]";

    public static final String PLAYER_ID_START = "[==";
    public static final String PLAYER_ID_END = "==]";
    public static final String PLAYER_ID_REPLACE = "[包网玩家ID]";

    //非联运渠道条件
    public static final String UN_LIANYUN_CONDITION = " and IFNULL(w.channel_lianyun_flag,0) <> 1 ";
    //所有渠道 都 查询
    public static final String ALL_CHANNEL_CONDITION = " and  1 = 1 ";
    /**
     * UN_LIANYUN_CONDITION reads w.channel_lianyun_flag, so it needs one of these joins. The left
     * join keeps unmatched rows, whose NULL flag IFNULL turns into 0, so those rows pass.
     */
    public static final String TEAM_TAG_WHICH_ONE_CONDITION = "inner join config_plat_admin.promotion_which_one w";
    public static final String TEAM_TAG_WHICH_ONE_CONDITIONBB = "left join config_plat_admin.promotion_which_one w";
}
