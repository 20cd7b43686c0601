-- Database qp_coin_interface_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_coin_interface_db;
CREATE DATABASE qp_coin_interface_db DEFAULT CHARACTER SET utf8mb4;
USE qp_coin_interface_db;

-- bank-coin log (written by the general-agent income job; same columns as CurrencyBankcoinLogDAOImpl)
USE qp_coin_interface_db;
CREATE TABLE IF NOT EXISTS currency_bankcoin_log (
  record_id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  club_id INT NULL,
  site_id INT NULL,
  game_id INT NULL,
  server_id INT NULL,
  source_id INT NULL,
  original_number BIGINT NULL,
  op_number BIGINT NULL,
  create_time DATETIME NULL,
  operator VARCHAR(64) NULL,
  remark VARCHAR(255) NULL
) DEFAULT CHARSET=utf8mb4;
-- coin change logs (CurrencyGamecoinLogDAOImpl, CurrencyBankcoinLogDAOImpl)
CREATE TABLE IF NOT EXISTS currency_gamecoin_log (
  id INT AUTO_INCREMENT PRIMARY KEY, user_id INT, club_id INT DEFAULT 0, site_id INT DEFAULT 0, game_id INT DEFAULT 0, server_id INT DEFAULT 0,
  source_id INT DEFAULT 0, original_number BIGINT DEFAULT 0, op_number BIGINT DEFAULT 0, create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  operator VARCHAR(64), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS currency_bankcoin_log LIKE currency_gamecoin_log;
