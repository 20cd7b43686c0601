/*
 * Reads and writes rows of config_plat_db.config_share_url through one read-write JdbcTemplate: a
 * full listing, an update keyed by type, an insert, and a single-column lookup by type. Both write
 * methods return true when the update count is above zero.
 */
package com.ellelio.admin.web.promotion.service;

import com.ellelio.admin.web.promotion.entity.DownloadPage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class DownloadPageService {
    
    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;
    public List<DownloadPage> getDownloadPageList(){
        String sql = "select * from config_plat_db.config_share_url";
        // BeanPropertyRowMapper fills DownloadPage properties from columns of matching names, with
        // underscores matched to camel case. An empty table gives an empty list.
        List<DownloadPage> list = jdbcTemplateMainReadWrite.query(sql,new BeanPropertyRowMapper<DownloadPage>(DownloadPage.class));
        return list;
    }
    
    public boolean updateRecord(Integer type,String downloadUrl,String remark,
                                    String h5Url,String h5ShortUrl,String download_android,
                                    String download_ios){
        String sql = "update config_plat_db.config_share_url set url_content=?,remark=?," +
                            "url_pc_content=?,url_shortpc_content=?,download_android=?, download_ios=? where type = ?";
        // The arguments follow the placeholder order. h5Url is stored in url_pc_content,
        // h5ShortUrl in url_shortpc_content, and type comes last for the where clause.
        Integer count = jdbcTemplateMainReadWrite.update(sql,downloadUrl,remark,h5Url,h5ShortUrl,download_android, download_ios,type);
        return count > 0;
    }
    
    public boolean addRecord(String downloadUrl,String remark,String h5Url,String h5ShortUrl,
                                 	String download_android, String download_ios){
        // url_img is always written as null. type is not in the column list, so its value comes
        // from the table definition.
        String sql = "insert into config_plat_db.config_share_url (url_content,url_img,remark,url_pc_content,url_shortpc_content, download_android, download_ios)" +
                         " values (?,null,?,?,?,?,?)";
        Integer count = jdbcTemplateMainReadWrite.update(sql,downloadUrl,remark,h5Url,h5ShortUrl, download_android, download_ios);
        return count > 0;
    }
    
    public String getH5Url(Integer type){
        String sql = "select url_pc_content from config_plat_db.config_share_url where type = ?";
        // queryForObject throws if no row matches type, and also if more than one row does. A null
        // url_pc_content comes back as null.
        String url = jdbcTemplateMainReadWrite.queryForObject(sql,String.class,type);
        return url;
    }
}
