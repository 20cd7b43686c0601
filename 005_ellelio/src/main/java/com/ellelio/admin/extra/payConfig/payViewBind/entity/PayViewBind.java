/*
 * Holds one bind row as the service reads and writes it: the ids stored in config_pay_view_bind
 * plus the ids and names that the list query joins in from the view, instance, channel, merchant,
 * method and which_one tables. The row mapper fills it through the setters, because the select
 * aliases use these property names, and the service writes it back through the getters. toString
 * renders every field and supplies the before and after text stored in the update log. The long
 * constructor starts from a copy of another bind, then overwrites the descriptive fields with its
 * arguments.
 */
package com.ellelio.admin.extra.payConfig.payViewBind.entity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * All numeric fields are primitive ints, so any value the query or caller leaves unset reads as 0,
 * never null; a bind built without a copy source has id 0 until addPayViewBind sets the generated
 * key.
 */
public class PayViewBind {

    /**
     * Key of config_pay_view_bind; updatePayViewBind and delPayViewBind find the row by it.
     */
    private int id;

    /**
     * Comes from the joined view, not from the bind table; the service never writes it back.
     */
    private int which_one;
    /**
     * Set by the query: a fixed label for which_one 0, otherwise the remark of the matching
     * promotion_which_one row.
     */
    private String which_one_name;

    private int pay_view_id;
    private String pay_view_name;

    /**
     * Stored in the bind table; the channel, merchant and method ids and names below all come from
     * the instance it points to.
     */
    private int pay_instance_id;

    private int pay_channel_id;
    private String pay_channel_name;


    private int pay_merchant_id;
    private String pay_merchant_name;

    private int pay_method_id;
    private String pay_method_name;

    /**
     * Stored and written back unchanged by the service.
     */
    private int submit_way;

    /**
     * Sort key of the list query, higher first.
     */
    private int weight;

    /**
     * Both times are text already formatted by the query; the service never writes them.
     */
    private String create_time;
    private String update_time;

    public PayViewBind() {
        super();
    }

    /**
     * Copies every field of payViewBind, including id and both time strings, then replaces all the
     * other fields with the arguments; with a null source id stays 0 and the times stay null. For
     * example, passing an existing bind and pay_view_id 9 keeps that bind's id and create_time but
     * points the copy at view 9.
     */
    public PayViewBind(PayViewBind payViewBind,
                       int which_one,
                       String which_one_name,
                       int pay_view_id,
                       String pay_view_name,
                       int pay_instance_id,
                       int pay_channel_id,
                       String pay_channel_name,
                       int pay_merchant_id,
                       String pay_merchant_name,
                       int pay_method_id,
                       String pay_method_name,
                       int submit_way,
                       int weight

    ) {
        super();
        if (payViewBind != null){
            setValCopy(payViewBind);
        }
        setVal(which_one,which_one_name,
                pay_view_id,pay_view_name,
                pay_instance_id,
                pay_channel_id,pay_channel_name,
                pay_merchant_id,pay_merchant_name,
                pay_method_id,pay_method_name,
                submit_way,weight
        );
    }

    /**
     * Sets every field except id and the two time strings, which keep what setValCopy or the
     * setters gave them.
     */
    private void setVal(
            int which_one,
            String which_one_name,
            int pay_view_id,
            String pay_view_name,
            int pay_instance_id,
            int pay_channel_id,
            String pay_channel_name,
            int pay_merchant_id,
            String pay_merchant_name,
            int pay_method_id,
            String pay_method_name,
            int submit_way,
            int weight

    ) {
        this.which_one = which_one;
        this.which_one_name = which_one_name;

        this.pay_view_id = pay_view_id;
        this.pay_view_name = pay_view_name;

        this.pay_instance_id = pay_instance_id;

        this.pay_channel_id = pay_channel_id;
        this.pay_channel_name = pay_channel_name;

        this.pay_merchant_id = pay_merchant_id;
        this.pay_merchant_name = pay_merchant_name;

        this.pay_method_id = pay_method_id;
        this.pay_method_name = pay_method_name;

        this.submit_way = submit_way;
        this.weight = weight;
    }


    /**
     * Field-by-field copy; the String fields share their values with the source, which is harmless
     * because Strings are immutable.
     */
    private void setValCopy(PayViewBind payViewBind) {
        this.id = payViewBind.getId();

        this.which_one = payViewBind.getWhich_one();
        this.which_one_name = payViewBind.getWhich_one_name();

        this.pay_view_id = payViewBind.getPay_view_id();
        this.pay_view_name = payViewBind.getPay_view_name();

        this.pay_instance_id = payViewBind.getPay_instance_id();

        this.pay_channel_id = payViewBind.getPay_channel_id();
        this.pay_channel_name = payViewBind.getPay_channel_name();

        this.pay_merchant_id = payViewBind.getPay_merchant_id();
        this.pay_merchant_name = payViewBind.getPay_merchant_name();

        this.pay_method_id = payViewBind.getPay_method_id();
        this.pay_method_name = payViewBind.getPay_method_name();

        this.submit_way = payViewBind.getSubmit_way();
        this.weight = payViewBind.getWeight();
        this.create_time = payViewBind.getCreate_time();
        this.update_time = payViewBind.getUpdate_time();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWhich_one() {
        return which_one;
    }

    public void setWhich_one(int which_one) {
        this.which_one = which_one;
    }

    public String getWhich_one_name() {
        return which_one_name;
    }

    public void setWhich_one_name(String which_one_name) {
        this.which_one_name = which_one_name;
    }

    public int getPay_view_id() {
        return pay_view_id;
    }

    public void setPay_view_id(int pay_view_id) {
        this.pay_view_id = pay_view_id;
    }

    public String getPay_view_name() {
        return pay_view_name;
    }

    public void setPay_view_name(String pay_view_name) {
        this.pay_view_name = pay_view_name;
    }

    public int getPay_instance_id() {
        return pay_instance_id;
    }

    public void setPay_instance_id(int pay_instance_id) {
        this.pay_instance_id = pay_instance_id;
    }

    public int getPay_channel_id() {
        return pay_channel_id;
    }

    public void setPay_channel_id(int pay_channel_id) {
        this.pay_channel_id = pay_channel_id;
    }

    public String getPay_channel_name() {
        return pay_channel_name;
    }

    public void setPay_channel_name(String pay_channel_name) {
        this.pay_channel_name = pay_channel_name;
    }

    public int getPay_merchant_id() { return pay_merchant_id; }

    public void setPay_merchant_id(int pay_merchant_id) { this.pay_merchant_id = pay_merchant_id; }

    public String getPay_merchant_name() { return pay_merchant_name; }

    public void setPay_merchant_name(String pay_merchant_name) { this.pay_merchant_name = pay_merchant_name; }

    public int getPay_method_id() {
        return pay_method_id;
    }

    public void setPay_method_id(int pay_method_id) {
        this.pay_method_id = pay_method_id;
    }

    public String getPay_method_name() {
        return pay_method_name;
    }

    public void setPay_method_name(String pay_method_name) {
        this.pay_method_name = pay_method_name;
    }

    public int getSubmit_way() {
        return submit_way;
    }

    public void setSubmit_way(int submit_way) {
        this.submit_way = submit_way;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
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
     * SHORT_PREFIX_STYLE prints the simple class name, then name=value pairs in brackets, such as
     * PayViewBind[id=5,which_one=0,...], with null names shown as <null>. Changing the fields
     * listed here changes the text stored in new log entries.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("id", id)
                .append("which_one", which_one)
                .append("which_one_name", which_one_name)
                .append("pay_view_id", pay_view_id)
                .append("pay_view_name", pay_view_name)
                .append("pay_instance_id", pay_instance_id)
                .append("pay_channel_id", pay_channel_id)
                .append("pay_channel_name", pay_channel_name)
                .append("pay_merchant_id", pay_merchant_id)
                .append("pay_merchant_name", pay_merchant_name)
                .append("pay_method_id", pay_method_id)
                .append("pay_method_name", pay_method_name)
                .append("submit_way", submit_way)
                .append("weight", weight)
                .append("create_time", create_time)
                .append("update_time", update_time)
                .toString();
    }
}
