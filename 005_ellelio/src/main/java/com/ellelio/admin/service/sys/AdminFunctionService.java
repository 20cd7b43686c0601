/*
 * Manages admin menu functions, which form a tree of records with levels 1 to 4, a parent id, an
 * optional related function and a URL, and assigns them to roles. Simple lookups pass straight to
 * the read DAO. Tree builders such as getRootMenusByFuncType and getAllChildFunctions load the
 * whole function list and follow parent ids level by level in memory. Their results feed JSON
 * builders for tree widgets and role-permission models, where checkRelateFunction decides which
 * functions appear as standalone nodes. Writes that add, edit or delete function URLs or functions
 * call functionService.init() afterwards, and the role update methods delete a role's rows under
 * one root before inserting the expanded selection.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IAdminFunctionReadDao;
import com.ellelio.admin.dao.main.readwrite.IAdminFunctionWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.entity.sys.AdminFunctionClass;
import com.ellelio.admin.entity.sys.AdminFunctionUrl;
import com.ellelio.admin.entity.sys.AdminRoleFunction;
import com.ellelio.admin.entity.sys.Function;
import com.ellelio.admin.entity.sys.FunctionJsonInfo;
import com.ellelio.admin.support.util.JsonCodingUtil;
import com.ellelio.admin.util.CreateAdminFuncConfUtil;
import com.ellelio.admin.web.safe.model.RoleFunctionChildModel;
import com.ellelio.admin.web.safe.model.RoleFunctionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 功能pojo操作
 */
@Service
public class AdminFunctionService {

    /**
     * Source of function, function class and role-function rows; every tree walk in this class
     * starts from its allListAdminFunction result.
     */
    @Autowired
    private IAdminFunctionReadDao adminFunctionReadDao;

    /**
     * Receives all inserts, updates and deletes of functions, URLs and role-function rows.
     */
    @Autowired
    private IAdminFunctionWriteDao adminFunctionWriteDao;

    /**
     * Its init() is called after each write that touches function URLs or removes functions, and
     * after updateAdminFunction through updateAdminFunctionUrl.
     */
    @Autowired
    private FunctionService functionService;
    
    /**
     * Read only by createConfigFunc, which prints it; the module file is written to the
     * systemFilePath argument instead.
     */
    @Value("{system.filePath}")
	private  String filePath;

    /**
     * 根据信息获取所有管理员功能结果
     *
     * @param func_id
     * @param func_name
     * @param pageNo
     * @param pageSize
     * @return
     */
    public BasePageEntity<AdminFunction> listAdminFunction(int func_id, String func_name, int func_type, int pageNo,
            int pageSize) {
        // pageNo is 1-based and becomes a row offset: page 3 with pageSize 20 gives offset 40.
        // pageEnd is the row count to fetch, not an end index.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        // The count uses the same three filters as the list query, so the total in the page entity
        // matches the filtered rows.
        int allCounts = adminFunctionReadDao.getAdminFunctionListCount(func_id, func_name, func_type);
        List<AdminFunction> resultList = adminFunctionReadDao.listAdminFunction(func_id, func_name, func_type, pageBegin, pageEnd);
        BasePageEntity<AdminFunction> pageInfo = new BasePageEntity<>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
    }

    /**
     * 获取所有菜单
     *
     * @return
     */
    public List<AdminFunction> getAllMenu() {
        return adminFunctionReadDao.allListAdminFunction();
    }

    /**
     * 获取所有菜单分组
     *
     * @return
     */
    public List<AdminFunctionClass> allListAdminFunctionClass() {
        return adminFunctionReadDao.allListAdminFunctionClass();
    }

    /**
     * 根据functionID获取功能信息
     *
     * @param func_id
     * @return
     */
    public AdminFunction getAdminFunctionByFuncID(int func_id) {
        return adminFunctionReadDao.getAdminFunctionByFuncID(func_id);
    }

    /**
     * 根据functionID获取功能详细信息
     *
     * @param func_id
     * @return
     */
    public AdminFunction detailAdminFunction(int func_id) {
        return adminFunctionReadDao.detailAdminFunction(func_id);
    }

    /**
     * 根据菜单分组id得到对应的菜单
     *
     * @param func_class_id
     * @return
     */
    public List<AdminFunction> getAdminFunctionByClass(int func_class_id) {
        return adminFunctionReadDao.getAdminFunctionByClass(func_class_id);
    }

    public List<AdminFunction> getFirstAdminFunction() {
        return adminFunctionReadDao.getFirstAdminFunction();
    }

    /**
     * 新增功能信息
     *
     * @param adminFunction
     */
    public boolean addAdminFunction(AdminFunction adminFunction) {
        // Success means exactly one inserted row; zero or any other count returns false.
        int impactOfRows = adminFunctionWriteDao.addAdminFunction(adminFunction);
        if(impactOfRows != 1){
            return false;
        }

        return true;
    }

    /**
     * 添加功能对应的url
     *
     * @param adminFunctionUrl
     */
    public void addAdminFunctionUrl(AdminFunctionUrl adminFunctionUrl) {
        adminFunctionWriteDao.addAdminFunctionUrl(adminFunctionUrl);
        // Runs after the URL insert so that functionService is reinitialised with the new row
        // present.
        functionService.init();
    }

    /**
     * 编辑功能信息
     *
     * @param adminFunction
     */
    @Transactional
    public boolean updateAdminFunction(AdminFunction adminFunction) {
        // Runs in one transaction. The related-function role links are reassigned first, then the
        // row is written, then the subtree levels and the URL. The result stays true unless the
        // parent change is rejected.
        boolean result = true;
        // editRelateFunctionToRole reads the stored relate id to compare it with the new one, so
        // it runs before the row is rewritten.
        editRelateFunctionToRole(adminFunction.getRelate_func_id(), adminFunction.getFunc_id());
        adminFunctionWriteDao.updateAdminFunction(adminFunction);
        // Subtree checks and level updates happen only when the parent actually changes.
        if(adminFunction.getOld_parent_id()!=adminFunction.getParent_id()){
        	//验证修改父节点后，对子节点的关联节点的影响。
        	List<AdminFunction> thisFunctinList = getAllChildFunctions(adminFunction.getFunc_id());
        	// getAllChildFunctions returns null rather than an empty list when there are no
        	// descendants.
        	if(thisFunctinList!=null&&!thisFunctinList.isEmpty()){
        		List<Integer> thisFuncIds = new ArrayList<>();
        		for(AdminFunction thisFunction : thisFunctinList){
        			thisFuncIds.add(thisFunction.getFunc_id());
        		}
        		// The moved node itself joins the allowed set, so descendants that relate to it
        		// still pass.
        		thisFuncIds.add(adminFunction.getFunc_id());
        		for(AdminFunction thisFunction : thisFunctinList){
        			// A descendant whose related function lies outside the moved subtree makes the
        			// move invalid. With subtree {10, 11, 12} and node 12 relating to 30, the
        			// result becomes false. A relate id of 0 means no link and always passes.
        			if(thisFunction.getRelate_func_id()!=0&&!thisFuncIds.contains(thisFunction.getRelate_func_id())){
        				result=false;
        				break;
        			}
        		}
        	}
        	if(!result){
        		// Only marks the transaction for rollback. The level and URL updates below still
        		// run, but everything is discarded at commit and the caller gets false.
        		TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        	}
        	//如果修改了菜单的父节点则需要同时修改所有子节点的节点等级
        	updateParentFunction(adminFunction.getFunc_id(),adminFunction.getParent_id());
        }
        
        // The URL row is rebuilt from the function's id, name and URL and written through
        // updateAdminFunctionUrl, which also reinitialises functionService.
        AdminFunctionUrl adminFunctionUrl = new AdminFunctionUrl();
        adminFunctionUrl.setFunc_id(adminFunction.getFunc_id());
        adminFunctionUrl.setFunc_name(adminFunction.getFunc_name());
        adminFunctionUrl.setFunc_url(adminFunction.getFunc_url());
        this.updateAdminFunctionUrl(adminFunctionUrl);
        
        // False tells the caller the parent change was rejected and the transaction rolled back.
        return result;
    }

    /**
     * 编辑功能对应的URL
     *
     * @param adminFunctionUrl
     */
    public void updateAdminFunctionUrl(AdminFunctionUrl adminFunctionUrl) {
        // The URL row is keyed by func_id on the passed object, and functionService is
        // reinitialised right after.
        adminFunctionWriteDao.updateAdminFunctionUrl(adminFunctionUrl);
        functionService.init();
    }

    /**
     * 批量删除功能
     *
     * @param list
     */
    public void deleteAdminFunction(List<Integer> list) {
        // Removes function rows, their role links and their URL rows for exactly the listed ids.
        // Descendants are removed only if their ids are also in the list.
        adminFunctionWriteDao.deleteAdminFunction(list);
        adminFunctionWriteDao.deleteListAdminRoleFunction(list);
        adminFunctionWriteDao.deleteAdminFunctionUrl(list);
        functionService.init();
    }

    /**
     * 根据管理员功能名称获取对应的信息
     *
     * @param func_name
     * @return
     */
    public int getAdminFunctionByFunc_name(String func_name) {
        return adminFunctionReadDao.getAdminFunctionByFunc_name(func_name);
    }

    /**
     * 编辑时验证名称唯一性
     *
     * @param func_id
     * @param func_name
     * @return
     */
    public int getAdminFunctionForUpdate(int func_id, String func_name) {
        return adminFunctionReadDao.getAdminFunctionForUpdate(func_id, func_name);
    }

    /**
     * 根据菜单类型来获取功能信息
     *
     * @param func_type
     * @return
     */
    public List<AdminFunction> getAdminFunctionByFunc_type(int func_type) {
        return adminFunctionReadDao.getAdminFunctionByFunc_type(func_type);
    }

    /**
     * 根据父ID获取对应的功能信息
     *
     * @param parent_id
     * @return
     */
    public List<AdminFunction> getAdminFunctionByParentID(int parent_id) {
        return adminFunctionReadDao.getAdminFunctionByParentID(parent_id);
    }

    /**
     * 根据roleID获取相对应的所有的功能
     *
     * @param role_id
     * @return
     */
    public List<AdminFunction> getAdminFunctionByRoleID(int role_id) {
        return adminFunctionReadDao.getAdminFunctionByRoleID(role_id);
    }

    /**
     * 根据roleID获取相对应的所有的功能ID
     *
     * @param role_id
     * @return
     */
    public List<Integer> getFunctionIDByRoleID(int role_id) {
        return adminFunctionReadDao.getFunctionIDByRoleID(role_id);
    }

    /**
     * 根据功能的URL获取相应的信息
     *
     * @param func_url
     * @return
     */
    public AdminFunction getAdminFunctionByFuncUrl(String func_url) {
        return adminFunctionReadDao.getAdminFunctionByFuncUrl(func_url);
    }

    /**
     * 菜单树形接口
     *
     * @return
     */
    public List<String> wrapMenuJsonInfo(int func_id, int role_id) {
        // Builds a flat list of JSON tree nodes for one role's checkbox tree under one root.
        // Function classes become top nodes with id 10000 plus the class id. Standalone functions
        // hang under their class node, so class 3 becomes node 10003 and its functions get pId
        // 10003.
        List<AdminFunction> allMenu = adminFunctionReadDao.allListAdminFunction();
        List<AdminFunctionClass> menuClassList = adminFunctionReadDao.allListAdminFunctionClass();
        List<AdminFunction> roleMenu = adminFunctionReadDao.getAdminFunctionByRoleID(role_id);
        // Ids the role already holds; used below to precheck function nodes.
        List<Integer> fundIds = new ArrayList<Integer>();
        for (AdminFunction roleMenuEnity : roleMenu) {
            fundIds.add(roleMenuEnity.getFunc_id());
        }
        // Root, level-2, level-3 and level-4 functions under func_id, in level order.
        List<AdminFunction> firstTypeFunction = this.getRootMenusByFuncType(func_id);

        List<FunctionJsonInfo> rootJsonList = new ArrayList<>();
        // A class node is emitted only when classCount finds at least one standalone function of
        // that class inside the subtree.
        for (AdminFunctionClass funcClass: menuClassList) {
            int classCount = 0;
            for (AdminFunction adminFunc : allMenu) {
                if (adminFunc.getFunc_class_id() == funcClass.getFunc_class_id() && this.checkRelateFunction(adminFunc)) {
                    for (AdminFunction af: firstTypeFunction) {
                        if (af.getFunc_id() == adminFunc.getFunc_id()) {
                            classCount ++;
                        }
                    }
                }
            }
            if (classCount > 0) {
                FunctionJsonInfo jsonInfo = new FunctionJsonInfo();
                jsonInfo.setId(10000 + funcClass.getFunc_class_id());
                jsonInfo.setName(funcClass.getFunc_class_name());
                jsonInfo.setpId(0);
                jsonInfo.setOpen(true);
                jsonInfo.setType(0);
                rootJsonList.add(jsonInfo);
            }
        }

        // Only standalone functions in the subtree become nodes. All of them sit directly under
        // their class node, and the real parent_id is kept separately for sortMenuJsonInfo.
        List<FunctionJsonInfo> childJsonList = new ArrayList<>();
        for (AdminFunction adminFunc : firstTypeFunction) {
            if (this.checkRelateFunction(adminFunc)) {
                FunctionJsonInfo jsonInfo = new FunctionJsonInfo();
                jsonInfo.setId(adminFunc.getFunc_id());
                jsonInfo.setName(adminFunc.getFunc_name());
                jsonInfo.setpId(10000 + adminFunc.getFunc_class_id());
                jsonInfo.setOpen(true);
                jsonInfo.setType(adminFunc.getFunc_type());
                jsonInfo.setFunc_order_num(adminFunc.getFunc_order_num());
                jsonInfo.setParent_id(adminFunc.getParent_id());
                if (fundIds.contains(adminFunc.getFunc_id())) {
                    jsonInfo.setChecked(true);
                } else {
                    jsonInfo.setChecked(false);
                }
                childJsonList.add(jsonInfo);
            }
        }

        // A class node is checked only when every function node under it is checked: 3 of 3 gives
        // checked, 2 of 3 gives unchecked.
        for (FunctionJsonInfo rootJson: rootJsonList) {
            int checkNodeCount = 0;
            int allNodeCount = 0;
            for (FunctionJsonInfo childJson: childJsonList) {
                if (rootJson.getId() == childJson.getpId()) {
                    allNodeCount ++;
                    if (childJson.isChecked()) {
                        checkNodeCount++;
                    }
                }
            }
            if (checkNodeCount == allNodeCount) {
                rootJson.setChecked(true);
            } else {
                rootJson.setChecked(false);
            }
        }

        // Only assigns sort keys to the function nodes; the list order itself is not changed here.
        sortMenuJsonInfo(childJsonList);
        List<String> menuJsonList = new ArrayList<>();
        // The output lists all class nodes first, then all function nodes.
        for (FunctionJsonInfo menuJson: rootJsonList) {
            menuJsonList.add(JsonCodingUtil.encode(menuJson));
        }
        for (FunctionJsonInfo menuJson: childJsonList) {
            menuJsonList.add(JsonCodingUtil.encode(menuJson));
        }

        return menuJsonList;
    }
    
  //控制台菜单json
    public List<String> wrapMenuJsonInfo2(int func_id, int role_id) {
        // Builds detailed console JSON for the subtree under func_id, marking each node checked
        // when role_id holds it.
        List<AdminFunction> firstMenu = this.getRootMenusByFuncType(func_id);
        List<AdminFunction> roleMenu = adminFunctionReadDao.getAdminFunctionByRoleID(role_id);
        List<Integer> fundIds = new ArrayList<Integer>();
        for (AdminFunction roleMenuEnity : roleMenu) {
            fundIds.add(roleMenuEnity.getFunc_id());
        }
        List<String> menuJsonList = new ArrayList<>();
        for (AdminFunction adminFunc : firstMenu) {
        	// The level-1 root is skipped, so level-2 nodes carry a pId that points to a node not
        	// in this list.
        	if(adminFunc.getFunc_type() == 1){
        		continue;
        	}
            FunctionJsonInfo jsonInfo = new FunctionJsonInfo();
            jsonInfo.setId(adminFunc.getFunc_id());
            jsonInfo.setpId(adminFunc.getParent_id());
            jsonInfo.setParent_name(adminFunc.getParent_name());
            jsonInfo.setName(adminFunc.getFunc_name());
            jsonInfo.setType(adminFunc.getFunc_type());
            jsonInfo.setFunc_url(adminFunc.getFunc_url());
            jsonInfo.setFunc_order_num(adminFunc.getFunc_order_num());
            // Here the sort key is simply the stored order number, unlike the computed keys of
            // sortMenuJsonInfo.
            jsonInfo.setSort(adminFunc.getFunc_order_num());
            jsonInfo.setFunc_class(adminFunc.getFunc_class_id());
            jsonInfo.setLogo_name(adminFunc.getLogo_name());
            jsonInfo.setLogo_class(adminFunc.getLogo_class_name());
            jsonInfo.setIs_view(adminFunc.getFunc_view());
            jsonInfo.setIs_sub_view(adminFunc.getFunc_sub_view());
            jsonInfo.setFunc_class_name(adminFunc.getFunc_class_name());
            jsonInfo.setCreate_time(adminFunc.getCreate_time());
            jsonInfo.setUpdate_time(adminFunc.getUpdate_time());
            jsonInfo.setRelate_func_name(adminFunc.getRelate_func_name());
            jsonInfo.setRelate_func_id(adminFunc.getRelate_func_id());
            jsonInfo.setOpen(false);
            if (fundIds.contains(adminFunc.getFunc_id())) {
                jsonInfo.setChecked(true);
            } else {
                jsonInfo.setChecked(false);
            }

            String jsonValue = JsonCodingUtil.encode(jsonInfo);
            menuJsonList.add(jsonValue);
        }

        return menuJsonList;
    }

    public List<RoleFunctionModel> wrapMenuInfo(int func_id, int role_id, int curr_role_id) {
        // firstTypeFunction holds what role_id has under the root, and roleMenuCur holds what
        // curr_role_id has. Only functions of the current role are listed, each checked when
        // role_id also has it.
        List<AdminFunction> firstTypeFunction = this.getRoleChildrenMenus(func_id, role_id);
        List<AdminFunction> roleMenuCur = this.getRoleChildrenMenus(func_id, curr_role_id);
        
        // Returns null, not an empty list, when the current role has nothing under this root.
        if (roleMenuCur==null||(roleMenuCur!=null&&roleMenuCur.size()==0)){
            return null;
        }
        
        List<AdminFunctionClass> menuClassList = adminFunctionReadDao.allListAdminFunctionClass();
        adminFunctionReadDao.getFunctionIDByRoleID(role_id);
        // Ids held by role_id within the subtree, used for each child's checked flag.
        List<Integer> roleFundIds = new ArrayList<Integer>();
        for (AdminFunction roleMenuEnity : firstTypeFunction) {
            roleFundIds.add(roleMenuEnity.getFunc_id());
        }

        List<RoleFunctionModel> roleFunctionModels = new ArrayList<>();
        for (AdminFunctionClass functionClass: menuClassList) {
            List<RoleFunctionChildModel> childFunctions = new ArrayList<>();
            // Turns false as soon as one listed function of this class is missing from role_id.
            boolean isAllIn =true;
            for (AdminFunction adminFunction : roleMenuCur) {
                if (functionClass.getFunc_class_id() == adminFunction.getFunc_class_id() && this.checkRelateFunction(adminFunction)) {
                    RoleFunctionChildModel childModel = new RoleFunctionChildModel();
                    childModel.setFunc_id(adminFunction.getFunc_id());
                    childModel.setFunc_name(adminFunction.getFunc_name());
                    boolean checkedFlag = true;
                    if (!roleFundIds.contains(adminFunction.getFunc_id())) {
                    	checkedFlag = false;
                    	isAllIn = false;
                    }
                    childModel.setCheckedFlag(checkedFlag);
                    childFunctions.add(childModel);
                }
            }

            // Classes with no listed function for the current role produce no model.
            if (!childFunctions.isEmpty()) {
                RoleFunctionModel functionModel = new RoleFunctionModel();
                functionModel.setClass_id(functionClass.getFunc_class_id());
                functionModel.setClass_name(functionClass.getFunc_class_name());
                functionModel.setChildFunctions(childFunctions);
                // The class checkbox is set only when viewing one's own role. If every child is
                // held it is true; otherwise, and always for a different role, it is false.
                if(curr_role_id!=role_id){
					functionModel.setCheckedFlag(false);
				}else{
					functionModel.setCheckedFlag(isAllIn);
				}
                roleFunctionModels.add(functionModel);
            }
        }

        return roleFunctionModels;
    }

    public void sortMenuJsonInfo(List<FunctionJsonInfo> list) {
        // Gives each type-2 node a block of 10000 in list order, so the first is 10000 and the
        // second 20000. Type-2, 3 and 4 nodes keep a shared key space this way.
        List<FunctionJsonInfo> secondMenu = new ArrayList<FunctionJsonInfo>();
        int num = 1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 2) {
                int sortNum = num * 10000;
                list.get(i).setSort(sortNum);
                secondMenu.add(list.get(i));
                num = num + 1;
            }
        }

        List<FunctionJsonInfo> thirdMenu = new ArrayList<FunctionJsonInfo>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 3) {
                for (int j = 0; j < secondMenu.size(); j++) {
                    if (list.get(i).getParent_id() == secondMenu.get(j).getId()) {
                        // A type-3 child of the j-th type-2 node gets (j+1)*10000 plus its own id:
                        // id 57 under the second type-2 node gets 20057. Keys stay in their block
                        // only while ids are below 10000.
                        int sortNum = (j + 1) * 10000 + list.get(i).getId();
                        list.get(i).setSort(sortNum);
                        thirdMenu.add(list.get(i));
                    }
                }
            }
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 4) {
                for (int j = 0; j < thirdMenu.size(); j++) {
                    if (list.get(i).getParent_id() == thirdMenu.get(j).getId()) {
                        // A type-4 node takes its block from its parent's position in thirdMenu,
                        // which counts all type-3 nodes in order. A parent that is the fifth
                        // type-3 node gives 50000 plus the node's id. Nodes with no matching
                        // parent keep their old sort value.
                        int sortNum = (j + 1) * 10000 + list.get(i).getId();
                        list.get(i).setSort(sortNum);
                    }
                }
            }
        }
    }

    /**
     * 根据角色修改相对应的roleFunction的数据
     *
     * @param role_id
     */
    @Transactional
    public void updateRoleFunc(int role_id, int root_id, List<Integer> roleFuncList) throws Exception {
        // Replaces a role's grants within one root's subtree. All subtree ids are collected first,
        // so grants under other roots are untouched.
        List<AdminFunction> firstTypeFunction = this.getRootMenusByFuncType(root_id);
        List<Integer> rootMenusId = new ArrayList<>();
        for (AdminFunction menu: firstTypeFunction) {
            rootMenusId.add(menu.getFunc_id());
        }
        // The delete runs before the empty check, so an empty selection clears the role's grants
        // under this root.
        adminFunctionWriteDao.deleteAdminRoleFunction2(role_id, rootMenusId);
        if (roleFuncList.size() == 0 || roleFuncList.isEmpty()) {
        	return;
        }
        List<Integer> add_func_ids = new ArrayList<>();
        // Selected ids are turned back into function rows; the loop works on those rows.
        List<AdminFunction> selectMenu = adminFunctionReadDao.listAdminFunctionByList(roleFuncList);

        for (AdminFunction menu: selectMenu) {
            int funcId = menu.getFunc_id();
            // add_func_ids keeps insertion order and removes duplicates, so each function is
            // inserted at most once.
            if (!add_func_ids.contains(funcId)) {
                add_func_ids.add(funcId);
                // A direct parent that is not standalone is granted along with the child, for
                // example a grouping node without a URL containing a slash. Standalone parents are
                // not added implicitly.
                AdminFunction paf = adminFunctionReadDao.getParentFunctionByFuncId(funcId);
                if (paf != null && !checkRelateFunction(paf) && !add_func_ids.contains(paf.getFunc_id())) {
                    add_func_ids.add(paf.getFunc_id());
                }
            }

            // Breadth-first closure over relate links. Each round fetches functions whose relate
            // id is in the previous round's set. Selecting 10 with 20 relating to 10 and 30
            // relating to 20 also grants 20, then 30. The loop ends when a round finds no
            // dependants.
            List<Integer> relateIds = new ArrayList<>();
            relateIds.add(funcId);
            List<AdminFunction> relateFuncs = adminFunctionReadDao.getAdminFunctionByRelateID(relateIds);
            while (!relateFuncs.isEmpty()) {
                relateIds = new ArrayList<>();
                for (AdminFunction af: relateFuncs) {
                    int relateId = af.getFunc_id();
                    if (!add_func_ids.contains(relateId)) {
                        add_func_ids.add(relateId);
                    }
                    relateIds.add(relateId);
                }
                relateFuncs = adminFunctionReadDao.getAdminFunctionByRelateID(relateIds);
            }
        }

        // One role-function row per collected id, in collection order.
        List<AdminRoleFunction> roleFunctionList = new ArrayList<>();
        for (int i = 0; i < add_func_ids.size(); i ++) {
            AdminRoleFunction rf = new AdminRoleFunction();
            rf.setRole_id(role_id);
            rf.setFunc_id(add_func_ids.get(i));
            roleFunctionList.add(rf);
        }

        // Delete and batch insert share this method's transaction, so they take effect together.
        adminFunctionWriteDao.addListAdminRoleFunction(roleFunctionList);
    }

    /**
     * Same steps as updateRoleFunc but without its own transaction annotation, so the delete and
     * insert run in whatever transaction the caller provides, if any.
     */
    public void updateRoleFunction(int role_id, int root_id, List<Integer> roleFuncList) throws Exception {
        List<AdminFunction> firstTypeFunction = this.getRootMenusByFuncType(root_id);
        List<Integer> rootMenusId = new ArrayList<>();
        for (AdminFunction menu: firstTypeFunction) {
            rootMenusId.add(menu.getFunc_id());
        }
        adminFunctionWriteDao.deleteAdminRoleFunction2(role_id, rootMenusId);
        if (roleFuncList.size() == 0 || roleFuncList.isEmpty()) {
            return;
        }
        List<Integer> add_func_ids = new ArrayList<>();
        List<AdminFunction> selectMenu = adminFunctionReadDao.listAdminFunctionByList(roleFuncList);

        for (AdminFunction menu: selectMenu) {
            int funcId = menu.getFunc_id();
            if (!add_func_ids.contains(funcId)) {
            	add_func_ids.add(funcId);
            	AdminFunction paf = adminFunctionReadDao.getParentFunctionByFuncId(funcId);
            	if (paf != null && !checkRelateFunction(paf) && !add_func_ids.contains(paf.getFunc_id())) {
            		add_func_ids.add(paf.getFunc_id());
            	}
            }

            List<Integer> relateIds = new ArrayList<Integer>();
            relateIds.add(funcId);
            List<AdminFunction> relateFuncs = adminFunctionReadDao.getAdminFunctionByRelateID(relateIds);
            while (!relateFuncs.isEmpty()) {
            	relateIds = new ArrayList<>();
            	for (AdminFunction af: relateFuncs) {
            		int relateId = af.getFunc_id();
            		if (!add_func_ids.contains(relateId)) {
            			add_func_ids.add(relateId);
                    }
            		relateIds.add(relateId);
            	}
            	relateFuncs = adminFunctionReadDao.getAdminFunctionByRelateID(relateIds);
            }
        }

        List<AdminRoleFunction> roleFunctionList = new ArrayList<>();
        for (int i = 0; i < add_func_ids.size(); i ++) {
           AdminRoleFunction rf = new AdminRoleFunction();
           rf.setRole_id(role_id);
           rf.setFunc_id(add_func_ids.get(i));
           roleFunctionList.add(rf);
        }

        adminFunctionWriteDao.addListAdminRoleFunction(roleFunctionList);
    }

    /**
     * 控制台初始化所有菜单列表
     *
     * @return
     */
    public List<String> getAllMenuTree() {
        // Builds the console tree of every function under one extra root node, without role
        // checks.
        List<AdminFunction> allMenu = adminFunctionReadDao.allListAdminFunction();


        List<String> menuJsonList = new ArrayList<>();
        FunctionJsonInfo oneInfo = new FunctionJsonInfo();
        // 99999 is the id of the extra root node; level-1 functions below use it as their pId.
        oneInfo.setId(99999);
        oneInfo.setpId(0);
        oneInfo.setName("菜单");
        oneInfo.setType(0);
        oneInfo.setFunc_url("");
        oneInfo.setFunc_order_num(0);
        oneInfo.setOpen(true);
        String oneValue = JsonCodingUtil.encode(oneInfo);
        menuJsonList.add(oneValue);

        for (AdminFunction adminFunc: allMenu) {
            FunctionJsonInfo jsonInfo = new FunctionJsonInfo();
            jsonInfo.setId(adminFunc.getFunc_id());
            // Level-1 functions attach to the extra root with an empty parent name; all others
            // keep their stored parent.
            if (adminFunc.getFunc_type() == 1) {
                jsonInfo.setpId(99999);
                jsonInfo.setParent_name("");
            } else {
                jsonInfo.setpId(adminFunc.getParent_id());
                jsonInfo.setParent_name(adminFunc.getParent_name());
            }

            jsonInfo.setName(adminFunc.getFunc_name());
            jsonInfo.setType(adminFunc.getFunc_type());
            jsonInfo.setFunc_url(adminFunc.getFunc_url());
            jsonInfo.setFunc_order_num(adminFunc.getFunc_order_num());
            jsonInfo.setFunc_class(adminFunc.getFunc_class_id());
            jsonInfo.setLogo_name(adminFunc.getLogo_name());
            jsonInfo.setLogo_class(adminFunc.getLogo_class_name());
            jsonInfo.setIs_view(adminFunc.getFunc_view());
            jsonInfo.setIs_sub_view(adminFunc.getFunc_sub_view());
            jsonInfo.setFunc_class_name(adminFunc.getFunc_class_name());
            jsonInfo.setCreate_time(adminFunc.getCreate_time());
            jsonInfo.setUpdate_time(adminFunc.getUpdate_time());
            jsonInfo.setRelate_func_name(adminFunc.getRelate_func_name());
            jsonInfo.setRelate_func_id(adminFunc.getRelate_func_id());
            jsonInfo.setOpen(false);
            jsonInfo.setChecked(false);

            String jsonValue = JsonCodingUtil.encode(jsonInfo);
            menuJsonList.add(jsonValue);
        }

        return menuJsonList;
    }

    /**
     * 控制台设置菜单排序
     *
     * @param func_id
     * @param func_order_num
     */
    public void sortAdminFunction(int func_id, int func_order_num) {
        adminFunctionWriteDao.sortAdminFunction(func_id, func_order_num);
    }

    /**
     * Collects the subtree rooted at the level-1 function func_id: the root, then level-2
     * children, then level-3, then level-4. Only types one above the parent are followed, so a
     * child whose type does not match is skipped with its whole branch. If func_id is not level 1,
     * the root is left out but its level-2 children are still found.
     */
    public List<AdminFunction> getRootMenusByFuncType(int func_id) {
        List<AdminFunction> firstMenus = new ArrayList<>();
        List<AdminFunction> allMenu = adminFunctionReadDao.allListAdminFunction();
        List<Integer> secondFuncId = new ArrayList<>();
        for (AdminFunction adminFunction: allMenu) {
        	if (adminFunction.getFunc_id() == 2919){
        		System.out.println("test f");
        	}
            // The root is matched by its own id and type 1, not by parent.
            if (adminFunction.getFunc_type()==1 && adminFunction.getFunc_id()==func_id) {
                firstMenus.add(adminFunction);
            }
            // Level-2 children are recorded in secondFuncId so the next pass can find their
            // children.
            if (adminFunction.getFunc_type()==2 && adminFunction.getParent_id()==func_id) {
                firstMenus.add(adminFunction);
                secondFuncId.add(adminFunction.getFunc_id());
            }
        }
        // Each pass rescans allMenu once per parent id, so results come out grouped by parent in
        // parent order.
        List<Integer> thirdFuncId = new ArrayList<>();
        for (int secondId: secondFuncId) {
        	for (AdminFunction adminFunction: allMenu) {
                if (adminFunction.getFunc_type()==3 && adminFunction.getParent_id()==secondId) {
                    firstMenus.add(adminFunction);
                    thirdFuncId.add(adminFunction.getFunc_id());
                }
            }
        }
        // Level-4 nodes end the walk; deeper records are never collected.
        for (int thirdId: thirdFuncId) {
        	for (AdminFunction adminFunction: allMenu) {
                if (adminFunction.getFunc_type()==4 && adminFunction.getParent_id()==thirdId) {
                    firstMenus.add(adminFunction);
                }
            }
        }
        return firstMenus;
    }

    public List<AdminFunction> getRoleChildrenMenus(int func_id, int role_id) {
        List<AdminFunction> firstMenus = new ArrayList<>();
        // Role id 2 reads every function instead of its assigned ones. Otherwise the walk sees
        // only the role's rows, so a descendant is found only when all its ancestors are also
        // assigned.
        List<AdminFunction> allMenu = role_id==2? adminFunctionReadDao.allListAdminFunction() :adminFunctionReadDao.getAdminFunctionByRoleID(role_id);
        List<Integer> secondFuncId = new ArrayList<>();
        for (AdminFunction adminFunction: allMenu) {
        	if (adminFunction.getFunc_id() == 2919){
        		System.out.println("test f");
        	}
            // The remaining walk matches getRootMenusByFuncType level by level over the
            // role-limited list.
            if (adminFunction.getFunc_type()==1 && adminFunction.getFunc_id()==func_id) {
                firstMenus.add(adminFunction);
            }
            if (adminFunction.getFunc_type()==2 && adminFunction.getParent_id()==func_id) {
                firstMenus.add(adminFunction);
                secondFuncId.add(adminFunction.getFunc_id());
            }
        }
        List<Integer> thirdFuncId = new ArrayList<>();
        for (int secondId: secondFuncId) {
        	for (AdminFunction adminFunction: allMenu) {
                if (adminFunction.getFunc_type()==3 && adminFunction.getParent_id()==secondId) {
                    firstMenus.add(adminFunction);
                    thirdFuncId.add(adminFunction.getFunc_id());
                }
            }
        }
        for (int thirdId: thirdFuncId) {
        	for (AdminFunction adminFunction: allMenu) {
                if (adminFunction.getFunc_type()==4 && adminFunction.getParent_id()==thirdId) {
                    firstMenus.add(adminFunction);
                }
            }
        }
        return firstMenus;
    }

    public void addRelateFunctionToRole(int relate_func_id, int func_id) {
        // Every role that holds relate_func_id also receives func_id, one insert per role row
        // found.
        List<AdminRoleFunction> adminRoleFunctionList = adminFunctionReadDao.listAdminRoleFunctionByFuncId(relate_func_id);
        for (AdminRoleFunction adminRoleFunction: adminRoleFunctionList) {
            adminFunctionWriteDao.addAdminRoleFunction(adminRoleFunction.getRole_id(), func_id);
        }
    }

    public void editRelateFunctionToRole(int new_relate_func_id, int func_id) {
        // The stored row supplies the old relate id, so this must run before the new value is
        // written.
        AdminFunction adminFunction = adminFunctionReadDao.getAdminFunctionByFuncID(func_id);
        int old_relate_func_id = adminFunction.getRelate_func_id();
        if (old_relate_func_id != new_relate_func_id) {
            // Clears func_id's role rows before possibly regranting from the new related function.
            adminFunctionWriteDao.deleteAdminRoleFunction3(func_id);
            // Regrant happens unless a link is removed. Old 0 to new 5 grants, old 5 to new 8
            // grants, and old 5 to new 0 leaves func_id with no roles.
            if (old_relate_func_id == 0 || new_relate_func_id != 0) {
                addRelateFunctionToRole(new_relate_func_id, func_id);
            }
        }
    }

    /**
     * selectType 1 用于父级功能选择列表，2用于关联功能选择列表
     * @param func_id
     * @param selectType
     * @return
     */
    public List<AdminFunction> getPopAdminFunction(int func_id, int selectType) {
        // Finds the level-1 root above func_id, then filters that root's subtree into candidates.
        // selectType 1 gives parent candidates and 2 gives related-function candidates.
        List<AdminFunction> returnList = new ArrayList<>();
        AdminFunction oneFunction = adminFunctionReadDao.getAdminFunctionByFuncID(func_id);
        int rootMenuId = 0;
        // Climbs one stored parent per level: type 2 uses its parent, type 3 its grandparent, type
        // 4 its great-grandparent. Any other type leaves rootMenuId at 0.
        if (oneFunction.getFunc_type() == 1) {

        	rootMenuId = func_id;
        } else if (oneFunction.getFunc_type() == 2) {
        	rootMenuId = oneFunction.getParent_id();
        } else if (oneFunction.getFunc_type() == 3) {
            AdminFunction twoFunction = adminFunctionReadDao.getAdminFunctionByFuncID(oneFunction.getParent_id());
            rootMenuId = twoFunction.getParent_id();
        } else if (oneFunction.getFunc_type()==4) {
            AdminFunction threeFunction = adminFunctionReadDao.getAdminFunctionByFuncID(oneFunction.getParent_id());
            AdminFunction twoFunction = adminFunctionReadDao.getAdminFunctionByFuncID(threeFunction.getParent_id());
            rootMenuId = twoFunction.getParent_id();
        }

        List<AdminFunction> rootMenu = getRootMenusByFuncType(rootMenuId);
        List<Integer> childIds = new ArrayList<>();
        // For parent selection, descendants are excluded so a node cannot be moved beneath itself.
        if (selectType == 1) {
            List<AdminFunction> children = getAllChildFunctions(func_id);
            if (children != null) {
                for (AdminFunction child : children) {
                    childIds.add(child.getFunc_id());
                }
            }
        }
        
        for (AdminFunction adminFunction: rootMenu) {
            if(selectType==1) {
                // A parent candidate may be at most one level deeper than the node: a type-2 node
                // can pick types 1 to 3. The candidate also needs a URL containing a slash.
                if (func_id != adminFunction.getFunc_id() && !childIds.contains(adminFunction.getFunc_id())
                        && oneFunction.getFunc_type()+1 >= adminFunction.getFunc_type() && !StringUtils.isBlank(adminFunction.getFunc_url())
                        && adminFunction.getFunc_url().indexOf("/") !=-1) {
                    returnList.add(adminFunction);
                }
            }else if(selectType==2) {
                // A related candidate must be at the node's level or higher, meaning its type is
                // not larger, and must have a URL containing a slash.
                if (func_id != adminFunction.getFunc_id() && oneFunction.getFunc_type() >= adminFunction.getFunc_type() && !StringUtils.isBlank(adminFunction.getFunc_url())
                        && adminFunction.getFunc_url().indexOf("/") !=-1) {
                    returnList.add(adminFunction);
                }
            }
        }
        return returnList;
    }
    
    /**
     * 通过当前节点Id获取relateFunc列表
     * @param relateId
     * @return
     */
    public List<AdminFunction> getAdminFunctionByRelateID(int relateId) {
    	// Wraps the single id for the list-based DAO query; only direct dependants are returned,
    	// with no deeper links followed.
    	List<Integer> relateIds = new ArrayList<Integer>();
    	relateIds.add(relateId);
    	return this.adminFunctionReadDao.getAdminFunctionByRelateID(relateIds);
    }
    
    public List<AdminFunction> listAdminFunctionByParentID(List<Integer> list){
    	return this.adminFunctionReadDao.listAdminFunctionByParentID(list);
    }
    
    /**
	 * 根据数据权限url获取对应的权限功能，并获取一级权限
	 * @param data_func_urls
	 * @return
	 */
	public List<AdminFunction> getAdminFunctionForDataPermission(List<String> data_func_urls){
		// Returns null rather than an empty list for no URLs.
		if (data_func_urls.isEmpty()) {
			return null;
		}
		List<AdminFunction> dataFunctionList = adminFunctionReadDao.listForDataPermissionDoChecked(data_func_urls);
		List<AdminFunction> allMenu = adminFunctionReadDao.allListAdminFunction();
		// Id lookup used to climb parent chains without further queries.
		Map<Integer,AdminFunction> allMenuMap = new HashMap<>();
		for(AdminFunction function : allMenu){
			allMenuMap.put(function.getFunc_id(), function);
		}
		
		List<Integer> firstMenuId = new ArrayList<Integer>();
		
		for(AdminFunction function : dataFunctionList){
			int rootNodeId = getRootNodeIdForFuncId(allMenuMap,function.getFunc_id());
			// The matched row's parent_id is overwritten in memory with its root id, so the result
			// reads as a two-level tree of root then function.
			function.setParent_id(rootNodeId);
			// Each root is kept once even when several matched functions share it.
			if(!firstMenuId.contains(rootNodeId)){
				 firstMenuId.add(rootNodeId);
			}
		}
		
		 for(int rootNodeId : firstMenuId ){
			 // Root rows are appended after all matched rows, in first-seen order.
			 dataFunctionList.add(allMenuMap.get(rootNodeId));
		}
		return dataFunctionList;
	}
	
	@Transactional
	public void updateParentFunction(int func_id,int parent_id){
		 // The parent must already be stored in the loaded map; its type plus one becomes the
		 // node's new level, or 1 when parent_id is 0.
		 Map<Integer,AdminFunction> allMenuMap = getAllMenuForMap();
		 int new_func_type = 0;
		 AdminFunction thisFunction = allMenuMap.get(func_id);
		 //获取更新节点的new_func_type
		 if(parent_id!=0){
			 AdminFunction parentFunction = allMenuMap.get(parent_id);
			 new_func_type = parentFunction.getFunc_type()+1;
		 }else{
			 new_func_type = 1;
		 }
		 adminFunctionWriteDao.updateFunctionType2(func_id, new_func_type);
		 // The comparison uses the type loaded for func_id; when the level is unchanged,
		 // descendants keep theirs.
		 if(new_func_type==thisFunction.getFunc_type()){//如果父类节点没有跨级，则不对后面的节点进行修改
			 return;
		 }
		 //获取修改节点的所有子节点，对所有子节点进行更新节点等级
		 List<AdminFunction> thisFunctinList = getAllChildFunctions(func_id);
		 if(thisFunctinList==null){
			 return;
		 }
		 for(AdminFunction af : thisFunctinList){
			 // Every descendant shifts by the same delta. If a node moves from level 3 to 2, a
			 // level-4 descendant becomes 4 + 2 - 3 = 3.
			 int func_type = new_func_type+af.getFunc_type()-thisFunction.getFunc_type();
			 adminFunctionWriteDao.updateFunctionType1(af.getFunc_id(), func_type);
		 }
		 return;
	}
	
	//判断是否api功能
	public boolean checkRelateFunction(AdminFunction adminFunc){
		// Standalone means a non-blank URL containing a slash and no related function. "/a/b" with
		// relate id 0 gives true, "/x" with relate id 7 gives false, and an empty URL gives false.
		if(StringUtils.isNotBlank(adminFunc.getFunc_url()) && adminFunc.getFunc_url().indexOf("/") !=-1 && adminFunc.getRelate_func_id()==0){
			return true;
		}
		return false;
	}
	
	//通过节点Id获取根节点ID
	public int getRootNodeIdForFuncId(Map<Integer,AdminFunction> allMenuMap,int func_id ){
		// Follows parent ids until one is 0 and returns that node's id: 40 with parent 12, whose
		// parent 3 has parent 0, returns 3.
		AdminFunction function = allMenuMap.get(func_id);
		int rootNodeId = 0;
		while(function.getParent_id()!=0){
			function = allMenuMap.get(function.getParent_id());
		}
		rootNodeId = function.getFunc_id();
		return rootNodeId;
	}
	
	public Map<Integer,AdminFunction> getAllMenuForMap(){
		// Keyed by function id; a later row with the same id replaces an earlier one.
		Map<Integer,AdminFunction> allMenuMap = new HashMap<>();
        List<AdminFunction> allMenu = this.getAllMenu();
        for(AdminFunction adminFunction : allMenu){
        	allMenuMap.put(adminFunction.getFunc_id(), adminFunction);
        }
        return allMenuMap;
	}
	
	/**
     * 获取所有子节点
     */
	public List<AdminFunction> getAllChildFunctions(int func_id){
		// Breadth-first over parent links. Direct children come first, then grandchildren, and so
		// on. Returns null when func_id has no direct children.
		List<AdminFunction> allChildFunc = new ArrayList<AdminFunction>();
		List<AdminFunction> allMenu = this.getAllMenu();
		for(AdminFunction adminFunction : allMenu){
			if(func_id==adminFunction.getParent_id()){
				allChildFunc.add(adminFunction);
			}
		}
		if(allChildFunc.isEmpty()){
			return null;
		}
		List<AdminFunction> newChildFunc = new ArrayList<AdminFunction>();
		newChildFunc.addAll(allChildFunc);
		// Each round rescans the whole list for children of the previous round and stops once a
		// round finds none.
		while (newChildFunc.size()>0) {
			List<AdminFunction> newChildFunc2 = new ArrayList<AdminFunction>();
			for(AdminFunction newFunction :newChildFunc){
				 for(AdminFunction adminFunction : allMenu){
					if(newFunction.getFunc_id() == adminFunction.getParent_id()){
						allChildFunc.add(adminFunction);
						newChildFunc2.add(adminFunction);
					}
				 }
			}
			newChildFunc = newChildFunc2;
		}
		
		return allChildFunc;
	}
	
	/**
     * 获取所有关联子节点
     */
	public List<AdminFunction> getAllChildRelateFunctions(int func_id){
		// Same breadth-first walk as getAllChildFunctions, but over relate links: functions
		// relating to func_id, then those relating to them. Returns null when none relate
		// directly.
		List<AdminFunction> allChildFunc = new ArrayList<AdminFunction>();
		List<AdminFunction> allMenu = this.getAllMenu();
		for(AdminFunction adminFunction : allMenu){
			if(func_id==adminFunction.getRelate_func_id()){//关联节点
				allChildFunc.add(adminFunction);
			}
		}
		if(allChildFunc.isEmpty()){
			return null;
		}
		List<AdminFunction> newChildFunc = new ArrayList<AdminFunction>();
		newChildFunc.addAll(allChildFunc);
		while (newChildFunc.size()>0) {
			List<AdminFunction> newChildFunc2 = new ArrayList<AdminFunction>();
			for(AdminFunction newFunction :newChildFunc){
				 for(AdminFunction adminFunction : allMenu){
					if(newFunction.getFunc_id() == adminFunction.getRelate_func_id()){
						allChildFunc.add(adminFunction);
						newChildFunc2.add(adminFunction);
					}
				 }
			}
			newChildFunc = newChildFunc2;
		}
		
		return allChildFunc;
	}
	
    
    /**
	 * 筛选出用户拥有的功能
	 * @param allunction
	 * @param userFunction
	 * @return
	 */
	public List<AdminFunction> getShowFunction(List<AdminFunction> allunction,List<Function> userFunction){
		
		// Keeps functions of allunction whose id appears in userFunction, in allunction order. An
		// id listed twice in userFunction adds the function twice.
		List<AdminFunction> showFirstMenu = new ArrayList<>();
		// Either list being null or empty returns null, not an empty list.
		if(CollectionUtils.isEmpty((allunction))||CollectionUtils.isEmpty(userFunction)) {
			return null;
		}
		for(AdminFunction func : allunction ){
			for(Function userFunc : userFunction){
				if(userFunc.getFunc_id()==func.getFunc_id()){
					showFirstMenu.add(func);
				}
			}
		}
		return showFirstMenu;
	}
	
	/**
	 * 创建动态模块文件
	 * @param func_id
	 * @param func_name
	 * @return
	 */
	public int createConfigFunc(int func_id,String func_name,String systemFilePath){
		System.out.println(filePath);

		// The module file is written to the caller's systemFilePath, and the utility's int result
		// is passed back unchanged.
		return CreateAdminFuncConfUtil.inputFile(func_id,func_name,systemFilePath);
	}
}
