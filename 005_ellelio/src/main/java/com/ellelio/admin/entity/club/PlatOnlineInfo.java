/*
 * Bundles platform-wide login, online-time and registration figures as seven boxed Integer fields
 * with plain accessors. It does no arithmetic, so every figure arrives already computed from
 * whatever fills it.
 */
package com.ellelio.admin.entity.club;

public class PlatOnlineInfo {
    /**
     * The all_ fields sit beside Android-specific ones, but nothing here derives one from the
     * other. A total is therefore not guaranteed to be at least its Android share.
     */
    private Integer all_login_count;
    private Integer login_android;
    private Integer all_online_times;
    private Integer online_android;
    /**
     * The three registration counts are held separately and each is null until set, so readers
     * that unbox them must handle a field that was never filled.
     */
    private Integer register_num;
    private Integer seven_register_num;
    private Integer all_register_num;

    public Integer getAll_login_count() {
        return all_login_count;
    }

    public void setAll_login_count(Integer all_login_count) {
        this.all_login_count = all_login_count;
    }

    public Integer getLogin_android() {
        return login_android;
    }

    public void setLogin_android(Integer login_android) {
        this.login_android = login_android;
    }

    public Integer getAll_online_times() {
        return all_online_times;
    }

    public void setAll_online_times(Integer all_online_times) {
        this.all_online_times = all_online_times;
    }

    public Integer getOnline_android() {
        return online_android;
    }

    public void setOnline_android(Integer online_android) {
        this.online_android = online_android;
    }

    public Integer getRegister_num() {
        return register_num;
    }

    public void setRegister_num(Integer register_num) {
        this.register_num = register_num;
    }

    public Integer getSeven_register_num() {
        return seven_register_num;
    }

    public void setSeven_register_num(Integer seven_register_num) {
        this.seven_register_num = seven_register_num;
    }

    public Integer getAll_register_num() {
        return all_register_num;
    }

    public void setAll_register_num(Integer all_register_num) {
        this.all_register_num = all_register_num;
    }
}
