/*
 * Carries a channel filter and a joint-operation flag for searches; the static helper below fills
 * both from a logged-in user.
 */
package com.ellelio.admin.entity.base;

import com.ellelio.admin.entity.sys.User;

import org.apache.commons.lang3.StringUtils;

public class ChannelCondition {

	//搜索渠道
	private String channelList;
	
	//搜索联营标记位
	private int lianyunType;
	
	
	public String getChannelList() {
		return channelList;
	}

	public void setChannelList(String channelList) {
		this.channelList = channelList;
	}
	
	
	/**
	 * Fills and returns the given con, so the result is the same object passed in. A null user
	 * returns null and leaves con unchanged; a non-null user with a null con throws
	 * NullPointerException. A null or empty channel list is stored as the empty string, never
	 * null.
	 */
	public static ChannelCondition getChannelListAndOperator(User user, ChannelCondition con) {
		
		if (user == null) {
			return null;
		}
		
		if(StringUtils.isNotEmpty(user.getChannel_idlist())){
			//后台登录用户的渠道信息
			con.setChannelList(user.getChannel_idlist());
		}else {
			//允许用户查看所有渠道
			con.setChannelList("");
		}
		
		//设置联营标记位
		con.setLianyunType(user.getTeam_tag());
		
		return con;
	}

	public int getLianyunType() {
		return lianyunType;
	}

	public void setLianyunType(int lianyunType) {
		this.lianyunType = lianyunType;
	}
	
	
}
