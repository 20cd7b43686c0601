-- Database config_background_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_background_db;
CREATE DATABASE config_background_db DEFAULT CHARACTER SET utf8mb4;
USE config_background_db;

-- in-game mail / customer-service replies (EmailLogDto, ClubConfigCustomServiceUserRecordDAOImpl)
CREATE TABLE IF NOT EXISTS config_custom_service_user_record (
  key_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT DEFAULT 0,
  ask_question_content VARCHAR(1024),
  answer_conetent VARCHAR(1024),
  ask_time DATETIME,
  answer_time DATETIME,
  expire_date DATETIME,
  op_custom_name VARCHAR(255),
  reply_status INT DEFAULT 0,
  machine_serial VARCHAR(255),
  img_status INT DEFAULT 0,
  question_type INT DEFAULT 0,
  channel_id VARCHAR(64),
  channel_name VARCHAR(255)
);
-- black-listed player ids ("black numbers", GameUserController.saveBatchNumber; ConfigBlackUserRecordDAOImpl)
CREATE TABLE IF NOT EXISTS config_disable_black_id (
  user_id INT PRIMARY KEY, disable_status INT DEFAULT 1, real_name VARCHAR(64), enable_remark VARCHAR(255), create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
