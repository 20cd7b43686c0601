/*
 * Builds per-request SQL filter fragments for data-level permissions. init loads three in-memory
 * maps from the read DAO: permission by id, permissions by menu URL, and permission ids by role.
 * settingDataPermissionSql intersects a URL's permissions with a role's, joins their SQL, fills in
 * the user and role placeholders, and stores the result in DataPermissionThread for later queries
 * on the same thread, such as pageDataPermissionInfo. The remaining methods pass through to the
 * DAOs and do not touch the cached maps, so the init methods must be re-run for edits to show
 * there.
 */
package com.ellelio.admin.service.safe;

import com.ellelio.admin.dao.main.readwrite.IAdminDataPermissionReadDao;
import com.ellelio.admin.dao.main.readwrite.IAdminDataPermissionWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.safe.AdminDataFunction;
import com.ellelio.admin.entity.safe.AdminDataPermission;
import com.ellelio.admin.entity.safe.AdminDataRole;
import com.ellelio.admin.entity.sys.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据权限处理服务类
 */
@Service
public class DataPermissionService {

    Logger logger = LoggerFactory.getLogger(DataPermissionService.class);

    @Autowired
    private IAdminDataPermissionReadDao adminDataPermissionReadDao;
    @Autowired
    private IAdminDataPermissionWriteDao adminDataPermissionWriteDao;
    /**
     * Each map is replaced whole by one assignment of a newly built map and is never changed in
     * place, so a reader sees either all old or all new contents; volatile makes the new reference
     * visible to other threads.
     */
    private volatile Map<String, List<AdminDataPermission>> funcDataPermissionMap;
    private volatile Map<Integer, List<Integer>> roleDataPermissionMap;
    private volatile Map<Integer, AdminDataPermission> dataPermissionMap;

    // 查询数据权限SQL
    public static final String DATA_PERMISSION_SQL = "DATA_PERMISSION_SQL";

    /**
     * All three maps must be loaded before settingDataPermissionSql is called, since it
     * dereferences each of them.
     */
    public void init(){
        initDataPermission();
        initDataPermissionFunction();
        initDataPermissionRole();
    }

    /**
     * 初始化加载数据权限集合
     */
    public void initDataPermission(){
        Map<Integer, AdminDataPermission> newDataPermissionMap = new HashMap<>();
        List<AdminDataPermission> dataPermissions = adminDataPermissionReadDao.listAdminDataPermission();
        for (AdminDataPermission dataPermission : dataPermissions) {
            // If a permission_id repeats, the last row read wins.
            newDataPermissionMap.put(dataPermission.getPermission_id(), dataPermission);
        }
        dataPermissionMap = newDataPermissionMap;
    }

    /**
     * 根据菜单URL查询到数据权限集合
     */
    public void initDataPermissionFunction(){
        List<AdminDataPermission> dataPermissionsForFunc = adminDataPermissionReadDao.listAdminDataPermissionForFunc();
        Map<String, List<AdminDataPermission>> newFuncDataPermissionMap = new HashMap<>();
        List<AdminDataPermission> newDataPermission = new ArrayList<>();
        String oldFuncUrl = "";
        // Groups consecutive rows by func_url, so it relies on the DAO returning rows ordered by
        // URL; if a URL's rows are split, put keeps only its last run. E.g. URLs a, a, b give {a:
        // [r1, r2], b: [r3]}.
        for (AdminDataPermission dataPermission : dataPermissionsForFunc) {
            // 当菜单URL改变时，存储为Map
            if (StringUtils.isNotBlank(oldFuncUrl)){
                if (oldFuncUrl.equals(dataPermission.getFunc_url())){
                    newDataPermission.add(dataPermission);
                }else {
                    newFuncDataPermissionMap.put(oldFuncUrl, newDataPermission);
                    newDataPermission = new ArrayList<>();
                    newDataPermission.add(dataPermission);
                }
            }else {
                // While oldFuncUrl is blank, rows are added without a key check, so a row with a
                // blank URL joins the group of the row after it.
                newDataPermission.add(dataPermission);
            }
            oldFuncUrl = dataPermission.getFunc_url();
        }
        // Stores the last group; with no rows at all, this puts an empty list under the
        // empty-string key.
        newFuncDataPermissionMap.put(oldFuncUrl, newDataPermission);
        funcDataPermissionMap = newFuncDataPermissionMap;
    }

    /**
     * 根据角色ID查询到数据权限集合
     */
    public void initDataPermissionRole(){
        Map<Integer, List<Integer>> newRoleDataPermissionMap = new HashMap<>();
        List<AdminDataPermission> dataPermissionsForRole = adminDataPermissionReadDao.listAdminDataPermissionForRole();
        List<Integer> newDataPermissionId = new ArrayList<>();
        int oldRoleId = 0;
        for (AdminDataPermission dataPermission : dataPermissionsForRole) {
            // 当角色ID改变时，存储为Map
            if (oldRoleId != 0){
                // Rows are grouped by consecutive role_id, in the same way as the URL grouping
                // above.
                if (oldRoleId == dataPermission.getRole_id()){
                    newDataPermissionId.add(dataPermission.getPermission_id());
                }else {
                    newRoleDataPermissionMap.put(oldRoleId, newDataPermissionId);
                    newDataPermissionId = new ArrayList<>();
                    newDataPermissionId.add(dataPermission.getPermission_id());
                }
            }else {
                // 0 is the "no previous role" marker, so rows with role_id 0 join the group of the
                // row after them.
                newDataPermissionId.add(dataPermission.getPermission_id());
            }
            oldRoleId = dataPermission.getRole_id();
        }
        // Stores the last group; with no rows, role 0 maps to an empty list.
        newRoleDataPermissionMap.put(oldRoleId, newDataPermissionId);
        roleDataPermissionMap = newRoleDataPermissionMap;
    }

    /**
     * 设置数据权限SQL
     * @param func_url 请求地址
     * @param user 操作人
     */
    public void settingDataPermissionSql(String func_url, User user){

        // Cleared first, so a fragment left on a reused thread by an earlier call does not survive
        // when this call finds no permission.
        DataPermissionThread.clearDataPermissionSql();

        logger.debug("[获取数据权限]请求获取数据权限，func_url=" + func_url + ", role_id=" + user.getRole_id());

        List<AdminDataPermission> funcDataPermissions = funcDataPermissionMap.get(func_url);
        List<Integer> usePermissionIds = new ArrayList<>();
        // Keeps only the permission ids set for both the URL and the user's role, in the URL
        // list's order, with no duplicates; e.g. URL ids [3, 5] and role ids [5, 7] give [5]. A
        // URL or role with no entry gives no ids and so no fragment.
        if (funcDataPermissions != null && !funcDataPermissions.isEmpty()){

            for (AdminDataPermission funcDataPermission : funcDataPermissions) {
                logger.debug("[获取数据权限]先根据[菜单]获取到数据权限配置，ID=" + funcDataPermission.getPermission_id());

                List<Integer> roleDataPermissionIds = roleDataPermissionMap.get(user.getRole_id());

                if (roleDataPermissionIds != null && !roleDataPermissionIds.isEmpty()){

                    for (int roleDataPermissionId : roleDataPermissionIds) {
                        if (funcDataPermission.getPermission_id() == roleDataPermissionId && !usePermissionIds.contains(funcDataPermission.getPermission_id())){
                            logger.debug("[获取数据权限]再根据[角色]获取到的数据权限ID=" + funcDataPermission.getPermission_id());
                            usePermissionIds.add(funcDataPermission.getPermission_id());
                        }
                    }

                }else {
                    logger.debug("[获取数据权限]该角色未设置数据权限");
                }

            }
        }

        String permissionSql = "";
        for (int permissionId : usePermissionIds) {
            AdminDataPermission dataPermission = dataPermissionMap.get(permissionId);
            // Each fragment gets a leading space, so two ids give " A B"; no connector is put
            // between them.
            permissionSql = permissionSql + " " + dataPermission.getPermission_sql();
        }

        // Only a non-blank result is stored, after the [操作员ID] and [角色ID] placeholders are
        // replaced with the user's id and role id.
        if (StringUtils.isNotBlank(permissionSql)){
            permissionSql = permissionSql.replace("[操作员ID]", String.valueOf(user.getUser_id()))
                    .replace("[角色ID]", String.valueOf(user.getRole_id()));
            DataPermissionThread.setDataPermissionSql(permissionSql);
            logger.debug("[获取数据权限]获取到的数据权限SQL：" + permissionSql);
        }
    }


    /**
     * 查询数据权限信息
     * @param pageNo 页码
     * @param pageSize 每页大小
     * @param permission_id 数据权限ID
     * @param permission_name 数据权限名称
     * @param permission_state 数据权限状态
     * @param begin_time 创建开始时间
     * @param end_time 创建结束时间
     * @return BasePageEntity<AdminDataPermission> 数据权限管理模型
     */
    public BasePageEntity<AdminDataPermission> pageDataPermissionInfo(int pageNo, int pageSize,int permission_id,String permission_name,int permission_state, String begin_time, String end_time){

        // pageNo is 1-based: pageNo 2 with pageSize 10 gives offset 10. The thread's permission
        // fragment filters the count query and the page query alike.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        String permission_sql = DataPermissionThread.getDataPermissionSql();
        int allCounts = adminDataPermissionReadDao.pageAdminDataPermissionCount(permission_sql,permission_id, permission_name, permission_state, begin_time, end_time);
        List<AdminDataPermission> resultList = adminDataPermissionReadDao.pageAdminDataPermission(permission_sql,pageBegin, pageEnd, permission_id, permission_name, permission_state, begin_time, end_time);
        BasePageEntity<AdminDataPermission> pageInfo = new BasePageEntity<>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);

        return pageInfo;
    }

    /**
     * 根据权限id获取指定的数据权限信息
     * @param permission_id 权限id
     * @return AdminDataPermission 要获取的数据权限
     */
    public AdminDataPermission getAdminDataPermissionById(int permission_id){
        return adminDataPermissionReadDao.getAdminDataPermissionById(permission_id);
    }

    /**
     * 获取当前登录人对应的数据权限信息
     * @param permission_id 数据权限ID
     * @param func_url 权限菜单地址
     */
    public AdminDataFunction getAdminDataFunction(int permission_id,String func_url){
        return adminDataPermissionReadDao.getAdminDataFunction(permission_id,func_url);
    }
    /**
     * 获取当前登录人对应的数据权限信息
     * @param permission_id 数据权限ID
     * @param role_id 角色ID
     */
    public AdminDataRole getAdminDataRole(int permission_id,int role_id){
        return adminDataPermissionReadDao.getAdminDataRole(permission_id,role_id);
    }

    /**
     * 增加数据权限
     * @param adminDataPermission 数据权限数据
     */
    public void addAdminDataPermission(AdminDataPermission adminDataPermission){
        adminDataPermissionWriteDao.addAdminDataPermission(adminDataPermission);
    }

    /**
     * 修改数据权限
     * @param adminDataPermission 数据权限数据
     */
    @Transactional
    public void editAdminDataPermission(AdminDataPermission adminDataPermission){
        adminDataPermissionWriteDao.editAdminDataPermission(adminDataPermission);
        // When the id itself changed, the menu and role link rows still point at the old id and
        // are moved to the new one; all three writes share one transaction.
        if(adminDataPermission.getPermission_id()!=adminDataPermission.getOld_permission_id()){
            adminDataPermissionWriteDao.editAdminDataFunction(adminDataPermission.getPermission_id(),adminDataPermission.getOld_permission_id());
            adminDataPermissionWriteDao.editAdminDataRole(adminDataPermission.getPermission_id(),adminDataPermission.getOld_permission_id());
        }
    }

    /**
     * 禁用批量禁用数据权限
     * @param list
     */
    public void delAdminDataPermission(List<Integer> list){
        adminDataPermissionWriteDao.delAdminDataPermission(list);
    }

    /**
     * 批量添加数据权限菜单
     * @param list
     */
    public void addAdminDataFunction(List<AdminDataFunction> list){
        adminDataPermissionWriteDao.addAdminDataFunction(list);
    }
    /**
     * 根据数据权限获取对应的菜单
     * @param permission_id
     * @return List<AdminDataFunction>
     */
    public List<AdminDataFunction> getAdminDataFunctionById(int permission_id){
        return adminDataPermissionReadDao.getAdminDataFunctionById(permission_id);
    }
    /**
     * 根据数据权限获取对应的角色
     * @param permission_id
     * @return List<AdminDataRole>
     */
    public List<AdminDataRole> getAdminDataRoleById(int permission_id){
        return adminDataPermissionReadDao.getAdminDataRoleById(permission_id);
    }
    /**
     * 根据数据权限删除数据权限对应的菜单
     * @param list
     */
    public void delAdminDataFunction(int permission_id,List<String> list){
        adminDataPermissionWriteDao.delAdminDataFunction(permission_id,list);
    }
    /**
     * 批量添加角色对应的数据权限
     * @param list
     */
    public void addAdminDataRole(List<AdminDataRole> list){
        adminDataPermissionWriteDao.addAdminDataRole(list);
    }
    /**
     * 根据数据权限删除数据权限对应的角色
     * @param list
     */
    public void delAdminDataRole(int permission_id,List<Integer> list){
        adminDataPermissionWriteDao.delAdminDataRole(permission_id,list);
    }

}
