/*
 * JSP tag that writes a pagination list inside a div. It first works out the total number of pages
 * from totalCount and pageCount. With nine pages or fewer it lists every page; otherwise it shows
 * a nine-page window around the current page, with first and last links and gap markers. Each
 * link's href comes from substituting the page number into pageLink with MessageFormat. Nothing is
 * written when totalCount is zero or negative.
 */
package com.ellelio.admin.support.tag;

import java.text.MessageFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.springframework.web.servlet.tags.form.TagWriter;

/**
 * 页码分割标签
 */
public class PageTag extends TagSupport {
	private static final long serialVersionUID = 5922037332084662636L;
	static final String FIRST_LINK = "1";
	static final String FIRST_LINK_NAME = "首页";
	static final String PREV_LINK = "";
	static final String PREV_LINK_NAME = "";
	static final String NEXT_LINK = "";
	static final String NEXT_LINK_NAME = "";
	static final String LAST_LINK = "尾页";
	static final String LAST_LINK_NAME = "尾页";
	/**
	 * Shown as a non-link span whose li has class CSS_LI_GAP.
	 */
	static final String GAP = "...";
	static final String CSS_PAGING = "pagination pagination-right";
	static final String CSS_DISABLED = "";
	static final String CSS_CURRENT = "active";
	static final String CSS_LI_PAGE = "";
	static final String CSS_LI_HEAD = "";
	static final String CSS_LI_GAP = "disabled";

	private int curPageNo = 1;
	private int totalCount = 1;
	private int pageCount = 10;
	private String pageLink;

	public int doStartTag() throws JspException {
		TagWriter tagwriter = new TagWriter(super.pageContext);
		if (this.totalCount <= 0) {
			return this.SKIP_BODY;
		}
		// Clamping pageCount to at least 1 also keeps the division and modulo below from dividing
		// by zero.
		this.curPageNo = Math.max(1, this.curPageNo);
		this.pageCount = Math.max(1, this.pageCount);
		// Ceiling division: 95 items at 10 per page give 9 pages plus a remainder of 5, so 10
		// pages.
		int totalPages = totalCount / pageCount;
		if ((totalCount % pageCount) > 0) {
			totalPages++;
		}
		tagwriter.startTag("div");
		tagwriter.writeAttribute("class", PageTag.CSS_PAGING);
		tagwriter.startTag("ul");
		if (totalPages <= 9) {
			for (int i = 1; i <= totalPages; i++) {
				if (curPageNo == i) {
					this.writeCurrentPage(tagwriter);
				} else {
					// When curPageNo is beyond the last page, canLink is false, and every number
					// is written as an unlinked span.
					this.writeLinkTag(tagwriter, i, String.valueOf(i), curPageNo <= totalPages, "第" + i + "页");
				}
			}
		} else {
			// With 20 pages: current page 10 gives pages 6 to 14; page 3 gives 1 to 9; page 18
			// gives 12 to 20.
			int startPage = curPageNo - 4;
			int endPage = curPageNo + 4;
			if (startPage <= 0) {
				startPage = 1;
				endPage = 9;
			} else if (endPage > totalPages) {
				startPage = totalPages - 8;
				endPage = totalPages;
			}
			if (startPage != 1) {
				// When the window starts at 2 (current page 6), page 1 is written as an ordinary
				// link with no gap. When the window starts later, a titled first link and a gap
				// are written.
				if (startPage > 2) {
					this.writeLinkTag(tagwriter, 1, "1", true, PageTag.FIRST_LINK_NAME, PageTag.CSS_LI_HEAD);
					this.writeLinkTag(tagwriter, 1, PageTag.GAP, false, "", PageTag.CSS_LI_GAP);
				} else {
					this.writeLinkTag(tagwriter, 1, "1", curPageNo <= totalPages, "第1页");
				}
			}
			for (int i = startPage; i <= endPage; i++) {
				if (curPageNo == i) {
					this.writeCurrentPage(tagwriter);
				} else {
					this.writeLinkTag(tagwriter, i, String.valueOf(i), curPageNo <= totalPages, "第" + i + "页");
				}
			}
			// With 20 pages and current page 10, a gap follows 14 and then a link to page 20.
			if (endPage != totalPages) {
				this.writeLinkTag(tagwriter, 1, PageTag.GAP, false, "", PageTag.CSS_LI_GAP);
				if (totalPages > 9 && curPageNo != totalPages) {
					this.writeLinkTag(tagwriter, totalPages, String.valueOf(totalPages), true, PageTag.LAST_LINK_NAME, PageTag.CSS_LI_HEAD);
				}
			}
		}
		// After rendering, curPageNo moves forward by one unless it is on the last page. For
		// example, with 95 items at 10 per page, page 3 becomes 4 and page 10 stays 10, and
		// getCurPageNo returns the new value.
		if (totalCount % pageCount != 0) {
			if (this.curPageNo < (this.totalCount / pageCount) + 1) {
				this.curPageNo++;
			}
		} else {
			if (this.curPageNo < (this.totalCount / pageCount)) {
				this.curPageNo++;
			}
		}
		// Closes the ul and then the div.
		tagwriter.endTag(true);
		tagwriter.endTag(true);
		return this.SKIP_BODY;
	}

	private void writeLinkTag(TagWriter tagwriter, int pageNo, String linkName, boolean canLink, String title) throws JspException {
		this.writeLinkTag(tagwriter, pageNo, linkName, canLink, title, PageTag.CSS_LI_PAGE);
	}

	/**
	 * When canLink is true it writes li>a with href and title and ignores cssClass. When it is
	 * false it writes li with class cssClass and a span with no link.
	 */
	private void writeLinkTag(TagWriter tagwriter, int pageNo, String linkName, boolean canLink, String title, String cssClass) throws JspException {
		if (canLink) {
			tagwriter.startTag("li");
			tagwriter.startTag("a");
			// pageLink must hold a {0} placeholder, for example "list?page={0}" with 3 gives
			// "list?page=3". MessageFormat treats single quotes in the pattern as quoting.
			tagwriter.writeAttribute("href", MessageFormat.format(this.pageLink, String.valueOf(pageNo)));
			tagwriter.writeAttribute("title", title);
		} else {
			tagwriter.startTag("li");
			tagwriter.writeAttribute("class", cssClass);
			tagwriter.startTag("span");
		}
		tagwriter.appendValue(linkName);
		tagwriter.endTag(true);
		tagwriter.endTag(true);
	}

	/**
	 * The current page is an anchor without an href, inside an li with class CSS_CURRENT.
	 */
	private void writeCurrentPage(TagWriter tagwriter) throws JspException {
		tagwriter.startTag("li");
		tagwriter.writeAttribute("class", PageTag.CSS_CURRENT);
		tagwriter.startTag("a");
		tagwriter.appendValue(String.valueOf(this.curPageNo));
		tagwriter.endTag(true);
		tagwriter.endTag(true);
	}

	public int getCurPageNo() {
		return curPageNo;
	}

	public void setCurPageNo(int curPageNo) {
		this.curPageNo = curPageNo;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public String getPageLink() {
		return pageLink;
	}

	public void setPageLink(String pageLink) {
		this.pageLink = pageLink;
	}
	
}
