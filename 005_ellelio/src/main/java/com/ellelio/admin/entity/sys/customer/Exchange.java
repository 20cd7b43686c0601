/*
 * Carries one withdrawal record for the admin side: the requested amount, fee and review status,
 * the player's channel and account details, payout bank or wallet data, risk and disable flags,
 * and the sort, search and export options of a query. Every member is a private field with a plain
 * getter and setter, with no logic and no checks between fields, so each value stays exactly as
 * the last caller or loader set it. Boxed fields start as null and primitive int fields start as
 * 0, and that is how an unset value shows up to whatever reads the record.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;
import java.util.List;

/**
 * 提现记录
 */
public class Exchange extends BaseForm {
	/**
	 * If instances are serialized, this fixed value lets older serialized copies still load after
	 * fields change; changing it makes those copies fail to load.
	 */
	private static final long serialVersionUID = 1L;
    private Integer record_id;//提现流水号
    /**
     * record_id holds one number, while record_all holds several of them as one comma-separated
     * string, for example "101,102,103"; nothing here splits record_all or keeps it in step with
     * record_id, so setting one leaves the other unchanged.
     */
    private String record_all;//提现流水号(多个用,隔开)
    private Integer user_id;//玩家ID
    private Integer club_id;//俱乐部ID
    private String account_nickname;//魔秀ID
    private String channel_id;//主渠道ID
    private String channel_name;//主渠道标签
    private String sub_channel_id;//子渠道ID
    private String sub_channel_name;//子渠道名称
    private Integer device_type;//终端类型
    /**
     * The amount fields are boxed Long values in yuan; any of them can be null, so a caller must
     * check before unboxing into arithmetic, or the unboxing throws NullPointerException.
     */
    private Long exchange_coin;//申请金额(元)
    /**
     * Stored as given: this class never adds exchange_coin onto it, so the daily total changes
     * only when a caller sets a new value.
     */
    private Long day_exchange_coin;//当日累计提现(元)
    private Long exchange_fee;//服务费金额(元)
    /**
     * The setter accepts any Integer, including null or a number outside the listed codes, so each
     * reader must handle unknown codes itself.
     */
    private Integer admin_check;//审核标志，0未审核，1已审核, 2 异步通知中,3 已打款,4拒绝出款,5已上报
    private Timestamp exchange_time;//申请时间
    private String alipay_no;//支付宝账号
    private String alipay_name;//支付宝姓名
    private Integer type;//提现类型 1微信 2 支付宝 3银行 4 好易付
    private String pay_bank_name;//出款方银行名称
    private String pay_bank_no;//出款方银行卡号
    private String bank_no;//银行账号
    private String bank_name;//开户行
    private String exchange_name;//银行姓名
    private String ship;//开户行所在省市
    private Timestamp update_time;//审核时间
    private String operating;//审核人员
    private String bank_code;//银行编码
    private String account_mobile;//手机号码
    /**
     * Primitive int, so a new instance reads 0, which is neither of the listed values 1 and 2; a 0
     * therefore means the flag was never filled in.
     */
    private int isbank_flag;//銀行卡信息是否完整 （1 完整,2 不完整）
    private String switch_lang;//语言标识
    private String third_no;//第三方支付商户号
    private Integer isexport;//是否是导出操作
    private Integer finshTime;
    private Integer role_id;//角色类型(1:测试,2code2,3:业务展业,4:老人,5:客服，6：渠道,7:游资,8:洗钱,9:狼披羊,11:微信,12:支付宝,13:手机,14:IOS,15:答题)
    private Integer search_flag;//是否是全查(1:全查 2:只查可出款)
    private String main_channel_id;//主渠道id
    private Long win_lose_sum;//总输赢(元)
    private Long rechange_sum;//总充值金额(元)
    private Long ddz_award_coin;//打赏总额(元)
    /**
     * Kept as one raw string in the "column desc" shape, for example "exchange_time desc"; this
     * class neither parses it nor checks the column name.
     */
    private String sort_content;//展示内容的列以及排序列column desc( column 表示列 desc 表示是降序)
    private Integer sort_column_num;//1,2 表示两个列是可排序的
    private Integer disable_status_rechange;//禁止状态(0 正常 1禁止)（充值禁止）
    private Integer disable_status_login;//禁止状态(0 正常 1禁止)（登录禁止）
	private Integer disable_status_nogood;//禁止状态(0 正常 1禁止)（手机型号禁止）
	private Integer disable_status_tgagent;
	/**
	 * Unlike the boxed disable flags above, disable_status, disable_exchange_status and
	 * same_bank_card are primitive ints, so they can never be null and read 0 until set, a value
	 * none of their listed codes uses.
	 */
	private int disable_status;//(1,异常 2禁登陆3 禁充值4 禁邀请码)
	private int disable_exchange_status;//(1,禁充值 2 禁登陆）
	private int same_bank_card;// 1该手机号的代理下绑定此银行卡号的人数大于阈值
    /**
     * The current selection can be held both as a list and as a single string; each has its own
     * setter and neither is built from the other, so a caller that sets one must set the other if
     * both are read.
     */
    private List<String> selectIdLastList;//本次提现选择的流水号
    private String selectIdLast;//本次提现选择的流水号
    /**
     * Held apart from admin_check; setting one never changes the other, so the two status values
     * can disagree unless the caller keeps them aligned.
     */
    private Integer caiwuFlag;//初审(3,初审通过)
    private Integer sort_param;
    private Long play_statement_amount;//下注额度
    private Long exchange_amount;//提现额度
    private Integer exchange_flag;//是否免打码(0 打码 1免打码)
    private Integer exchange_choose;
    private Integer teamTag;
    private Integer lianyunTag;
    private Integer dai_id; //专属客服ID
    private Integer isRefresh;
    private String remark;  //备注信息
    
    private Long pay_coin;//充值金额
	private String coin_name;//币种
	/**
	 * coin_rate is a Long, so it can hold only whole-number rates; pay_coin, coin_rate and
	 * curr_amount are stored independently and no conversion between them happens here.
	 */
	private Long coin_rate;//汇率(越南盾独有)
	private Long curr_amount;//真实金额
    
    /**
     * Accessor names keep the field's underscores, so JavaBeans naming yields a property called
     * sort_param that matches the field; renaming an accessor changes the property name seen by
     * anything that binds by name.
     */
    public Integer getSort_param() {
		return sort_param;
	}

	public void setSort_param(Integer sort_param) {
		this.sort_param = sort_param;
	}

	public Integer getIsexport() {
		return isexport;
	}

	public void setIsexport(Integer isexport) {
		this.isexport = isexport;
	}

	public Integer getRole_id() {
		return role_id;
	}

	public void setRole_id(Integer role_id) {
		this.role_id = role_id;
	}

	public Integer getRecord_id() {
		return record_id;
	}

	public void setRecord_id(Integer record_id) {
		this.record_id = record_id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	public Integer getDevice_type() {
		return device_type;
	}

	public void setDevice_type(Integer device_type) {
		this.device_type = device_type;
	}

	public Long getExchange_coin() {
		return exchange_coin;
	}

	public void setExchange_coin(Long exchange_coin) {
		this.exchange_coin = exchange_coin;
	}

	public Long getExchange_fee() {
		return exchange_fee;
	}

	public void setExchange_fee(Long exchange_fee) {
		this.exchange_fee = exchange_fee;
	}

	public Integer getAdmin_check() {
		return admin_check;
	}

	public void setAdmin_check(Integer admin_check) {
		this.admin_check = admin_check;
	}

	/**
	 * Returns the stored Timestamp object itself, not a copy, so a caller that changes it also
	 * changes this record.
	 */
	public Timestamp getExchange_time() {
		return exchange_time;
	}

	public void setExchange_time(Timestamp exchange_time) {
		this.exchange_time = exchange_time;
	}

	public String getAlipay_no() {
		return alipay_no;
	}

	public void setAlipay_no(String alipay_no) {
		this.alipay_no = alipay_no;
	}

	public String getAlipay_name() {
		return alipay_name;
	}

	public void setAlipay_name(String alipay_name) {
		this.alipay_name = alipay_name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getPay_bank_name() {
		return pay_bank_name;
	}

	public void setPay_bank_name(String pay_bank_name) {
		this.pay_bank_name = pay_bank_name;
	}

	public String getPay_bank_no() {
		return pay_bank_no;
	}

	public void setPay_bank_no(String pay_bank_no) {
		this.pay_bank_no = pay_bank_no;
	}

	public String getBank_no() {
		return bank_no;
	}

	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}

	public String getBank_name() {
		return bank_name;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}
	
	public String getExchange_name() {
		return exchange_name;
	}

	public void setExchange_name(String exchange_name) {
		this.exchange_name = exchange_name;
	}

	/**
	 * Like exchange_time, the update time is handed out and taken in by reference, with no copy on
	 * either side.
	 */
	public Timestamp getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(Timestamp update_time) {
		this.update_time = update_time;
	}

	public Integer getFinshTime() {
		return finshTime;
	}

	public void setFinshTime(Integer finshTime) {
		this.finshTime = finshTime;
	}

	public String getShip() {
		return ship;
	}

	public void setShip(String ship) {
		this.ship = ship;
	}

	public String getOperating() {
        return operating;
    }


    public void setOperating(String operating) {
        this.operating = operating;
    }

    public String getSub_channel_id() {
        return sub_channel_id;
    }

    public void setSub_channel_id(String sub_channel_id) {
        this.sub_channel_id = sub_channel_id;
    }

    public String getSub_channel_name() {
        return sub_channel_name;
    }

    public void setSub_channel_name(String sub_channel_name) {
        this.sub_channel_name = sub_channel_name;
    }

    public String getMain_channel_id() {
        return main_channel_id;
    }

    public void setMain_channel_id(String main_channel_id) {
        this.main_channel_id = main_channel_id;
    }

    public Integer getSearch_flag() {
        return search_flag;
    }

    public void setSearch_flag(Integer search_flag) {
        this.search_flag = search_flag;
    }

    public Long getWin_lose_sum() {
        return win_lose_sum;
    }

    public void setWin_lose_sum(Long win_lose_sum) {
        this.win_lose_sum = win_lose_sum;
    }

    public Long getRechange_sum() {
        return rechange_sum;
    }

    public void setRechange_sum(Long rechange_sum) {
        this.rechange_sum = rechange_sum;
    }

    public String getSort_content() {
        return sort_content;
    }

    public void setSort_content(String sort_content) {
        this.sort_content = sort_content;
    }

    public Integer getSort_column_num() {
        return sort_column_num;
    }

    public void setSort_column_num(Integer sort_column_num) {
        this.sort_column_num = sort_column_num;
    }

    public Integer getDisable_status_rechange() {
        return disable_status_rechange;
    }

    public void setDisable_status_rechange(Integer disable_status_rechange) {
        this.disable_status_rechange = disable_status_rechange;
    }

    public Integer getDisable_status_login() {
        return disable_status_login;
    }

    public void setDisable_status_login(Integer disable_status_login) {
        this.disable_status_login = disable_status_login;
    }

    public Integer getDisable_status_nogood() {
		return disable_status_nogood;
	}

	public void setDisable_status_nogood(Integer disable_status_nogood) {
		this.disable_status_nogood = disable_status_nogood;
	}

	public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

	public String getAccount_mobile() {
		return account_mobile;
	}

	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}

	public int getIsbank_flag() {
		return isbank_flag;
	}

	public void setIsbank_flag(int isbank_flag) {
		this.isbank_flag = isbank_flag;
	}

	public Integer getDisable_status_tgagent() {
		return disable_status_tgagent;
	}

	public void setDisable_status_tgagent(Integer disable_status_tgagent) {
		this.disable_status_tgagent = disable_status_tgagent;
	}

	/**
	 * Returns the list this object holds, so adding to or clearing the returned list changes this
	 * object's selection; it returns null if no list was set.
	 */
	public List<String> getSelectIdLastList() {
		return selectIdLastList;
	}

	/**
	 * Keeps the caller's list reference without copying it, so later changes the caller makes to
	 * that list show up here.
	 */
	public void setSelectIdLastList(List<String> selectIdLastList) {
		this.selectIdLastList = selectIdLastList;
	}

	public String getSelectIdLast() {
		return selectIdLast;
	}

	public void setSelectIdLast(String selectIdLast) {
		this.selectIdLast = selectIdLast;
	}

	/**
	 * Returns the comma-separated string unsplit; a caller that needs single numbers must split it
	 * on commas itself.
	 */
	public String getRecord_all() {
		return record_all;
	}

	public void setRecord_all(String record_all) {
		this.record_all = record_all;
	}

	public Integer getCaiwuFlag() {
		return caiwuFlag;
	}

	public void setCaiwuFlag(Integer caiwuFlag) {
		this.caiwuFlag = caiwuFlag;
	}

	public Long getPlay_statement_amount() {
		return play_statement_amount;
	}

	public void setPlay_statement_amount(Long play_statement_amount) {
		this.play_statement_amount = play_statement_amount;
	}

	public Long getExchange_amount() {
		return exchange_amount;
	}

	public void setExchange_amount(Long exchange_amount) {
		this.exchange_amount = exchange_amount;
	}
	public Long getDdz_award_coin() {
		return ddz_award_coin;
	}

	public void setDdz_award_coin(Long ddz_award_coin) {
		this.ddz_award_coin = ddz_award_coin;
	}

	/**
	 * Returns null when unset, which is neither of the listed values 0 and 1, so unboxing it into
	 * an int comparison without a null check throws NullPointerException.
	 */
	public Integer getExchange_flag() {
		return exchange_flag;
	}

	public void setExchange_flag(Integer exchange_flag) {
		this.exchange_flag = exchange_flag;
	}

	public Integer getExchange_choose() {
		return exchange_choose;
	}

	public void setExchange_choose(Integer exchange_choose) {
		this.exchange_choose = exchange_choose;
	}

	public Integer getTeamTag() {
		return teamTag;
	}

	public void setTeamTag(Integer teamTag) {
		this.teamTag = teamTag;
	}

	public Integer getLianyunTag() {
		return lianyunTag;
	}

	public void setLianyunTag(Integer lianyunTag) {
		this.lianyunTag = lianyunTag;
	}

	public Integer getDai_id() {
		return dai_id;
	}

	public void setDai_id(Integer dai_id) {
		this.dai_id = dai_id;
	}

	public Integer getIsRefresh() {
		return isRefresh;
	}

	public void setIsRefresh(Integer isRefresh) {
		this.isRefresh = isRefresh;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getPay_coin() {
		return pay_coin;
	}

	public void setPay_coin(Long pay_coin) {
		this.pay_coin = pay_coin;
	}

	public Long getDay_exchange_coin() {
		return day_exchange_coin;
	}

	public void setDay_exchange_coin(Long day_exchange_coin) {
		this.day_exchange_coin = day_exchange_coin;
	}

	public String getCoin_name() {
		return coin_name;
	}

	public void setCoin_name(String coin_name) {
		this.coin_name = coin_name;
	}

	public Long getCoin_rate() {
		return coin_rate;
	}

	public void setCoin_rate(Long coin_rate) {
		this.coin_rate = coin_rate;
	}

	

	public Long getCurr_amount() {
		return curr_amount;
	}

	public void setCurr_amount(Long curr_amount) {
		this.curr_amount = curr_amount;
	}

	public String getSwitch_lang() {
		return switch_lang;
	}

	public void setSwitch_lang(String switch_lang) {
		this.switch_lang = switch_lang;
	}

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public String getThird_no() {
		return third_no;
	}

	public void setThird_no(String third_no) {
		this.third_no = third_no;
	}

	/**
	 * Returns 0 when the status was never set, because the field is a primitive int.
	 */
	public int getDisable_status() {
		return disable_status;
	}

	public void setDisable_status(int disable_status) {
		this.disable_status = disable_status;
	}

	public int getDisable_exchange_status() {
		return disable_exchange_status;
	}

	public void setDisable_exchange_status(int disable_exchange_status) {
		this.disable_exchange_status = disable_exchange_status;
	}

	public int getSame_bank_card() {
		return same_bank_card;
	}

	public void setSame_bank_card(int same_bank_card) {
		this.same_bank_card = same_bank_card;
	}
	
}
