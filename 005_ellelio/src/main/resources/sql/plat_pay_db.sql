-- Database plat_pay_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS plat_pay_db;
CREATE DATABASE plat_pay_db DEFAULT CHARACTER SET utf8mb4;
USE plat_pay_db;
-- player pay orders (PayUserOrder), pay order records (PayOrderRecordDto) and exchange orders (ExchangeUserOrder)
CREATE TABLE IF NOT EXISTS pay_user_order (
  order_id INT AUTO_INCREMENT PRIMARY KEY, order_no VARCHAR(64), user_id INT, account_name VARCHAR(64), account_nickname VARCHAR(64),
  account_mobile VARCHAR(32), order_amount BIGINT DEFAULT 0, order_props_num BIGINT DEFAULT 0, order_actual_amount BIGINT DEFAULT 0,
  order_client_id INT DEFAULT 0, order_game_id INT DEFAULT 0, order_product_code VARCHAR(64), order_product_name VARCHAR(64),
  order_user_name VARCHAR(64), order_nick_name VARCHAR(64), order_server_id INT DEFAULT 0, order_channel VARCHAR(32),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP, pay_user_time DATETIME NULL, order_state INT DEFAULT 0, pay_time DATETIME NULL,
  update_time DATETIME NULL, order_bank_no VARCHAR(64), order_remark VARCHAR(255), order_pay_code VARCHAR(64), order_ip VARCHAR(64),
  order_partner VARCHAR(64), pay_way_rate VARCHAR(32), pay_way_sharerate VARCHAR(32), order_machine_serial VARCHAR(128), remark VARCHAR(255), payType INT DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS pay_order_record (
  id INT AUTO_INCREMENT PRIMARY KEY, order_no VARCHAR(64), user_id INT, club_id INT DEFAULT 0, channel_id VARCHAR(32), plan_pay BIGINT DEFAULT 0,
  actual_pay BIGINT DEFAULT 0, give_coin BIGINT DEFAULT 0, add_coin BIGINT DEFAULT 0, currency VARCHAR(16), pay_type_id INT DEFAULT 0,
  pay_view_id INT DEFAULT 0, pay_merchant_id INT DEFAULT 0, pay_channel_id INT DEFAULT 0, pay_method_id INT DEFAULT 0, rebate_rate INT DEFAULT 0,
  which_one INT DEFAULT 1, status INT DEFAULT 0, order_ip VARCHAR(64), order_machine VARCHAR(128), remark VARCHAR(255), transaction_no VARCHAR(64),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP, handle_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS exchange_user_order (
  id INT AUTO_INCREMENT PRIMARY KEY, order_no VARCHAR(64), user_id INT, account_nickname VARCHAR(64), account_mobile VARCHAR(32), type INT DEFAULT 0,
  alipay_no VARCHAR(64), bank_no VARCHAR(64), exchange_amount BIGINT DEFAULT 0, order_status INT DEFAULT 0, create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

-- the core-library push jobs (/job/start/charge): a paid order's payment time and whether it was pushed
USE plat_pay_db;
ALTER TABLE pay_order_record ADD COLUMN IF NOT EXISTS transaction_time DATETIME NULL, ADD COLUMN IF NOT EXISTS send_status INT DEFAULT 0;
-- payment configuration (extra/payConfig JdbcTemplate services): channels, methods, types, merchants, pay views,
-- pay instances, view bindings, receiving accounts (bank, Alipay-type, digital) and the change log
CREATE TABLE IF NOT EXISTS config_pay_channel (id INT PRIMARY KEY, name VARCHAR(64)) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_channel_using (id INT AUTO_INCREMENT PRIMARY KEY, pay_channel_id INT, which_one INT) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_type (id INT PRIMARY KEY, name VARCHAR(64)) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_method (id INT PRIMARY KEY, name VARCHAR(64), pay_type_id INT, bol_fixed INT DEFAULT 0) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_channel_method (id INT AUTO_INCREMENT PRIMARY KEY, pay_channel_id INT, pay_method_id INT) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_merchant (
  id INT AUTO_INCREMENT PRIMARY KEY, merchant_desc VARCHAR(255), merchant_code VARCHAR(128), account VARCHAR(128), sign_key VARCHAR(255),
  api_url VARCHAR(500), notify_url VARCHAR(500), white_ips VARCHAR(500), extend VARCHAR(1000), status INT DEFAULT 0, remark VARCHAR(255),
  which_one INT DEFAULT 0, pay_channel_id INT, create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_view_new (
  id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(128), pay_type_id INT, which_one INT DEFAULT 0, amounts VARCHAR(500), min_amount BIGINT DEFAULT 0,
  max_amount BIGINT DEFAULT 0, recom_flag INT DEFAULT 0, rebate_rate INT DEFAULT 0, open_min_limit BIGINT DEFAULT 0, sort_num INT DEFAULT 0,
  platform_id INT DEFAULT 0, status INT DEFAULT 0, bol_fixed INT DEFAULT 0, submit_way INT DEFAULT 0, open_count INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_method_new (
  id INT AUTO_INCREMENT PRIMARY KEY, min_amount BIGINT DEFAULT 0, max_amount BIGINT DEFAULT 0, status INT DEFAULT 0, which_one INT DEFAULT 0,
  pay_merchant_id INT, pay_view_id INT, pay_type INT DEFAULT 0, weight INT DEFAULT 0, extend VARCHAR(1000), pay_method_id INT, amounts VARCHAR(500),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_view (
  id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(128), which_one INT DEFAULT 0, pay_type_id INT, pay_method_id INT, bol_fixed INT DEFAULT 0,
  channel_id VARCHAR(32), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_method_instance (
  id INT AUTO_INCREMENT PRIMARY KEY, which_one INT DEFAULT 0, pay_channel_id INT, pay_method_id INT, pay_merchant_id INT, status INT DEFAULT 0,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_view_bind (
  id INT AUTO_INCREMENT PRIMARY KEY, pay_view_id INT, pay_instance_id INT, submit_way INT DEFAULT 0, weight INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_bank (
  id INT AUTO_INCREMENT PRIMARY KEY, bank_name VARCHAR(64), bank_account VARCHAR(64), account_name VARCHAR(64), which_one INT DEFAULT 0, status INT DEFAULT 1,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_ali_account (
  id INT AUTO_INCREMENT PRIMARY KEY, pay_account VARCHAR(128), pay_account_info VARCHAR(255), pay_account_url VARCHAR(500), which_one INT DEFAULT 0,
  status INT DEFAULT 1, create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_pay_digital (
  id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(128), pay_address VARCHAR(255), pay_address_type VARCHAR(64), pay_address_url VARCHAR(500),
  pay_rate INT DEFAULT 0, which_one INT DEFAULT 0, status INT DEFAULT 1, create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS pay_update_log (
  id INT AUTO_INCREMENT PRIMARY KEY, user_id INT, login_name VARCHAR(64), opt_type INT, table_name VARCHAR(128), before_val TEXT, after_val TEXT,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
-- coin merchants ("银商", DiceService)
CREATE TABLE IF NOT EXISTS config_coin_merchant (
  id INT AUTO_INCREMENT PRIMARY KEY, merchant_name VARCHAR(128), user_id INT, merchant_account VARCHAR(128), sort INT DEFAULT 0, is_top INT DEFAULT 0,
  status INT DEFAULT 0, create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
