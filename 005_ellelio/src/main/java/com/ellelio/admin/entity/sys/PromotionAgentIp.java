/*
 * Pairs a registration IP with a promotion code, both as plain Strings with no format check.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoEntity;

/**
 * The annotation carries the schema-qualified table name for this class, so renaming or moving
 * that table means updating this string.
 */
@AnnoEntity(table = "config_plat_admin.promotion_agent_ip")
public class PromotionAgentIp {

    private String register_ip; 	    // 注册ip
    private String promotion_code; 	    // 推广码

    public String getRegister_ip() {
        return register_ip;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
    }

    public String getPromotion_code() {
        return promotion_code;
    }

    public void setPromotion_code(String promotion_code) {
        this.promotion_code = promotion_code;
    }
}
