/*
 * Keeps one permission SQL fragment per thread in a static ThreadLocal. The set method stores it,
 * the get method returns it through DBUtil.getDBString, and the clear method removes it, so a
 * pooled thread drops its earlier value.
 */
package com.ellelio.admin.service.safe;

import com.ellelio.admin.support.util.DBUtil;

/**
 * 动态数据权限辅助处理类
 */
public class DataPermissionThread {

    // 当前用户菜单的权限SQL
    private static final ThreadLocal<String> dataPermission =  new ThreadLocal<>();

    /**
     * 设置数据权限SQL
     * @param dataPermissionSql sql
     */
    public static void setDataPermissionSql(String dataPermissionSql){
        dataPermission.set(dataPermissionSql);
    }

    /**
     * 获取数据权限SQL
     * @return 数据权限SQL
     */
    public static String getDataPermissionSql(){
        return DBUtil.getDBString(dataPermission.get());
    }

    /**
     * 清理数据权限SQL
     */
    public static void clearDataPermissionSql(){
        dataPermission.remove();
    }

}
