/*
 * Carries query and operation parameters for game-coin admin requests as a plain mutable bean with
 * no logic: a single user id or nickname, paired minimum and maximum bounds for user ids, robot
 * user ids and operated coin amounts, plus an amount to apply, a robot room, a login type and a
 * coin cap. Every field except the nickname is a boxed Integer, so a parameter that was never
 * bound stays null rather than 0, and readers can tell a missing filter from a zero. Nothing here
 * checks that a minimum is at or below its maximum, or that both ends of a range are present.
 */
package com.ellelio.admin.web.game.form;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * Only the game-coin-specific fields are declared here; anything shared across admin forms comes
 * from BaseForm.
 */
public class GameCoinForm extends BaseForm {
	private static final long serialVersionUID = 1L;
	
		private Integer user_id;//用户ID
		private String nick_name;//昵称
		private Integer user_id_min;//用户最小ID
		private Integer user_id_max;//用户最大ID
		private Integer user_id_min2;//机器人用户最小ID
		private Integer user_id_max2;//机器人用户最大ID
		private Integer operation_gamecoin_min;//操作金币最小值
		private Integer operation_gamecoin_max;//操作金币最大值	
		/**
		 * Unlike the min/max pairs, this is a single amount rather than a filter bound, and its
		 * sign is not restricted here.
		 */
		private Integer addGameCoin;//操作额度
		private Integer robot_room;//机器人房间ID
		private Integer login_type;//登录类型
		private Integer coin_upper_limit;//金币上限
		/** get () {} and set () {} method ==================== */
		public Integer getUser_id() {
			return user_id;
		}
		public void setUser_id(Integer user_id) {
			this.user_id = user_id;
		}
		public String getNick_name() {
			return nick_name;
		}
		public void setNick_name(String nick_name) {
			this.nick_name = nick_name;
		}
		public Integer getUser_id_min() {
			return user_id_min;
		}
		public void setUser_id_min(Integer user_id_min) {
			this.user_id_min = user_id_min;
		}
		public Integer getUser_id_max() {
			return user_id_max;
		}
		public void setUser_id_max(Integer user_id_max) {
			this.user_id_max = user_id_max;
		}
		public Integer getUser_id_min2() {
			return user_id_min2;
		}
		public void setUser_id_min2(Integer user_id_min2) {
			this.user_id_min2 = user_id_min2;
		}
		public Integer getUser_id_max2() {
			return user_id_max2;
		}
		public void setUser_id_max2(Integer user_id_max2) {
			this.user_id_max2 = user_id_max2;
		}
		public Integer getOperation_gamecoin_min() {
			return operation_gamecoin_min;
		}
		public void setOperation_gamecoin_min(Integer operation_gamecoin_min) {
			this.operation_gamecoin_min = operation_gamecoin_min;
		}
		public Integer getOperation_gamecoin_max() {
			return operation_gamecoin_max;
		}
		public void setOperation_gamecoin_max(Integer operation_gamecoin_max) {
			this.operation_gamecoin_max = operation_gamecoin_max;
		}
		public Integer getAddGameCoin() {
			return addGameCoin;
		}
		public void setAddGameCoin(Integer addGameCoin) {
			this.addGameCoin = addGameCoin;
		}
		public Integer getRobot_room() {
			return robot_room;
		}
		public void setRobot_room(Integer robot_room) {
			this.robot_room = robot_room;
		}
		public Integer getLogin_type() {
			return login_type;
		}
		public void setLogin_type(Integer login_type) {
			this.login_type = login_type;
		}
		public Integer getCoin_upper_limit() {
			return coin_upper_limit;
		}
		public void setCoin_upper_limit(Integer coin_upper_limit) {
			this.coin_upper_limit = coin_upper_limit;
		}
		
		
}
