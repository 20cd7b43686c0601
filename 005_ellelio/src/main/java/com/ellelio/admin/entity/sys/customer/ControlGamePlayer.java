/*
 * A form bean for one user within a club, game and server: a priority, a control type, a count, a
 * money amount, minimum and maximum point limits, control_pro and an operator name. Every numeric
 * field is boxed and can be null until set, and the accessors do not check that the limits are
 * ordered or that counts are non-negative.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 排队控制玩家
 */
public class ControlGamePlayer extends BaseForm {


    /**
     * Java serialization compares this id with the one stored in a stream, so changing it stops
     * older serialized forms of this class from loading.
     */
    private static final long serialVersionUID = 1L;

    private Integer user_id;

    private Integer club_id;

    private Integer game_id;

    private Integer server_id;

    /**
     * The field and its accessors are spelled contorl_priority, so any code or mapping that refers
     * to the property by name has to use that exact spelling.
     */
    private Integer contorl_priority;

    private Integer control_type;

    private Integer need_control_num;

    /**
     * need_control_money and the point limits are Long while need_control_num is an Integer, so
     * amounts beyond the int range fit but a count of that size does not.
     */
    private Long need_control_money;

    private Long min_point_limit;

    private Long max_point_limit;

    private Integer control_pro;

    private String operator;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getServer_id() {
        return server_id;
    }

    public void setServer_id(Integer server_id) {
        this.server_id = server_id;
    }

    public Integer getGame_id() {
        return game_id;
    }

    public void setGame_id(Integer game_id) {
        this.game_id = game_id;
    }

    public Integer getControl_type() {
        return control_type;
    }

    public void setControl_type(Integer control_type) {
        this.control_type = control_type;
    }

    public Integer getNeed_control_num() {
        return need_control_num;
    }

    public void setNeed_control_num(Integer need_control_num) {
        this.need_control_num = need_control_num;
    }

    public Long getNeed_control_money() {
        return need_control_money;
    }

    public void setNeed_control_money(Long need_control_money) {
        this.need_control_money = need_control_money;
    }

    public Long getMin_point_limit() {
        return min_point_limit;
    }

    public void setMin_point_limit(Long min_point_limit) {
        this.min_point_limit = min_point_limit;
    }

    public Long getMax_point_limit() {
        return max_point_limit;
    }

    public void setMax_point_limit(Long max_point_limit) {
        this.max_point_limit = max_point_limit;
    }

    public Integer getControl_pro() {
        return control_pro;
    }

    public void setControl_pro(Integer control_pro) {
        this.control_pro = control_pro;
    }

    public Integer getContorl_priority() {
        return contorl_priority;
    }

    public void setContorl_priority(Integer contorl_priority) {
        this.contorl_priority = contorl_priority;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }
}
