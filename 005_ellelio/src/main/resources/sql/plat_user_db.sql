-- Database plat_user_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS plat_user_db;
CREATE DATABASE plat_user_db DEFAULT CHARACTER SET utf8mb4;
USE plat_user_db;

-- players' login records (UserLogin, IUserLoginReadDAO.getUserLoginById)
CREATE TABLE IF NOT EXISTS user_login (
  user_id BIGINT NOT NULL PRIMARY KEY,
  all_login_count INT DEFAULT 0,
  user_sourceid INT DEFAULT 0,
  login_plat_id INT DEFAULT 0,
  longin_channel VARCHAR(64),
  machine_serial VARCHAR(255),
  last_login_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
-- players (register info), bans of users, machines and stopped players
CREATE TABLE IF NOT EXISTS user_register (
  user_id INT PRIMARY KEY, out_account VARCHAR(64), account_nickname VARCHAR(64), account_mobile VARCHAR(32),
  register_channel VARCHAR(32), main_channel_id VARCHAR(32), channel_info VARCHAR(64), login_type INT DEFAULT 0,
  device_type INT DEFAULT 0, register_ip VARCHAR(64), register_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  machine_serial VARCHAR(128), team_tag INT DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS user_disable_login (
  user_id VARCHAR(32) PRIMARY KEY, channel_id VARCHAR(32), disable_status INT DEFAULT 1, disable_remark VARCHAR(255),
  enable_remark VARCHAR(255), operator VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS user_disable_recharge LIKE user_disable_login;
CREATE TABLE IF NOT EXISTS user_disable_nogood LIKE user_disable_login;
CREATE TABLE IF NOT EXISTS user_disable_exchange LIKE user_disable_login;
CREATE TABLE IF NOT EXISTS user_disable_machine (
  disable_machine VARCHAR(128) PRIMARY KEY, disable_login INT DEFAULT 0, disable_register INT DEFAULT 0,
  disable_overdate DATETIME NULL, disable_remark VARCHAR(255), create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS user_stop_players (
  key_id INT AUTO_INCREMENT PRIMARY KEY, machine_serial VARCHAR(128), mobile VARCHAR(32), register_ip VARCHAR(64),
  disable_status INT DEFAULT 1, disable_remark VARCHAR(255), enable_remark VARCHAR(255), operator VARCHAR(64),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP, release_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;
-- player accounts (nickname, mobile, password), payout details and quick-login binding (GameUserController)
CREATE TABLE IF NOT EXISTS user_master (
  user_id INT PRIMARY KEY, account_name VARCHAR(64), account_passwd VARCHAR(64), account_nickname VARCHAR(64), account_mobile VARCHAR(32),
  account_sourceid INT DEFAULT 0, account_status INT DEFAULT 1, channel_id VARCHAR(32)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS user_desc (
  user_id INT PRIMARY KEY, real_name VARCHAR(64), alipay_name VARCHAR(64), alipay_no VARCHAR(64), bank_no VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS user_quick_login_binding (
  user_id INT PRIMARY KEY, machine_serial VARCHAR(128), binding_status INT DEFAULT 1, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

-- the bet tier last pushed to the core library per player (out_account), /job/start/code
USE plat_user_db;
CREATE TABLE IF NOT EXISTS hyyl_user_bet_send_log (
  user_id BIGINT NOT NULL PRIMARY KEY,
  send_status INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME NULL
);
-- players' paid totals (UserPaymentEntity; recharge top-up)
CREATE TABLE IF NOT EXISTS user_payment (
  user_id INT NOT NULL, club_id INT NOT NULL DEFAULT 0, pay_amount BIGINT DEFAULT 0, pay_coin BIGINT DEFAULT 0, pay_times INT DEFAULT 0,
  first_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY (user_id, club_id)
) DEFAULT CHARSET=utf8mb4;
