-- Tables of the payout gateway's service layer (010_fo), database cgw_fo.
-- Loaded by cgw-fo/context.xml at start; IF NOT EXISTS keeps existing rows.
CREATE TABLE IF NOT EXISTS fo_channel (
  channel_id INT PRIMARY KEY,
  counter_id INT NOT NULL,
  description VARCHAR(100),
  need_canp TINYINT(1) NOT NULL DEFAULT 0,
  pay_id INT,
  pay_type INT,
  ws_url VARCHAR(200) NOT NULL,
  single_max DECIMAL(16,2),
  single_support VARCHAR(50),
  daily_quota DECIMAL(16,2)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_counter_prop (
  counter_id INT NOT NULL,
  prop_key VARCHAR(50) NOT NULL,
  prop_value VARCHAR(500),
  PRIMARY KEY (counter_id, prop_key)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_transfer (
  transfer_id INT AUTO_INCREMENT PRIMARY KEY,
  order_id INT,
  order_type INT,
  member_id INT,
  function_id INT,
  product_id INT,
  bank_id INT,
  counter_id INT,
  channel_id INT,
  receve_bank_id INT,
  recv_type INT,
  acc_no VARCHAR(50),
  acc_name VARCHAR(100),
  acc_dept VARCHAR(200),
  amount DECIMAL(16,2) NOT NULL,
  transfer_fee DECIMAL(16,2) NOT NULL DEFAULT 0,
  bank_fee DECIMAL(16,2) NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 0,
  foreign_status INT NOT NULL DEFAULT 0,
  remark VARCHAR(500),
  error_info VARCHAR(500),
  credit_no VARCHAR(64),
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  trans_time DATETIME,
  query_time DATETIME,
  next_query_time DATETIME,
  query_fail_count INT NOT NULL DEFAULT 0,
  KEY idx_fo_transfer_trans_time (trans_time)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_transfer_alert (
  alert_id INT AUTO_INCREMENT PRIMARY KEY,
  message VARCHAR(1000),
  record_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_cnap_audit (
  transfer_id INT PRIMARY KEY,
  acc_dept VARCHAR(200),
  record_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_bank_no (
  bank_no VARCHAR(20) NOT NULL,
  bank_name VARCHAR(200) NOT NULL PRIMARY KEY
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_flitting (
  flitting_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  recv_bank_id INT NOT NULL,
  recv_acc_no VARCHAR(50),
  recv_acc_name VARCHAR(100),
  recv_bank_dept VARCHAR(200),
  amount DECIMAL(16,2) NOT NULL,
  single_limit DECIMAL(16,2),
  pay_bank_id INT NOT NULL,
  pay_counter_id INT NOT NULL,
  pay_channel_id INT,
  transfer_id INT,
  booking_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  book_type INT NOT NULL DEFAULT 0,
  flitting_type INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 0 COMMENT '0 waiting, 1 done, 2 failed (remark holds the error)',
  remark VARCHAR(500)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_balance (
  bank_account VARCHAR(50) PRIMARY KEY,
  balance DECIMAL(18,4) NOT NULL,
  update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_transfer_detail (
  bank_id INT NOT NULL,
  trans_flow VARCHAR(64) NOT NULL,
  trans_time VARCHAR(20),
  trans_money DECIMAL(16,2),
  PRIMARY KEY (bank_id, trans_flow)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_transfer_refund (
  refund_id VARCHAR(64) PRIMARY KEY,
  trans_time VARCHAR(20),
  trans_bank_id INT,
  trans_detail VARCHAR(500),
  trans_money DECIMAL(16,2),
  accept_acc VARCHAR(50),
  accept_name VARCHAR(100),
  trans_flow VARCHAR(64),
  business_flow VARCHAR(64),
  cre_no BIGINT,
  message VARCHAR(500),
  amount DECIMAL(16,2),
  det VARCHAR(500),
  query_time DATETIME,
  transfer_id BIGINT,
  refund_type INT,
  refund_fee INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fo_transfer_stat (
  transfer_id BIGINT NOT NULL,
  transfer_date CHAR(8) NOT NULL,
  city_flag INT NOT NULL,
  type_flag INT NOT NULL,
  bank_flag INT NOT NULL,
  bank_id INT NOT NULL,
  channel_id INT NOT NULL,
  company_id INT NOT NULL,
  transfer_money DECIMAL(16,2),
  transfer_fee DECIMAL(16,2),
  transfer_cost DECIMAL(16,2),
  PRIMARY KEY (transfer_date, transfer_id)
) DEFAULT CHARSET=utf8mb4;
