/*
 * Holds one role id constant; the value 2 marks the super administrator.
 */
package com.ellelio.admin.config;

public class RoleConfig {
    /**
     * 超级管理员
     */
    public final static int SUPER_ADMIN = 2;

}
