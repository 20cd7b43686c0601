/*
 * Decides whether a back-office user may act on one channel, using the user's team tag and the
 * channel's team record. A tag of -1 passes any channel. A tag of 0 passes channels whose
 * channel_lianyun_flag is not 1. A positive tag passes only channels that carry the same tag.
 */
package com.ellelio.admin.service.sys.util;

import com.ellelio.admin.entity.sys.TeamChannelInfo;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.gameuser.UserLoginService;
import com.ellelio.admin.service.sys.ChannelInfoService;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OperatorChannelPermissionService {
	@Autowired
	private ChannelInfoService channelInfoService;
	@Autowired
	private UserLoginService userLoginService;
	final Logger logger = LoggerFactory.getLogger(getClass());

	public boolean hasPermissionByChannel(User user, String channel_id) {
		return commonCheckPermission(user, channel_id);
	}

	private boolean commonCheckPermission(User user, String channel_id) {
		// A null user or a blank channel id is treated as an expired session: it is logged and
		// denied without any channel lookup.
		if (user != null && !StringUtils.isBlank(channel_id)) {
			// TeamTag =-1,超级管理员
			if (user.getTeam_tag() == -1) {
				return true;
			} else {
				// Reached for every tag other than -1. A tag below -1 matches neither branch
				// below, so it is denied.
				TeamChannelInfo channelInfo = channelInfoService.getTeamChannelInfoById(channel_id);
				if (user.getTeam_tag() == 0 && channelInfo.getChannel_lianyun_flag()!=1) {
					return true;
				} else if (user.getTeam_tag() > 0 && user.getTeam_tag() == channelInfo.getTeamTag()) {
					return true;
				} else {
					return false; //无权
				}

			}

		} else {
			logger.error("user session timeout,channel_id:{}", channel_id);
			return false;
		}
	}

}
