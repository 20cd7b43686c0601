/*
 * Turns channel ids into a quoted, comma-separated string such as 'a','b'. The ids come from the
 * session's loginUser, from a comma-separated string, or from a map's keys. The session path goes
 * through getChannelList, and every non-empty path ends in splicingChannel, which does the
 * quoting.
 */
package com.ellelio.admin.util;

import com.ellelio.admin.entity.sys.User;

import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.util.WebUtils;

public class ChannelFormat {

    /**
     * 获取渠道号
     */
    public static String getChannelFormat(HttpServletRequest request) {
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // No logged-in user yields an empty string, the same result as a user with no channels.
        if (user == null) return "";
        String channel_idlist = user.getChannel_idlist();
        return getChannelList(channel_idlist);
    }

    /**
     * 获取渠道号
     */
    public static String getChannelFormatByRedisMap(Map<String, String> channelMaps) {
        if (channelMaps == null || channelMaps.size() == 0) return "";
        Set<String> keys = channelMaps.keySet();
        Object[] channel = keys.toArray();
        return splicingChannel(channel);
    }

    /**
     * 获取渠道号
     */
    public static String getChannelList(final String channelList) {
        if (StringUtils.isEmpty(channelList)) return "";
        String[] channel = channelList.split(",");
        return splicingChannel(channel);
    }

    /**
     * 拼接渠道号
     */
    public static String splicingChannel(Object[] channel) {
        StringBuffer strbr = new StringBuffer();
        String channelFormat = "";
        for (Object str : channel) {
            strbr.append("'" + str.toString().trim() + "',");
        }
        if (strbr != null && strbr.toString().length() > 0) {
            // Drops the trailing comma, so "124555 , 1212" becomes '124555','1212'. An empty array
            // skips this and returns an empty string.
            channelFormat = strbr.deleteCharAt(strbr.length() - 1).toString();
        }
        // Also removes spaces inside an id, which trim leaves alone.
        return channelFormat.replace(" ", "");
    }

    public static void main(String[] args) {
        System.out.println(getChannelList("124555 , 1212"));
    }

}
