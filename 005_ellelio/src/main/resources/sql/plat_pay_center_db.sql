-- Database plat_pay_center_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS plat_pay_center_db;
CREATE DATABASE plat_pay_center_db DEFAULT CHARACTER SET utf8mb4;
USE plat_pay_center_db;

-- Tongbao mall recharge tiers per pay type, cached to Redis by /sys/login/tongBaochangePayInfo.do (IPayTypeConfigReadDAO.getTbStaticPayAmountList)
CREATE TABLE tb_static_pay_amount_list (
  payType INT PRIMARY KEY,
  amounts VARCHAR(1000),
  minAmount BIGINT DEFAULT 0,
  maxAmount BIGINT DEFAULT 0,
  status INT DEFAULT 1
);
-- payout ("代付") exchange-type configuration per team and its payout channels (DaiConfigService)
CREATE TABLE IF NOT EXISTS exchange_type_config (
  id INT AUTO_INCREMENT PRIMARY KEY, exchange_type INT DEFAULT 0, teamTag INT DEFAULT 0, isOpen INT DEFAULT 0, exchange_flag INT DEFAULT 0,
  dai_channel_id INT DEFAULT 0, exchange_min BIGINT DEFAULT 0, exchange_max BIGINT DEFAULT 0, recommend_coin VARCHAR(255), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS exchange_channel_config (
  id INT AUTO_INCREMENT PRIMARY KEY, channel_desc VARCHAR(255), exchange_type INT DEFAULT 0, teamTag INT DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
-- recharge (pay type) list shown to players, per team (which_one 0 = platform), the third-party weights per pay type,
-- and the order-interval / limit switches (PayTypeConfigController)
CREATE TABLE IF NOT EXISTS all_pay_amount_list (
  id INT AUTO_INCREMENT PRIMARY KEY, payType INT NOT NULL, payName VARCHAR(64), realType INT DEFAULT 0, amounts VARCHAR(1000), minAmount BIGINT DEFAULT 0,
  maxAmount BIGINT DEFAULT 0, status INT DEFAULT 1, payStatic INT DEFAULT 0, indexNum INT DEFAULT 0, admin_status INT DEFAULT 1,
  recommended_status INT DEFAULT 0, open_pay_flag INT DEFAULT 0, open_msg_flag INT DEFAULT 0, open_msg_content VARCHAR(255), open_msg_index INT DEFAULT 0,
  which_one INT DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS config_third_weight (
  id INT AUTO_INCREMENT PRIMARY KEY, open_mode INT, advice VARCHAR(255), single_top BIGINT DEFAULT 0, single_bottom BIGINT DEFAULT 0, status INT DEFAULT 1
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS pay_open_switch_info (
  id INT PRIMARY KEY, chatpay_tag INT DEFAULT 0, vippay_tag INT DEFAULT 0, time_interval INT DEFAULT 0, chatpaylimt_tag INT DEFAULT 0, chatpaylimt_amount BIGINT DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
