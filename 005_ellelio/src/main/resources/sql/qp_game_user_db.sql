-- Database qp_game_user_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_game_user_db;
CREATE DATABASE qp_game_user_db DEFAULT CHARACTER SET utf8mb4;
USE qp_game_user_db;
-- online players, kick-out and control records
CREATE TABLE IF NOT EXISTS game_online_status (
  user_id INT PRIMARY KEY, club_id INT DEFAULT 0, game_id INT DEFAULT 0, server_id INT DEFAULT 0,
  device_type INT DEFAULT 0, last_login_ip VARCHAR(64), login_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS user_kickout_record (
  id INT AUTO_INCREMENT PRIMARY KEY, user_id INT, game_id INT, server_id INT,
  kickout_time DATETIME DEFAULT CURRENT_TIMESTAMP, operator VARCHAR(64), if_kickout INT DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS online_risk_record (
  key_id INT AUTO_INCREMENT PRIMARY KEY, user_id INT, club_id INT, game_id INT, server_id INT, contorl_priority INT,
  control_type INT, need_control_num INT, need_control_money BIGINT, min_point_limit BIGINT, max_point_limit BIGINT,
  control_pro INT, operator VARCHAR(64), is_control_over INT DEFAULT 0, create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
-- game accounts (GameUserDAOImpl; bank password reset)
CREATE TABLE IF NOT EXISTS game_user (
  user_id INT PRIMARY KEY, user_name VARCHAR(64), nick_name VARCHAR(64), bank_pwd VARCHAR(64), user_gender INT DEFAULT 0, user_type INT DEFAULT 0,
  spreader_id INT DEFAULT 0, admin_right INT DEFAULT 0, member_right INT DEFAULT 0, member_grade INT DEFAULT 0, member_overdate DATETIME NULL
) DEFAULT CHARSET=utf8mb4;
