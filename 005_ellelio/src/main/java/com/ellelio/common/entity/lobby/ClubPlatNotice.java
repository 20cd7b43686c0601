/*
 * Holds one platform notice as a mutable bean: title, content and type flag as in NewPlatNotice,
 * plus bull_id, club_id, content_type, update_date, op_admin and bull_index, each behind a plain
 * get/set pair. All numeric fields are primitive int, so an object never filled from a source
 * carries 0 rather than null in every one of them.
 */
package com.ellelio.common.entity.lobby;

/**平台公告信息
 */
public class ClubPlatNotice {
    
    // 标题
    private String bull_title;
    
    // 公告内容
    private String bull_content;
    
    // type 0->频道号公告;1->系统默认公告  type:表明是渠道号公告还是系统默认公告
    private int bull_type;
    
    private int content_type;
    
    private int bull_id;
    
    private int club_id;
    
    /**
     * Kept as a String rather than a timestamp, so its format is whatever the writer supplied, and
     * nothing here parses or checks it.
     */
    private String update_date;
    
    private String op_admin;
    
    private int bull_index;

    public String getBull_title()
    {
        return bull_title;
    }

    public void setBull_title(String bull_title)
    {
        this.bull_title = bull_title;
    }

    public String getBull_content()
    {
        return bull_content;
    }

    public void setBull_content(String bull_content)
    {
        this.bull_content = bull_content;
    }

    public int getBull_type()
    {
        return bull_type;
    }

    /**
     * Any int is stored; values other than the 0 and 1 described on the field are not rejected.
     */
    public void setBull_type(int bull_type)
    {
        this.bull_type = bull_type;
    }

    public int getContent_type()
    {
        return content_type;
    }

    public void setContent_type(int content_type)
    {
        this.content_type = content_type;
    }

    public int getBull_id()
    {
        return bull_id;
    }

    public void setBull_id(int bull_id)
    {
        this.bull_id = bull_id;
    }

    public int getClub_id()
    {
        return club_id;
    }

    public void setClub_id(int club_id)
    {
        this.club_id = club_id;
    }

    public String getUpdate_date()
    {
        return update_date;
    }

    public void setUpdate_date(String update_date)
    {
        this.update_date = update_date;
    }

    public String getOp_admin()
    {
        return op_admin;
    }

    public void setOp_admin(String op_admin)
    {
        this.op_admin = op_admin;
    }

    public int getBull_index()
    {
        return bull_index;
    }

    public void setBull_index(int bull_index)
    {
        this.bull_index = bull_index;
    }
    
}
