/*
 * Carries one order's detail back from getOrderDetailById on top of what BaseResult holds:
 * identifiers, receiving account, amounts, remarks, state codes, timestamps and audit data. It is
 * a plain holder with no logic. Each getter returns the stored field and each setter overwrites
 * it, so the code filling it in decides which fields are set and keeps them consistent.
 */
package com.pellavio.fo.dto.result;

import com.pellavio.app.model.BaseResult;

import java.math.BigDecimal;
import java.util.Date;

public class FoOrderDetailResult extends BaseResult {

    /**
     * Fixed serialization version. Without it the JVM would compute one from the class shape, and
     * that value would change whenever fields are added or removed.
     */
    private static final long serialVersionUID = -2656194090503612455L;

    /**
     * Ids are primitive longs, so an unset id reads as 0 and cannot be told apart from a stored 0.
     * The int code fields below behave the same way.
     */
    private long order_id;
    private long audit_id;
    private int order_type;
    private long member_id;
    private int pay_id;
    /**
     * Date fields start as null. Getters return the stored Date object itself, so a caller that
     * changes it changes this result too.
     */
    private Date order_time;
    private int version;
    private String recv_acc_name;
    private String recv_acc_no;
    private String recv_acc_dept;
    private String recv_pro_name;
    private String recv_city_name;
    /**
     * Amounts stay null until set, so code that adds them up must handle null rather than assume
     * zero.
     */
    private BigDecimal transfer_money;
    private BigDecimal transfer_fee;
    private String transfer_remark;
    private String order_remark;
    private int state;
    private int client_state;
    private Date create_time;
    private Date update_time;
    private Date finish_time;
    private long transfer_batch;
    private int transfer_target;
    private int transfer_type;
    private String email;
    private long audit_member_id;
    private String audit_member_name;
    /**
     * typeInfo and stateInfo are independent fields. Nothing here fills them from order_type or
     * state, so the builder of the result must set both sides.
     */
    private String typeInfo;
    private String stateInfo;

    /**
     * Accessors keep the underscore names, so default JavaBean and JAXB naming exposes a property
     * called order_id. Renaming a getter or setter changes the element name this web-service
     * result carries.
     */
    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public int getPay_id() {
        return pay_id;
    }

    public void setPay_id(int pay_id) {
        this.pay_id = pay_id;
    }

    public Date getOrder_time() {
        return order_time;
    }

    public void setOrder_time(Date order_time) {
        this.order_time = order_time;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getRecv_acc_name() {
        return recv_acc_name;
    }

    public void setRecv_acc_name(String recv_acc_name) {
        this.recv_acc_name = recv_acc_name;
    }

    public String getRecv_acc_no() {
        return recv_acc_no;
    }

    public void setRecv_acc_no(String recv_acc_no) {
        this.recv_acc_no = recv_acc_no;
    }

    public String getRecv_acc_dept() {
        return recv_acc_dept;
    }

    public void setRecv_acc_dept(String recv_acc_dept) {
        this.recv_acc_dept = recv_acc_dept;
    }

    public BigDecimal getTransfer_money() {
        return transfer_money;
    }

    public void setTransfer_money(BigDecimal transfer_money) {
        this.transfer_money = transfer_money;
    }

    public BigDecimal getTransfer_fee() {
        return transfer_fee;
    }

    public void setTransfer_fee(BigDecimal transfer_fee) {
        this.transfer_fee = transfer_fee;
    }

    public String getTransfer_remark() {
        return transfer_remark;
    }

    public void setTransfer_remark(String transfer_remark) {
        this.transfer_remark = transfer_remark;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Date update_time) {
        this.update_time = update_time;
    }

    public long getTransfer_batch() {
        return transfer_batch;
    }

    public void setTransfer_batch(long transfer_batch) {
        this.transfer_batch = transfer_batch;
    }

    public int getTransfer_target() {
        return transfer_target;
    }

    public void setTransfer_target(int transfer_target) {
        this.transfer_target = transfer_target;
    }

    public int getTransfer_type() {
        return transfer_type;
    }

    public void setTransfer_type(int transfer_type) {
        this.transfer_type = transfer_type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getAudit_member_id() {
        return audit_member_id;
    }

    public void setAudit_member_id(long audit_member_id) {
        this.audit_member_id = audit_member_id;
    }

    public String getAudit_member_name() {
        return audit_member_name;
    }

    public void setAudit_member_name(String audit_member_name) {
        this.audit_member_name = audit_member_name;
    }

    /**
     * Property mapping follows the get/set names, not the order in which the accessors appear in
     * the file.
     */
    public long getAudit_id() {
        return audit_id;
    }

    public void setAudit_id(long audit_id) {
        this.audit_id = audit_id;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    public Date getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(Date finish_time) {
        this.finish_time = finish_time;
    }

    public String getRecv_pro_name() {
        return recv_pro_name;
    }

    public void setRecv_pro_name(String recv_pro_name) {
        this.recv_pro_name = recv_pro_name;
    }

    public String getRecv_city_name() {
        return recv_city_name;
    }

    public void setRecv_city_name(String recv_city_name) {
        this.recv_city_name = recv_city_name;
    }

    public int getClient_state() {
        return client_state;
    }

    public void setClient_state(int client_state) {
        this.client_state = client_state;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }
}
