-- Database config_game_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_game_db;
CREATE DATABASE config_game_db DEFAULT CHARACTER SET utf8mb4;
USE config_game_db;
-- risk control: game pools, slot (tiger) pools, slot table buffers and the change log (OnlineRiskController)
CREATE TABLE IF NOT EXISTS config_game_pool (
  game_id INT NOT NULL, server_id INT NOT NULL, game_name VARCHAR(64), server_name VARCHAR(64), pool_lower_limit BIGINT DEFAULT 0,
  pool_upper_limit BIGINT DEFAULT 0, pool_num BIGINT DEFAULT 0, update_time DATETIME DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY (game_id, server_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_tiger_game_pool (
  game_id INT NOT NULL, server_id INT NOT NULL, game_name VARCHAR(64), server_name VARCHAR(64),
  buffer_1 BIGINT DEFAULT 0, buffer_2 BIGINT DEFAULT 0, buffer_3 BIGINT DEFAULT 0, buffer_4 BIGINT DEFAULT 0, buffer_5 BIGINT DEFAULT 0,
  buffer_6 BIGINT DEFAULT 0, buffer_7 BIGINT DEFAULT 0, buffer_8 BIGINT DEFAULT 0, buffer_9 BIGINT DEFAULT 0, buffer_10 BIGINT DEFAULT 0,
  buffer_11 INT DEFAULT 0, update_time DATETIME DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY (game_id, server_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_slot_table_data (
  game_id INT NOT NULL, club_id INT DEFAULT 0, server_id VARCHAR(32) NOT NULL, table_id INT NOT NULL,
  buffer_1 BIGINT DEFAULT 0, buffer_2 BIGINT DEFAULT 0, buffer_3 BIGINT DEFAULT 0, buffer_4 BIGINT DEFAULT 0, buffer_5 BIGINT DEFAULT 0,
  buffer_6 BIGINT DEFAULT 0, buffer_7 BIGINT DEFAULT 0, buffer_8 BIGINT DEFAULT 0, buffer_9 BIGINT DEFAULT 0, buffer_10 BIGINT DEFAULT 0,
  buffer_11 BIGINT DEFAULT 0, buffer_12 BIGINT DEFAULT 0, buffer_13 BIGINT DEFAULT 0, buffer_14 BIGINT DEFAULT 0, buffer_15 BIGINT DEFAULT 0,
  buffer_16 BIGINT DEFAULT 0, buffer_17 BIGINT DEFAULT 0, buffer_18 BIGINT DEFAULT 0, PRIMARY KEY (server_id, table_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_game_risk_log (
  id INT AUTO_INCREMENT PRIMARY KEY, game_id INT, server_id INT, club_id INT, operator VARCHAR(64), remark VARCHAR(1000),
  opt_type INT, create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

-- game room / server-process settings
USE config_game_db;
CREATE TABLE IF NOT EXISTS config_room_setting (
  server_id INT NOT NULL PRIMARY KEY,
  game_id INT,
  game_name VARCHAR(255),
  server_port INT,
  max_table_num INT,
  max_player_num INT,
  min_player_num INT,
  server_name VARCHAR(255),
  room_level INT,
  room_type INT,
  room_enter_mode INT,
  special_room_flag INT,
  center_server_IP VARCHAR(64),
  center_server_port INT,
  server_dns VARCHAR(255),
  server_ip VARCHAR(64),
  max_room_coin INT,
  min_room_coin INT,
  fixed_point INT,
  base_point INT,
  min_time INT,
  max_time INT,
  fixed_tax INT,
  royalty_tax_rate INT,
  room_max_user_num INT,
  room_switch INT,
  if_set_point INT,
  if_check_ip INT,
  if_check_partner INT,
  start_time INT,
  close_time INT,
  win_exp INT,
  lose_exp INT,
  draw_exp INT
);

-- the game list (names of the games in the core-library game-count push, /job/start/gameNum)
USE config_game_db;
CREATE TABLE IF NOT EXISTS config_game_list (
  game_id INT NOT NULL PRIMARY KEY,
  game_name VARCHAR(255)
);
