-- Database qp_web_operating_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_web_operating_db;
CREATE DATABASE qp_web_operating_db DEFAULT CHARACTER SET utf8mb4;
USE qp_web_operating_db;

-- SMS send log (written by SysMobileSendLogDAOImpl, read by MobileSendLogReadDAO)
CREATE TABLE IF NOT EXISTS sys_mobile_send_log (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  send_sourceid INT DEFAULT 0,
  related_id VARCHAR(64),
  send_title VARCHAR(255),
  send_mobile VARCHAR(64),
  send_context VARCHAR(1024),
  send_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  send_state INT DEFAULT 0,
  remark VARCHAR(255),
  user_id INT,
  team_tag INT DEFAULT 0,
  channel_id VARCHAR(64)
);
-- customer-service messages and quick answers (plain and promotion "Tg" box)
CREATE TABLE IF NOT EXISTS customer_question (
  key_id INT AUTO_INCREMENT PRIMARY KEY, user_id BIGINT DEFAULT 0, account_nickname VARCHAR(64), machine_serial VARCHAR(128),
  vip_grade INT DEFAULT 0, pay_amount BIGINT DEFAULT 0, ask_question_content VARCHAR(1000), answer_conetent VARCHAR(1000),
  reply_status INT DEFAULT 0, op_custom_name VARCHAR(64), ask_time DATETIME DEFAULT CURRENT_TIMESTAMP, answer_time DATETIME NULL,
  login_plat_id INT DEFAULT 0, expire_date DATETIME NULL, channel_id VARCHAR(32), question_type INT DEFAULT 0, img_status INT DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS customer_quick_answer (id INT AUTO_INCREMENT PRIMARY KEY, content VARCHAR(1000)) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS customer_tg_question LIKE customer_question;
CREATE TABLE IF NOT EXISTS customer_tg_quick_answer LIKE customer_quick_answer;
-- service records of manual top-ups (ServicePayexchangeRecord)
CREATE TABLE IF NOT EXISTS service_payexchange_record (
  key_id INT AUTO_INCREMENT PRIMARY KEY, user_id INT, club_id INT DEFAULT 0, service_title VARCHAR(255), service_conetent VARCHAR(1000),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP, expire_date DATETIME NULL, op_name VARCHAR(64), service_type INT DEFAULT 0, order_id INT
) DEFAULT CHARSET=utf8mb4;
