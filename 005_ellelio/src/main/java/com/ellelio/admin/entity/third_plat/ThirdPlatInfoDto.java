/*
 * Describes one third-party platform: a numeric id, a name, plat_key, member_id, a base_url and an
 * exchange_rate. Fields are stored as given with no checks. id and exchange_rate default to 0, and
 * the Strings default to null.
 */
package com.ellelio.admin.entity.third_plat;

public class ThirdPlatInfoDto {

    private int id;
    private String name;
    private String plat_key;
    private String member_id;
    private String base_url;
    /**
     * exchange_rate is a whole-number long, so it cannot hold a fractional rate such as 0.5.
     */
    private long exchange_rate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlat_key() {
        return plat_key;
    }

    public void setPlat_key(String plat_key) {
        this.plat_key = plat_key;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public long getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(long exchange_rate) {
        this.exchange_rate = exchange_rate;
    }
}
