/*
 * Holds one prize configuration record as a mutable serializable bean, with an id and type id, a
 * display name, three image paths, a value, lottery-count settings, total and limit counts, label,
 * virtual and state values, free-text details and two timestamps. Other code fills it through the
 * setters and reads it through the getters. No method validates or derives anything, so any value
 * passed in, including null, is stored as given. The int constants give names to is_virtual values
 * and to the exchange options.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;
import java.sql.Timestamp;

public class ConfigPrizeConfigEntity implements Serializable {

    // 是否虚拟的
    public static final int IS_VIRTUAL_NO = 0;
    public static final int IS_VIRTUAL_YES = 1;

    // 兑换增加抽奖次数的处理方式
    public static final int EXCHANGE_PRIZE_OPT_ADD = 1;
    /**
     * The subtracting option is the exact negation of EXCHANGE_PRIZE_OPT_ADD, so the pair can act
     * as a sign, for example 1 * EXCHANGE_PRIZE_COUNT_1 = 1 and -1 * EXCHANGE_PRIZE_COUNT_1 = -1.
     */
    public static final int EXCHANGE_PRIZE_OPT_SUBTRACT= -1;

    // 可兑换1次抽奖次数
    public static final int EXCHANGE_PRIZE_COUNT_1 = 1;

    /**
     * Fixed so that instances serialized before a recompile still deserialize; changing it makes
     * previously serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a boxed or reference type, so a field that was never set reads back as null
     * rather than 0.
     */
    private Long id;
    private Long prize_type_id;
    private String prize_name;
    private String prize_img;
    private String prize_list_img;
    private String prize_info_img;
    private Long prize_value;
    private Integer prize_lottery_num;
    private String prize_lottery_num_img;
    private Integer prize_total_count;
    private Integer prize_limit_count;
    private Integer is_label;
    /**
     * Compared with the int constants IS_VIRTUAL_NO and IS_VIRTUAL_YES, this Integer is unboxed,
     * so getIs_virtual() == IS_VIRTUAL_YES throws NullPointerException when the field was never
     * set; check for null first.
     */
    private Integer is_virtual;
    private Integer prize_state;
    private String prize_details;
    /**
     * The timestamps are held by reference, and the getters return the stored java.sql.Timestamp
     * itself, so calling setTime on the returned object also changes this entity.
     */
    private Timestamp create_time;
    private Timestamp update_time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * JavaBeans introspection turns getPrize_type_id into the property name prize_type_id, so each
     * underscore-style property name equals its field name.
     */
    public Long getPrize_type_id() {
        return prize_type_id;
    }

    public void setPrize_type_id(Long prize_type_id) {
        this.prize_type_id = prize_type_id;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public Integer getIs_label() {
        return is_label;
    }

    public void setIs_label(Integer is_label) {
        this.is_label = is_label;
    }

    public String getPrize_details() {
        return prize_details;
    }

    public void setPrize_details(String prize_details) {
        this.prize_details = prize_details;
    }

    public Timestamp getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Timestamp create_time) {
        this.create_time = create_time;
    }

    public Timestamp getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
    }

    public Integer getPrize_state() {
        return prize_state;
    }

    public void setPrize_state(Integer prize_state) {
        this.prize_state = prize_state;
    }

    public String getPrize_img() {
        return prize_img;
    }

    public void setPrize_img(String prize_img) {
        this.prize_img = prize_img;
    }

    public Integer getPrize_lottery_num() {
        return prize_lottery_num;
    }

    public void setPrize_lottery_num(Integer prize_lottery_num) {
        this.prize_lottery_num = prize_lottery_num;
    }

    public Integer getPrize_total_count() {
        return prize_total_count;
    }

    public void setPrize_total_count(Integer prize_total_count) {
        this.prize_total_count = prize_total_count;
    }

    public String getPrize_list_img() {
        return prize_list_img;
    }

    public void setPrize_list_img(String prize_list_img) {
        this.prize_list_img = prize_list_img;
    }

    public String getPrize_info_img() {
        return prize_info_img;
    }

    public void setPrize_info_img(String prize_info_img) {
        this.prize_info_img = prize_info_img;
    }

    public String getPrize_lottery_num_img() {
        return prize_lottery_num_img;
    }

    public void setPrize_lottery_num_img(String prize_lottery_num_img) {
        this.prize_lottery_num_img = prize_lottery_num_img;
    }

    public Long getPrize_value() {
        return prize_value;
    }

    public void setPrize_value(Long prize_value) {
        this.prize_value = prize_value;
    }

    public Integer getIs_virtual() {
        return is_virtual;
    }

    public void setIs_virtual(Integer is_virtual) {
        this.is_virtual = is_virtual;
    }

    public Integer getPrize_limit_count() {
        return prize_limit_count;
    }

    public void setPrize_limit_count(Integer prize_limit_count) {
        this.prize_limit_count = prize_limit_count;
    }
}
