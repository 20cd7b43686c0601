-- Database qp_game_data_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_game_data_db;
CREATE DATABASE qp_game_data_db DEFAULT CHARACTER SET utf8mb4;
USE qp_game_data_db;
-- exchange turnover per player and the procedure that books a change to it (ExchangeTurnoverDAOImpl)
CREATE TABLE IF NOT EXISTS exchange_user_turnover (
  user_id BIGINT PRIMARY KEY, pay_limit BIGINT DEFAULT 0, activity_total_give BIGINT DEFAULT 0, activity_limit BIGINT DEFAULT 0,
  activity_turnover BIGINT DEFAULT 0, total_win BIGINT DEFAULT 0, activity_switch INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS exchange_user_turnover_log (
  id INT AUTO_INCREMENT PRIMARY KEY, user_id BIGINT, type INT, game_coin BIGINT, turnover BIGINT, back_up VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
DROP PROCEDURE IF EXISTS pr_update_exchange_user_turnover;
DELIMITER //
CREATE PROCEDURE pr_update_exchange_user_turnover(IN p_user_id BIGINT, IN p_type INT, IN p_game_coin BIGINT, IN p_turnover BIGINT, IN p_back_up VARCHAR(255))
BEGIN
  INSERT INTO exchange_user_turnover_log (user_id, type, game_coin, turnover, back_up) VALUES (p_user_id, p_type, p_game_coin, p_turnover, p_back_up);
  INSERT INTO exchange_user_turnover (user_id, pay_limit) VALUES (p_user_id, 0) ON DUPLICATE KEY UPDATE update_time = NOW();
  SELECT '' AS result;
END //
DELIMITER ;

-- players' daily game figures, pushed to the core library by /job/start/code and /job/start/gameNum
USE qp_game_data_db;
CREATE TABLE IF NOT EXISTS game_user_day_data (
  user_id INT NOT NULL,
  game_id INT NOT NULL,
  game_date VARCHAR(10) NOT NULL,
  game_day_betcoin BIGINT DEFAULT 0,
  day_win_count INT DEFAULT 0,
  day_lose_count INT DEFAULT 0,
  day_tied_count INT DEFAULT 0,
  day_flee_count INT DEFAULT 0,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (user_id, game_id, game_date)
);
