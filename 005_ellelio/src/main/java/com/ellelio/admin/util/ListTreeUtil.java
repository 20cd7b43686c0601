/*
 * Collects every descendant of a role, depth-first, from a flat role list in which each entry
 * points to its parent by id. getChild gathers Role objects into the shared static list, while
 * getChilds puts role ids into a list the caller supplies.
 */
package com.ellelio.admin.util;

import com.ellelio.admin.entity.safe.Role;

import java.util.ArrayList;
import java.util.List;

public class ListTreeUtil {
	/**
	 * Never cleared here, so the results of successive getChild calls pile up together.
	 */
	static List<Role> list = new ArrayList<Role>();  

	public static void getChild(int roleId, List<Role> roleList) {
		for (Role role : roleList) {
			if (role.getParent_role_id() == roleId) {
				list.add(role);
				getChild(role.getRole_id(), roleList);
			}
		}
	}
	
	public static void getChilds(int roleId, List<Role> roleList, List<Integer> newRoleList) {
		for (Role role : roleList) {
			if (role.getParent_role_id() == roleId) {
				newRoleList.add(role.getRole_id());
				// Recursing before the loop moves on places each child's subtree right after it;
				// parent links must form a tree, because a cycle recurses without end.
				getChilds(role.getRole_id(), roleList, newRoleList);
			}
		}
	}
	
	public static void main(String[] args) {
		
		List<Role> roleList = new ArrayList<Role>();
		
        Role bean1 = new Role();
        bean1.setRole_id(1);
        bean1.setParent_role_id(0);
		roleList.add(bean1);
        
		Role bean2 = new Role();
        bean2.setRole_id(2);
        bean2.setParent_role_id(1);
		roleList.add(bean2);
        
		Role bean3 = new Role();
        bean3.setRole_id(3);
        bean3.setParent_role_id(0);
		roleList.add(bean3);
        
		Role bean4 = new Role();
        bean4.setRole_id(4);
        bean4.setParent_role_id(1);
		roleList.add(bean4);
        
		Role bean5 = new Role();
        bean5.setRole_id(5);
        bean5.setParent_role_id(2);
		roleList.add(bean5);
        
		Role bean6= new Role();
        bean6.setRole_id(6);
        bean6.setParent_role_id(3);
		roleList.add(bean6);
        
		List<Integer> roleLists = new ArrayList<Integer>();
		// With the roles above this prints [2, 5, 4]: role 2, then its child 5, then role 4.
		getChilds(1,roleList,roleLists);
		System.out.println(roleLists);
		
	}
}
