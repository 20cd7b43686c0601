/*
 * Describes one activity configuration: the channel scope it targets, its bet-based give-away
 * ratio and status, totals such as participants and amounts given, the promoter, and audit fields.
 * Nearly every field is a boxed type, so null means not set; only search_flag is a primitive int
 * and defaults to 0. All times are kept as Strings and are not parsed here.
 */
package com.ellelio.common.entity.configbackgrounddb;

public class ActivityInfoDto {
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Integer id;

    /**
     * 活动id
     */
    private Integer activity_id;

    /**
     * 渠道类型 0 全部  1 渠道  2 子渠道 3 用户
     */
    private Integer team_tag;

    /**
     * 渠道描述
     */
    private String team_tag_desc;

    /**
     * 活动名称
     */
    private String activity_name;

    /**
     * 渠道对应的来源Id
     */
    private Long operat_amount;

    /**
     * 活动下注赠送比例
     */
    private Integer run_water;

    /**
     * 1 正常 2 暂停 3 结束
     */
    private Integer status;

    /**
     *  参与人数
     */
    private Integer join_num;

    /**
     * 总共赠送金额
     */
    private Long total_amount;

    /**
     * 最近一次赠送金额
     */
    private Long last_operat_amount;

    /**
     * 最近一次赠送时间
     */
    private String last_gift_time;

    /**
     * 推广员id
     */
    private Integer user_id;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 创建时间
     */
    private String create_time;

    /**
     * 更新时间
     */
    private String update_time;

    /**
      活动总开关
     */
    private Long active_open_switch;

    /**
     * 是否搜索详情标识
     */
    private int search_flag;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(Integer activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    /**
     * Returns the boxed code exactly as stored; nothing keeps it within the documented 0 to 3
     * range, and it may be null.
     */
    public Integer getTeam_tag() {
        return team_tag;
    }

    public void setTeam_tag(Integer team_tag) {
        this.team_tag = team_tag;
    }

    public String getTeam_tag_desc() {
        return team_tag_desc;
    }

    public void setTeam_tag_desc(String team_tag_desc) {
        this.team_tag_desc = team_tag_desc;
    }

    public Long getOperat_amount() {
        return operat_amount;
    }

    public void setOperat_amount(Long operat_amount) {
        this.operat_amount = operat_amount;
    }

    public Integer getRun_water() {
        return run_water;
    }

    public void setRun_water(Integer run_water) {
        this.run_water = run_water;
    }

    /**
     * May be null, and the setter does not restrict status to the documented 1, 2 and 3 values.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getJoin_num() {
        return join_num;
    }

    public void setJoin_num(Integer join_num) {
        this.join_num = join_num;
    }

    /**
     * total_amount and last_operat_amount are independent fields; setting one never updates the
     * other, so any running total must be kept by callers.
     */
    public Long getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(Long total_amount) {
        this.total_amount = total_amount;
    }

    public Long getLast_operat_amount() {
        return last_operat_amount;
    }

    public void setLast_operat_amount(Long last_operat_amount) {
        this.last_operat_amount = last_operat_amount;
    }

    /**
     * A plain String, so whatever format the caller supplies is returned unchanged.
     */
    public String getLast_gift_time() {
        return last_gift_time;
    }

    public void setLast_gift_time(String last_gift_time) {
        this.last_gift_time = last_gift_time;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Being primitive, an unset flag reads 0 instead of null, unlike the other fields of this
     * class.
     */
    public int getSearch_flag() {
        return search_flag;
    }

    public void setSearch_flag(int search_flag) {
        this.search_flag = search_flag;
    }

    /**
     * Returns the Long switch value unchanged; this class attaches no meaning to its values.
     */
    public Long getActive_open_switch() {
        return active_open_switch;
    }

    public void setActive_open_switch(Long active_open_switch) {
        this.active_open_switch = active_open_switch;
    }
}
