-- Database config_plat_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_plat_db;
CREATE DATABASE config_plat_db DEFAULT CHARACTER SET utf8mb4;
USE config_plat_db;

-- lobby content (notices, no-notice channels, system notices, lobby bulletins, banners, quick-chat phrases)
USE config_plat_db;
CREATE TABLE config_notice (
  bull_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  bull_content TEXT,
  bull_type INT,
  channel_id VARCHAR(64),
  channel_name VARCHAR(255),
  add_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  begin_date DATETIME NULL,
  expire_date DATETIME NULL,
  op_admin VARCHAR(64),
  notice_type INT DEFAULT 0
);
CREATE TABLE config_no_channel_info (
  channel_id VARCHAR(64) NOT NULL PRIMARY KEY,
  create_operator VARCHAR(64),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE config_new_notice (
  bull_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  club_id INT,
  club_name VARCHAR(255),
  bull_title VARCHAR(255),
  bull_content TEXT,
  bull_type INT,
  content_type INT,
  update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  op_admin VARCHAR(64),
  which_one INT,
  bull_index INT
);
CREATE TABLE config_lobby_system_bulletin (
  key_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  bulletin_content TEXT,
  creat_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  play_time DATETIME NULL,
  if_play INT DEFAULT 0,
  operator VARCHAR(64),
  channel_id VARCHAR(64),
  channel_name VARCHAR(255)
);
CREATE TABLE config_banner (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  title VARCHAR(255),
  url VARCHAR(500),
  herf_url VARCHAR(500),
  sort INT DEFAULT 0
);
CREATE TABLE config_light_chat (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  chat_content VARCHAR(500)
);

-- game-client configuration (channels, game versions, lobby versions, H5 channels, node IPs, phone-number limits)
USE config_plat_db;
CREATE TABLE IF NOT EXISTS config_channelinfo_id (
  channel_id VARCHAR(64) NOT NULL PRIMARY KEY,
  main_channel_id VARCHAR(64),
  main_channel_name VARCHAR(255),
  channel_url_id VARCHAR(64),
  exchange_limit_payamount INT DEFAULT 0,
  channel_name VARCHAR(255),
  channel_type INT DEFAULT 0,
  channel_url VARCHAR(500),
  create_operator VARCHAR(64),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  on_limit_amount INT DEFAULT 0,
  all_promotion_type INT DEFAULT 0,
  register_flag INT DEFAULT 0,
  current_sub_channelid INT DEFAULT 0,
  show_model INT DEFAULT 0,
  sub_channel_num INT DEFAULT 0,
  channel_lianyun_flag INT DEFAULT 0,
  green_flag INT DEFAULT 0,
  online_exchange_flag INT DEFAULT 0,
  online_time INT DEFAULT 0,
  is_package INT DEFAULT 0,
  move_channel_id VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS config_game_version (
  game_id INT NOT NULL,
  game_name VARCHAR(255),
  system_type INT,
  channel_id VARCHAR(64) NOT NULL,
  main_channel_id VARCHAR(64),
  channel_name VARCHAR(255),
  current_version_id VARCHAR(64),
  download_url VARCHAR(500),
  if_open INT DEFAULT 1,
  if_tuijian INT DEFAULT 0,
  open_limit_pay_amount INT DEFAULT 0,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  open_switch INT DEFAULT 1,
  game_name_tb VARCHAR(255),
  game_index INT DEFAULT 0,
  game_type_id INT,
  game_kind INT,
  prom_water_flag INT DEFAULT 0,
  game_open INT DEFAULT 1,
  third_game_code VARCHAR(64),
  third_plat_name VARCHAR(255),
  third_plat_id INT,
  PRIMARY KEY (channel_id, game_id)
);
CREATE TABLE IF NOT EXISTS config_lobby_version_list (
  channel_id VARCHAR(64) NOT NULL PRIMARY KEY,
  main_channel_id VARCHAR(64),
  site_id INT,
  channel_name VARCHAR(255),
  big_version_id VARCHAR(64),
  verify_version_id VARCHAR(64),
  small_version_id VARCHAR(64),
  channel_download_url VARCHAR(500),
  lobby_config_url VARCHAR(500),
  update_Desription VARCHAR(1000),
  dns_switch INT DEFAULT 0,
  stop_switch INT DEFAULT 0,
  all_promotion_config INT DEFAULT 0,
  stop_switch_message VARCHAR(1000),
  update_message VARCHAR(1000),
  lobby_hotupdate_url VARCHAR(500),
  game_hotupdate_url VARCHAR(500),
  custom_url VARCHAR(500),
  video_url VARCHAR(500),
  high_ip VARCHAR(255),
  light_veri_flag VARCHAR(64),
  zero_pay_limit INT,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  piliang_num INT,
  pay_url VARCHAR(500),
  img_url VARCHAR(500),
  usdt_exchange_rate INT NOT NULL DEFAULT 7
);
CREATE TABLE IF NOT EXISTS config_h5_version (
  channel_id VARCHAR(64) NOT NULL PRIMARY KEY,
  channel_domain VARCHAR(255),
  channel_short VARCHAR(64),
  aes_key VARCHAR(64),
  md5_key VARCHAR(64),
  white_ip VARCHAR(1000)
);
CREATE TABLE IF NOT EXISTS config_node_ip (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  node_ip VARCHAR(255),
  status INT DEFAULT 0,
  operater VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS config_register_phone_limit (
  config_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  config_type INT DEFAULT 1,
  plat_id INT DEFAULT -1,
  lianyun_flag INT DEFAULT 0,
  control_content VARCHAR(2000),
  config_start_num VARCHAR(64),
  config_limit_time INT DEFAULT 0,
  config_switch INT DEFAULT 0,
  config_scope INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- download page / share URL configuration
USE config_plat_db;
CREATE TABLE config_share_url (
  type INT AUTO_INCREMENT PRIMARY KEY,
  url_content VARCHAR(512) NULL,
  url_img VARCHAR(512) NULL,
  remark VARCHAR(255) NULL,
  url_pc_content VARCHAR(512) NULL,
  url_shortpc_content VARCHAR(512) NULL,
  download_android VARCHAR(512) NULL,
  download_ios VARCHAR(512) NULL
) DEFAULT CHARSET=utf8mb4;

-- turnover tiers of the core-library bet push (/job/start/code): a player reaching num gets tier id
USE config_plat_db;
CREATE TABLE IF NOT EXISTS config_hyyl_send_num (
  id INT NOT NULL PRIMARY KEY,
  num BIGINT NOT NULL
);
