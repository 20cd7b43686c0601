/*
 * Holds a platform notice's title, content and type flag as a minimal mutable bean; bull_type is a
 * primitive int, so an unset notice reads as type 0, the first of the two types described on the
 * field.
 */
package com.ellelio.common.entity.lobby;

/**平台公告信息
 */
public class NewPlatNotice {
    
    // 标题
    private String bull_title;
    
    // 公告内容
    private String bull_content;
    
    // type 0->频道号公告;1->系统默认公告  type:表明是渠道号公告还是系统默认公告
    private int bull_type;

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

    public void setBull_type(int bull_type)
    {
        this.bull_type = bull_type;
    }
    
}
