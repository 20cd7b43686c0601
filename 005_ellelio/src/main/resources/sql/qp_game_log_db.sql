-- Database qp_game_log_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_game_log_db;
CREATE DATABASE qp_game_log_db DEFAULT CHARACTER SET utf8mb4;
USE qp_game_log_db;

-- round logs (class A game_common_log, class B game_gambling_log) and their move config,
-- Kou-He bills, fishing logs (FishUserMoneyLog_<YYYYMM> for last and this month, FishUserMoneyLog_<YYYYMMdd> around today)
CREATE TABLE game_common_log_move_config (
  targettable VARCHAR(64) NOT NULL PRIMARY KEY,
  basetable VARCHAR(64)
);
CREATE TABLE game_gambling_log (
  key_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT DEFAULT 0,
  channel_id VARCHAR(64),
  game_id INT DEFAULT 0,
  server_id INT DEFAULT 0,
  site_id INT DEFAULT 0,
  table_num INT DEFAULT 0,
  seat_no INT DEFAULT 0,
  game_num VARCHAR(128),
  game_num_unique VARCHAR(128),
  game_begin DATETIME DEFAULT CURRENT_TIMESTAMP,
  game_end DATETIME DEFAULT CURRENT_TIMESTAMP,
  win_money BIGINT DEFAULT 0,
  lose_money BIGINT DEFAULT 0,
  game_coin BIGINT DEFAULT 0,
  tax_num BIGINT DEFAULT 0,
  get_num BIGINT DEFAULT 0,
  game_multiple INT DEFAULT 0,
  base_point INT DEFAULT 0,
  card_id INT DEFAULT 0,
  card_name VARCHAR(255),
  cards_name VARCHAR(255),
  hand_card VARCHAR(1024),
  if_robot INT DEFAULT 0,
  if_offline INT DEFAULT 0,
  if_landlord INT DEFAULT 0,
  game_detail TEXT,
  partner_name VARCHAR(255),
  turning_name VARCHAR(255),
  get_caijin_num VARCHAR(64),
  bet_money BIGINT DEFAULT 0,
  link VARCHAR(255),
  isNormalSpin INT DEFAULT 1,
  gameIntro VARCHAR(255)
);
CREATE TABLE game_common_log LIKE game_gambling_log;
CREATE TABLE game_kh_log (
  billNum VARCHAR(64) NOT NULL PRIMARY KEY,
  roundId VARCHAR(64),
  userId INT DEFAULT 0,
  channel_id VARCHAR(64),
  agent VARCHAR(64),
  billState INT DEFAULT 0,
  siteId VARCHAR(64),
  hallid INT DEFAULT 0,
  tableId INT DEFAULT 0,
  gameType INT DEFAULT 0,
  betCount BIGINT DEFAULT 0,
  clinetType VARCHAR(32),
  betTime DATETIME DEFAULT CURRENT_TIMESTAMP,
  settleTime DATETIME,
  modifyTime DATETIME,
  roundResult VARCHAR(255),
  roundDetail VARCHAR(1024),
  bet BIGINT DEFAULT 0,
  charged BIGINT DEFAULT 0,
  betValid BIGINT DEFAULT 0,
  betWinlose BIGINT DEFAULT 0,
  betResult BIGINT DEFAULT 0,
  result VARCHAR(255)
);
CREATE TABLE game_kh_log_detail (
  betId VARCHAR(64) NOT NULL PRIMARY KEY,
  billNum VARCHAR(64),
  betDetail VARCHAR(255),
  detail VARCHAR(1024),
  odd BIGINT DEFAULT 0,
  bet BIGINT DEFAULT 0,
  charged BIGINT DEFAULT 0,
  betWinlose BIGINT DEFAULT 0,
  betResult INT DEFAULT 0,
  betTime DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE fish_user_money_log (
  key_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT DEFAULT 0,
  channel_id VARCHAR(64),
  game_id INT DEFAULT 0,
  server_id INT DEFAULT 0,
  game_num VARCHAR(128),
  fish_type INT DEFAULT 0,
  fish_value INT DEFAULT 0,
  shot_betvalue INT DEFAULT 0,
  shot_num INT DEFAULT 0,
  shot_win_money BIGINT DEFAULT 0,
  shot_lose_money BIGINT DEFAULT 0,
  win_money BIGINT DEFAULT 0,
  lose_money BIGINT DEFAULT 0,
  game_begin DATETIME DEFAULT CURRENT_TIMESTAMP
);
EXECUTE IMMEDIATE CONCAT('CREATE TABLE FishUserMoneyLog_', DATE_FORMAT(NOW(), '%Y%m'), ' LIKE fish_user_money_log');
EXECUTE IMMEDIATE CONCAT('CREATE TABLE FishUserMoneyLog_', DATE_FORMAT(NOW() - INTERVAL 1 MONTH, '%Y%m'), ' LIKE fish_user_money_log');
EXECUTE IMMEDIATE CONCAT('CREATE TABLE FishUserMoneyLog_', DATE_FORMAT(NOW() - INTERVAL 1 DAY, '%Y%m%d'), ' LIKE fish_user_money_log');
EXECUTE IMMEDIATE CONCAT('CREATE TABLE FishUserMoneyLog_', DATE_FORMAT(NOW(), '%Y%m%d'), ' LIKE fish_user_money_log');
EXECUTE IMMEDIATE CONCAT('CREATE TABLE FishUserMoneyLog_', DATE_FORMAT(NOW() + INTERVAL 1 DAY, '%Y%m%d'), ' LIKE fish_user_money_log');
CREATE TABLE fish_prize_pool_log (
  key_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  game_id INT DEFAULT 0,
  server_id INT DEFAULT 0,
  channel_id VARCHAR(64),
  game_coin BIGINT DEFAULT 0,
  game_begin DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE fish_daily_log (
  key_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  game_id INT DEFAULT 0,
  team_tag INT DEFAULT 0,
  channel_id VARCHAR(64),
  shot_num INT DEFAULT 0,
  win_money BIGINT DEFAULT 0,
  lose_money BIGINT DEFAULT 0,
  day_win_lose BIGINT DEFAULT 0,
  game_begin DATE
);

-- the hand and red-envelope columns the round renderers read (GamePaiDetail)
ALTER TABLE game_gambling_log ADD COLUMN hand_cards VARCHAR(1024), ADD COLUMN task_id INT DEFAULT 0;
ALTER TABLE game_common_log ADD COLUMN hand_cards VARCHAR(1024), ADD COLUMN task_id INT DEFAULT 0;

-- user behaviour log (one row per user action)
USE qp_game_log_db;
CREATE TABLE user_behavior_log (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  behavior_name VARCHAR(64) NOT NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
