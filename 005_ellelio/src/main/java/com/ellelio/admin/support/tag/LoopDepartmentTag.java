/*
 * JSP tag that walks a Department tree recursively from root. It writes the tree as nested ul/li
 * elements when type is "tree", or as a flat run of option elements when type is "option", where a
 * prefix shows each entry's depth. Any other type writes nothing, and the body is always skipped.
 * pvalue has two roles: in tree mode it is the prefix of each li id, and in option mode it is the
 * id of the department to mark as selected.
 */
package com.ellelio.admin.support.tag;

import com.ellelio.admin.entity.sys.Department;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.web.servlet.tags.form.TagWriter;
import org.springframework.web.util.HtmlUtils;

/**
 * 递归遍历部门树
 */
public class LoopDepartmentTag extends TagSupport {
	private static final long serialVersionUID = -6771581328700956717L;
	/**
	 * Accepted values of the type attribute.
	 */
	static final String TYPE_TREE = "tree";
	static final String TYPE_OPTION = "option";

	private Department root;
	private String type;
	private String pvalue;

	public int doStartTag() throws JspException {
		if (TYPE_TREE.equals(this.type)) {
			TagWriter tagwriter = new TagWriter(this.pageContext);
			tagwriter.startTag("ul");
			writeLoopTreeTag(tagwriter, root);
			tagwriter.endTag();

		} else if (TYPE_OPTION.equals(this.type)) {
			TagWriter tagwriter = new TagWriter(this.pageContext);
			// Option mode writes no wrapper element, so the page must supply the surrounding
			// select.
			writeLoopOptionTag(tagwriter, root, 0);
		}
		return this.SKIP_BODY;
	}

	private void writeLoopOptionTag(TagWriter tagwriter, Department department, int index) throws JspException {
		tagwriter.startTag("option");
		tagwriter.writeAttribute("value", String.valueOf(department.getDept_id()));
		// pvalue is parsed as a long for every option, so a non-numeric value throws
		// NumberFormatException.
		if (StringUtils.isNotBlank(this.pvalue) && Long.parseLong(this.pvalue) == department.getDept_id()) {
			tagwriter.writeAttribute("selected", "selected");
		}
		// The prefix grows with depth: depth 0 gets none, depth 1 gets "|-" and one space, and
		// depth 3 gets "|-----" and three spaces.
		if(index>=1){
			tagwriter.appendValue("|-");
		}
		for(int idx=2;idx<=index;idx++){
			tagwriter.appendValue("--");
		}
		tagwriter.appendValue(StringUtils.repeat(" ", index) + HtmlUtils.htmlEscape(department.getDept_name()));
		// The option is closed before its children are written, so the children come out as later
		// siblings in the same flat list.
		tagwriter.endTag();
		if (CollectionUtils.isNotEmpty(department.getChildDepartments())) {
			for(Department d : department.getChildDepartments()){
				writeLoopOptionTag(tagwriter, d, index+1);
			}
		}
	}

	private void writeLoopTreeTag(TagWriter tagwriter, Department department) throws JspException {
		tagwriter.startTag("li");
		// The id joins pvalue and the department id, for example "dept" and 5 give "dept5". A null
		// pvalue gives "null5".
		tagwriter.writeAttribute("id", this.pvalue + department.getDept_id());
		tagwriter.startTag("a");
		tagwriter.writeAttribute("href", "#");
		tagwriter.appendValue(HtmlUtils.htmlEscape(department.getDept_name()));
		tagwriter.endTag();

		// A nested ul is opened only when there are children. It is closed before the li, so leaf
		// items carry no empty list.
		if (CollectionUtils.isNotEmpty(department.getChildDepartments())) {			
			tagwriter.startTag("ul");
		}
		if (CollectionUtils.isNotEmpty(department.getChildDepartments())) {
			for(Department d : department.getChildDepartments()){
				writeLoopTreeTag(tagwriter, d);
			}
		} 

		
		if (CollectionUtils.isNotEmpty(department.getChildDepartments())) {
			tagwriter.endTag();
		}

		tagwriter.endTag();
	}

	public Department getRoot() {
		return root;
	}

	public void setRoot(Department root) {
		this.root = root;
	}

	public String getPvalue() {
		return pvalue;
	}

	public void setPvalue(String pvalue) {
		this.pvalue = pvalue;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
