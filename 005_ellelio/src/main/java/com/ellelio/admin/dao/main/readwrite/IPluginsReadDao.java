/*
 * Read-only MyBatis mapper for admin plugins, portals, reveals, map-size configs and a news list.
 * Each method runs the mapped statement of the same name, and each @Param name is the key that
 * statement reads.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.pellavio.news.entity.News;
import com.ellelio.admin.entity.sys.AdminMapsizeConfig;
import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.entity.sys.AdminReveal;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IPluginsReadDao {

    public AdminPlugin getAdminPluginById( @Param("plugin_id")int pluginId , @Param("role_id")int roleId);
    public AdminPlugin getAdminPluginById2(@Param("plugin_id") int pluginId);
    /**
     * Returns one portal, so the statement must yield at most one row for the portal and plugin
     * pair, or MyBatis throws TooManyResultsException.
     */
    public AdminPortal getAdminPortalById(@Param("portal_id")int portalId ,@Param("plugin_id")int pluginId );


    public List<News> getSystemManagerNewsForPlugin();

    public AdminReveal getAdminRevealById(@Param("reveal_id") int revealId);

    public List<AdminMapsizeConfig> getAdminMapsizeConfig();
}
