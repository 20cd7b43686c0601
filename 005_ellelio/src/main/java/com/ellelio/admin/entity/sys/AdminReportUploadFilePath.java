/*
 * Bean for one uploaded report file: id, report_id, and a file_url and a file_path kept as
 * separate strings, plus one shared folder constant.
 */
package com.ellelio.admin.entity.sys;

/**
 * One uploaded file of a custom report. REPORT_UPLOAD_FILE is the folder under the web
 * application root that holds the files.
 */
public class AdminReportUploadFilePath {

	private int id;
	private int report_id;
	private String file_url;
	private String file_path;
	/**
	 * The constant has no leading or trailing slash, so code that builds a path must add
	 * separators on both sides, for example root + "/" + REPORT_UPLOAD_FILE + "/" + name.
	 */
	public static final String REPORT_UPLOAD_FILE = "uploadfile/report";


	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getReport_id() {
		return report_id;
	}

	public void setReport_id(int report_id) {
		this.report_id = report_id;
	}

	public String getFile_url() {
		return file_url;
	}

	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}

	public String getFile_path() {
		return file_path;
	}

	public void setFile_path(String file_path) {
		this.file_path = file_path;
	}
}
