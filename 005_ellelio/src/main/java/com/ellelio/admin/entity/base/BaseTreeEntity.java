/*
 * Each node is a flat record that points to its parent through pId, so a tree is rebuilt by
 * matching a node's pId to another node's id. sort and type are plain ints, and no ordering is
 * applied in this class.
 */
package com.ellelio.admin.entity.base;

/**
 * One node of a tree shown on a page (department and portal trees): id, parent id, name, icon,
 * open flag, sort order and node type.
 */
public class BaseTreeEntity {

	private int id;

	// 父节点ID
	private int pId;

	private String name;

	// 节点图标样式
	private String iconSkin;

	// 是否展开
	private boolean open;

	private int sort;

	// 节点类型
	private int type;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Because the getter is named getpId, JavaBean introspection exposes the property as pId;
	 * renaming it to getPId would change the property name to PId.
	 */
	public int getpId() {
		return pId;
	}

	public void setpId(int pId) {
		this.pId = pId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconSkin() {
		return iconSkin;
	}

	public void setIconSkin(String iconSkin) {
		this.iconSkin = iconSkin;
	}

	/**
	 * Read through isOpen, so bean tools see the property as open; it defaults to false.
	 */
	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
