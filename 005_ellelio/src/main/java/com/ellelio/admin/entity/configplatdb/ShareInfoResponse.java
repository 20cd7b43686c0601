/*
 * Carries one share entry: a type code, a content URL, an image URL, a remark, and PC and short PC
 * content strings, with plain accessors.
 */
package com.ellelio.admin.entity.configplatdb;

public class ShareInfoResponse{
    /**
     * type is a boxed Integer, so an unset type stays null. The URL and text fields are free
     * strings with no format checks.
     */
    private Integer type;
    private String url_content;
    private String url_img;
    private String remark;
    /**
     * The PC and short PC content strings are stored side by side; nothing here derives either one
     * from the other or from url_content.
     */
    private String url_pc_content;
    private String url_shortpc_content;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl_content() {
        return url_content;
    }

    public void setUrl_content(String url_content) {
        this.url_content = url_content;
    }

    public String getUrl_img() {
        return url_img;
    }

    public void setUrl_img(String url_img) {
        this.url_img = url_img;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl_pc_content() {
        return url_pc_content;
    }

    public void setUrl_pc_content(String url_pc_content) {
        this.url_pc_content = url_pc_content;
    }

    public String getUrl_shortpc_content() {
        return url_shortpc_content;
    }

    public void setUrl_shortpc_content(String url_shortpc_content) {
        this.url_shortpc_content = url_shortpc_content;
    }
}
