/*
 * Carries one statistic for display, a title and its value as text, each set and read only through
 * the plain accessors.
 */
package com.ellelio.admin.web.sys.model;

public class CustomReportStatisModel {
  private String statis_title;
  private String statis_value;
  public String getStatis_title() {
    return statis_title;
  }
  public void setStatis_title(String statis_title) {
    this.statis_title = statis_title;
  }
  public String getStatis_value() {
    return statis_value;
  }
  public void setStatis_value(String statis_value) {
    this.statis_value = statis_value;
  }
}
