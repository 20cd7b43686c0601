/*
 * Reads and uses up one-time login verification codes. getAdminUserVerify finds the newest code
 * that is still usable, and updateAdminUserVerify stamps its verify_time so the same query no
 * longer returns it.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.entity.sys.AdminUserVerify;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 登录动态验证码（config_plat_admin.admin_user_verify）
 */
@Service
public class AdminUserVerifyService {

	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;

	/**
	 * 该操作员最新一条未使用、未过期的验证码；verify_send_type 1 为短信，2 为微信。没有时为 null
	 */
	public AdminUserVerify getAdminUserVerify(int user_id, int verify_send_type) {
		// A code is usable only while verify_time is null and invalid_time is later than the
		// database's now(). Ordering by verify_id desc with limit 1 picks the newest such code.
		List<AdminUserVerify> list = jdbcTemplateMainReadWrite.query(
				"select * from config_plat_admin.admin_user_verify where user_id = ? and verify_send_type = ?"
						+ " and verify_time is null and invalid_time > now() order by verify_id desc limit 1",
				new BeanPropertyRowMapper<AdminUserVerify>(AdminUserVerify.class), user_id, verify_send_type);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 验证码已使用：记下验证时间，之后不再可用
	 */
	public void updateAdminUserVerify(AdminUserVerify adminUserVerify) {
		jdbcTemplateMainReadWrite.update("update config_plat_admin.admin_user_verify set verify_time = now() where verify_id = ?",
				adminUserVerify.getVerify_id());
	}
}
