/*
 * Carries one row of the agent list together with its search inputs: agent and user ids, balances
 * and performance as text, upline id, share ratios, type and status with display names, member and
 * agent counts at two scopes, login password, filters and sorting. It extends BaseForm and adds
 * plain getters and setters only, so no field is checked, converted or derived from another.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class PromotionAgentList extends BaseForm{// 代理列表

    private static final long serialVersionUID = 1L;

    private String promotion_id;     	            // 代理id
    private String user_id;              			// 用户id
    /**
     * Money-like values such as game_coin, today_coin and can_get_coin are Strings, so any sum or
     * comparison needs a parse first, and comparing them as text orders "100" before "20".
     */
    private String game_coin;            		    // 用户游戏币
    private String user_mobile;       		        // 用户手机号
    private String today_coin;           	        // 今天业绩
    private String can_get_coin;                    // 余额
    private String parent_node_id;    		        // 上级id
    /**
     * The three proportion fields are boxed Integers and may be null; nothing here checks their
     * range or how they relate to one another.
     */
    private Integer proportions;         		    // 分成比例
    private Integer proportionsL; 			        // 电话
    private Integer proportionsS;   		        // 微信
    /**
     * user_type and user_type_name are set independently: changing the code does not refresh the
     * name, unlike ProtestReason.setState, so a caller updating one must update the other.
     */
    private Integer user_type;          	        // 代理类型
    private String user_type_name;
    /**
     * The same holds for user_status and user_status_name; each name is null until set.
     */
    private Integer user_status;           	        // 代理状态
    private String user_status_name;           	        // 代理状态
    /**
     * user_count and agent_num hold the direct counts, and all_user_count and all_agent_num the
     * overall ones; nothing here checks that an overall count is at least its direct count.
     */
    private Integer user_count;             	    // 会员数
    private Integer agent_num;                      // 代理数
    private Integer all_user_count;                 // 总的会员数
    private Integer all_agent_num;                  // 总的代理数
    /**
     * The password is held as a plain String and returned unchanged by getLogin_pwd.
     */
    private String login_pwd;                       // 登录密码
    /**
     * Boxed, so null stays distinct from 0 as an unset state; no setter limits it to 0 or 1.
     */
    private Integer self_flag; 			            // 是否只是自己 0全部 1仅本人
    private String promotionid_active;
    private String game_coin_active;
    private String promotion_code;                   // 推广码
    /**
     * No allowed values are listed here; as an Integer it is null if never set.
     */
    private Integer sort_param;//排序参数
    
    /**
     * Only 0 and 1 are described for this class, while PromotionGame.which_one also describes 2;
     * nothing here rejects other values.
     */
    private Integer which_one;//0代理线的总余额，1代理线的总返佣

    private String remark;
    

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGame_coin() {
        return game_coin;
    }

    public void setGame_coin(String game_coin) {
        this.game_coin = game_coin;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getToday_coin() {
        return today_coin;
    }

    public void setToday_coin(String today_coin) {
        this.today_coin = today_coin;
    }

    public String getParent_node_id() {
        return parent_node_id;
    }

    public void setParent_node_id(String parent_node_id) {
        this.parent_node_id = parent_node_id;
    }

    public Integer getProportions() {
        return proportions;
    }

    public void setProportions(Integer proportions) {
        this.proportions = proportions;
    }

    public Integer getProportionsL() {
        return proportionsL;
    }

    public void setProportionsL(Integer proportionsL) {
        this.proportionsL = proportionsL;
    }

    public Integer getProportionsS() {
        return proportionsS;
    }

    public void setProportionsS(Integer proportionsS) {
        this.proportionsS = proportionsS;
    }

    public Integer getUser_type() {
        return user_type;
    }

    public void setUser_type(Integer user_type) {
        this.user_type = user_type;
    }

    public String getUser_type_name() {
        return user_type_name;
    }

    public void setUser_type_name(String user_type_name) {
        this.user_type_name = user_type_name;
    }

    public Integer getUser_status() {
        return user_status;
    }

    public void setUser_status(Integer user_status) {
        this.user_status = user_status;
    }

    public String getUser_status_name() {
        return user_status_name;
    }

    public void setUser_status_name(String user_status_name) {
        this.user_status_name = user_status_name;
    }

    public Integer getUser_count() {
        return user_count;
    }

    public void setUser_count(Integer user_count) {
        this.user_count = user_count;
    }

    public Integer getAgent_num() {
        return agent_num;
    }

    public void setAgent_num(Integer agent_num) {
        this.agent_num = agent_num;
    }

    public Integer getSort_param() {
        return sort_param;
    }

    public void setSort_param(Integer sort_param) {
        this.sort_param = sort_param;
    }

    public String getPromotion_code() {
        return promotion_code;
    }

    public void setPromotion_code(String promotion_code) {
        this.promotion_code = promotion_code;
    }

    public String getLogin_pwd() {
        return login_pwd;
    }

    public void setLogin_pwd(String login_pwd) {
        this.login_pwd = login_pwd;
    }

    public Integer getSelf_flag() {
        return self_flag;
    }

    public void setSelf_flag(Integer self_flag) {
        this.self_flag = self_flag;
    }

    public Integer getAll_user_count() {
        return all_user_count;
    }

    public void setAll_user_count(Integer all_user_count) {
        this.all_user_count = all_user_count;
    }

    public Integer getAll_agent_num() {
        return all_agent_num;
    }

    public void setAll_agent_num(Integer all_agent_num) {
        this.all_agent_num = all_agent_num;
    }

    public String getPromotionid_active() {
        return promotionid_active;
    }

    public void setPromotionid_active(String promotionid_active) {
        this.promotionid_active = promotionid_active;
    }

    public String getGame_coin_active() {
        return game_coin_active;
    }

    public void setGame_coin_active(String game_coin_active) {
        this.game_coin_active = game_coin_active;
    }

    public Integer getWhich_one() {
        return which_one;
    }

    public void setWhich_one(Integer which_one) {
        this.which_one = which_one;
    }

    public String getCan_get_coin() {
        return can_get_coin;
    }

    public void setCan_get_coin(String can_get_coin) {
        this.can_get_coin = can_get_coin;
    }

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
    
    
}
