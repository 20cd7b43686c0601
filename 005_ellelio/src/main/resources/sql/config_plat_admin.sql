-- Database config_plat_admin: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_plat_admin;
CREATE DATABASE config_plat_admin DEFAULT CHARACTER SET utf8mb4;
USE config_plat_admin;

-- operators, roles, menu functions and their URLs (func_url_type 0: open without login)
CREATE TABLE admin_login_user (
  user_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  login_name VARCHAR(64) NOT NULL UNIQUE,
  login_pwd VARCHAR(255),
  real_name VARCHAR(255),
  mobile VARCHAR(255),
  email VARCHAR(255),
  job_num VARCHAR(255),
  user_status INT DEFAULT 0,
  dynamic_type INT DEFAULT 0,
  weixin_fakeid VARCHAR(255),
  first_updatepwd_flag INT DEFAULT 0,
  dept_id BIGINT DEFAULT 0,
  team_tag INT DEFAULT 0,
  lianyun_operate_flag INT DEFAULT 0,
  coin_operate_flag INT DEFAULT 0,
  player_id INT DEFAULT 0,
  channel_idlist VARCHAR(2000),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  login_error_times INT DEFAULT 0,
  login_unlock_time DATETIME,
  googleAuther VARCHAR(64),
  domain_only VARCHAR(64),
  switch_lang INT DEFAULT 0,
  themes VARCHAR(64)
);
CREATE TABLE admin_role (
  role_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_name VARCHAR(255),
  remark VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  parent_role_id INT DEFAULT 0,
  team_tag INT DEFAULT 0,
  is_show_sensitive INT DEFAULT 0,
  is_show_phone INT DEFAULT 0
);
CREATE TABLE admin_role_user (
  user_id BIGINT NOT NULL PRIMARY KEY,
  role_id INT DEFAULT 0
);
CREATE TABLE admin_function (
  func_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  func_name VARCHAR(255),
  func_type INT DEFAULT 0,
  parent_id INT DEFAULT 0,
  func_url VARCHAR(255),
  func_order_num INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  logo_name VARCHAR(255),
  func_view INT DEFAULT 0,
  func_sub_view INT DEFAULT 0,
  relate_func_id INT DEFAULT 0,
  logo_class_name VARCHAR(255),
  func_class_id INT DEFAULT 0
);
CREATE TABLE admin_function_url (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  func_id INT DEFAULT 0,
  func_name VARCHAR(255),
  func_url VARCHAR(255),
  func_url_type INT DEFAULT 0
);
CREATE TABLE admin_role_function (
  role_id INT DEFAULT 0,
  func_id INT DEFAULT 0
);
CREATE TABLE admin_function_class (
  func_class_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  func_class_name VARCHAR(255)
);
CREATE TABLE admin_department (
  dept_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  dept_name VARCHAR(255),
  parent_id BIGINT DEFAULT 0,
  layer_info VARCHAR(255),
  dept_type INT DEFAULT 0,
  dept_pos INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- settings, logs, second factor
CREATE TABLE admin_sys_config (
  key_name VARCHAR(64) NOT NULL PRIMARY KEY,
  key_value VARCHAR(255),
  remark VARCHAR(255)
);
CREATE TABLE admin_user_pwd_record (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT DEFAULT 0,
  update_pwd VARCHAR(255),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE admin_login_log (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT DEFAULT 0,
  login_name VARCHAR(255),
  login_ip VARCHAR(255),
  login_info VARCHAR(255),
  login_status INT DEFAULT 0,
  login_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE admin_operate_log (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  real_name VARCHAR(255),
  operate_url VARCHAR(255),
  operate_param TEXT,
  operate_ip VARCHAR(255),
  operate_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE admin_token (
  token_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  token_sn VARCHAR(255),
  token_user VARCHAR(255),
  real_name VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE admin_token_user (
  token_id INT DEFAULT 0,
  user_name VARCHAR(255),
  user_type INT DEFAULT 0
);
CREATE TABLE admin_user_verify (
  verify_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  verify_type INT DEFAULT 0,
  verify_send_type INT DEFAULT 0,
  verify_code VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  invalid_time DATETIME,
  verify_time DATETIME,
  user_id INT DEFAULT 0
);

-- portals, panels and their plugins; data wall
CREATE TABLE admin_portal (
  portal_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  portal_name VARCHAR(255),
  portal_type INT DEFAULT 0,
  portal_batch INT DEFAULT 0,
  portal_sort INT DEFAULT 0,
  default_flag INT DEFAULT 0,
  remark VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE admin_portal_role (
  portal_id INT DEFAULT 0,
  role_id INT DEFAULT 0
);
CREATE TABLE admin_panel (
  panel_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  panel_name VARCHAR(255),
  panel_parent INT DEFAULT 0,
  portal_id INT DEFAULT 0,
  panel_width VARCHAR(255),
  panel_sort INT DEFAULT 0,
  panel_state INT DEFAULT 0,
  panel_remark VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE admin_plugin (
  plugin_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  plugin_name VARCHAR(255),
  plugin_dataSource INT DEFAULT 0,
  plugin_state INT DEFAULT 0,
  plugin_url VARCHAR(255),
  plugin_type INT DEFAULT 0,
  plugin_model INT DEFAULT 0,
  plugin_read INT DEFAULT 0,
  plugin_read_timing INT DEFAULT 0,
  plugin_height INT DEFAULT 0,
  plugin_sql TEXT,
  plugin_chart_property TEXT,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  plugin_remark VARCHAR(255),
  custom_time_field VARCHAR(255),
  flag_one_day INT DEFAULT 0,
  plugin_link VARCHAR(255)
);
CREATE TABLE admin_panel_plugins (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  panel_id INT DEFAULT 0,
  plugin_id INT DEFAULT 0,
  plugin_sort INT DEFAULT 0,
  plugin_height INT DEFAULT 0,
  plugin_width VARCHAR(255),
  flag_title INT DEFAULT 0,
  title_style VARCHAR(255),
  icons_style VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE admin_reveal (
  reveal_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  reveal_name VARCHAR(255),
  reveal_sql TEXT,
  reveal_type INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- report and plugin data sources (DynamicDataSourceManager)
CREATE TABLE admin_data_source (
  source_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  source_name VARCHAR(255),
  source_type INT DEFAULT 0,
  source_state INT DEFAULT 0,
  driver_class VARCHAR(255),
  jdbc_url VARCHAR(255),
  user_name VARCHAR(255),
  password VARCHAR(255)
);

-- data permissions: an SQL fragment per function URL and role
CREATE TABLE admin_data_permission (
  permission_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  permission_name VARCHAR(255),
  permission_sql TEXT,
  permission_state INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE admin_data_func (
  permission_id INT DEFAULT 0,
  func_url VARCHAR(255)
);
CREATE TABLE admin_data_role (
  permission_id INT DEFAULT 0,
  role_id INT DEFAULT 0
);

-- fields whose changes are logged per service URL (LogAspectBean)
CREATE TABLE log_operate_service_field (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  service_field VARCHAR(255),
  service_field_name VARCHAR(255),
  service_url VARCHAR(255),
  service_ActionUrl VARCHAR(255),
  service_name VARCHAR(255),
  stateTag VARCHAR(255)
);
CREATE TABLE log_operate_service_field_url (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  field_id BIGINT DEFAULT 0,
  service_url VARCHAR(255),
  service_ActionUrl VARCHAR(255),
  service_name VARCHAR(255)
);

-- plugin settings, pop-up pickers, custom reports, system news (plugin), map sizes
CREATE TABLE admin_plugin_table (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  plugin_id INT DEFAULT 0,
  table_name VARCHAR(255),
  table_param VARCHAR(255),
  table_width VARCHAR(255),
  table_total INT DEFAULT 0,
  table_layout INT DEFAULT 0,
  table_format INT DEFAULT 0,
  table_hyperlink VARCHAR(1000)
);
CREATE TABLE admin_plugin_map (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  plugin_id INT DEFAULT 0,
  display_value VARCHAR(255),
  map_minvalue VARCHAR(255),
  map_maxvalue VARCHAR(255),
  color VARCHAR(255)
);
CREATE TABLE admin_plugin_statis (
  statis_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  plugin_id INT DEFAULT 0,
  statis_name VARCHAR(255),
  statis_sql TEXT
);
CREATE TABLE admin_plugin_group (
  group_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  plugin_id INT DEFAULT 0,
  group_name VARCHAR(255),
  group_field VARCHAR(255),
  group_sql TEXT,
  group_format VARCHAR(255),
  default_flag INT DEFAULT 0
);
CREATE TABLE admin_plugin_search (
  search_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  plugin_id INT DEFAULT 0,
  search_name VARCHAR(255),
  search_field VARCHAR(255),
  search_sql TEXT,
  search_type INT DEFAULT 0,
  search_default VARCHAR(255)
);
CREATE TABLE admin_plugin_time (
  time_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  plugin_id INT DEFAULT 0,
  time_name VARCHAR(255),
  time_sql TEXT,
  default_flag INT DEFAULT 0
);
CREATE TABLE admin_plugin_role (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  plugin_id INT DEFAULT 0,
  role_id INT DEFAULT 0,
  role_sql TEXT
);
CREATE TABLE admin_plugin_record (
  user_id BIGINT DEFAULT 0,
  plugin_id INT DEFAULT 0,
  record_type INT DEFAULT 0,
  record_content TEXT
);
CREATE TABLE admin_mapsize_config (
  start_num INT DEFAULT 0,
  end_num INT DEFAULT 0,
  mapsize_type INT DEFAULT 0
);
CREATE TABLE news (
  news_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  column_id INT DEFAULT 0,
  type_id INT DEFAULT 0,
  title VARCHAR(255),
  top_flag INT DEFAULT 0,
  order_num INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE admin_pop (
  pop_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  pop_name VARCHAR(255),
  pop_type INT DEFAULT 0,
  pop_column VARCHAR(1000),
  pop_sql TEXT,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  pop_param_id VARCHAR(255),
  pop_param_name VARCHAR(255),
  pop_param_pinyin VARCHAR(255),
  data_source_id INT DEFAULT 0
);
CREATE TABLE admin_pop_role (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  pop_id INT DEFAULT 0,
  role_id INT DEFAULT 0,
  role_sql TEXT
);
CREATE TABLE admin_report (
  report_id INT NOT NULL PRIMARY KEY,
  report_name VARCHAR(255),
  report_dataSource INT DEFAULT 0,
  report_type INT DEFAULT 0,
  report_sql TEXT,
  page_flag INT DEFAULT 0,
  page_size INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  report_url VARCHAR(255),
  export_flag INT DEFAULT 0
);
CREATE TABLE admin_report_column (
  report_id INT DEFAULT 0,
  column_name VARCHAR(255),
  column_param_type INT DEFAULT 0,
  column_param VARCHAR(255),
  column_width VARCHAR(255),
  column_total INT DEFAULT 0,
  column_site INT DEFAULT 0,
  column_type INT DEFAULT 0,
  column_hyperlink VARCHAR(1000),
  column_chart_type INT DEFAULT 0,
  column_issort INT DEFAULT 0
);
CREATE TABLE admin_report_column_update (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  report_id INT DEFAULT 0,
  column_name VARCHAR(255),
  column_value VARCHAR(255),
  column_type INT DEFAULT 0,
  column_type_value TEXT,
  valid_type INT DEFAULT 0,
  max_length INT DEFAULT 0,
  operator_type INT DEFAULT 0,
  range_values VARCHAR(255)
);
CREATE TABLE admin_report_search (
  report_id INT DEFAULT 0,
  search_name VARCHAR(255),
  search_param VARCHAR(255),
  search_match INT DEFAULT 0,
  search_data INT DEFAULT 0,
  search_type INT DEFAULT 0,
  search_content TEXT,
  set_param_flag INT DEFAULT 0
);
CREATE TABLE admin_report_operator (
  report_id INT DEFAULT 0,
  operator_name VARCHAR(255),
  operator_type INT DEFAULT 0,
  operator_content TEXT
);
CREATE TABLE admin_report_operator_update (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  report_id INT DEFAULT 0,
  report_dataSource INT DEFAULT 0,
  operator_type INT DEFAULT 0,
  table_name VARCHAR(255),
  valid_column VARCHAR(255),
  operator_column VARCHAR(1000)
);
CREATE TABLE admin_report_role (
  report_id INT DEFAULT 0,
  role_id INT DEFAULT 0,
  role_sql TEXT
);
CREATE TABLE admin_report_group (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  report_id INT DEFAULT 0,
  group_name VARCHAR(255),
  group_field_id VARCHAR(255),
  group_field_name VARCHAR(255),
  group_show_value INT DEFAULT 0
);
CREATE TABLE admin_report_statis (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  report_id INT DEFAULT 0,
  statis_name VARCHAR(255),
  statis_sql TEXT
);
CREATE TABLE admin_report_upload_file_path (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  report_id INT DEFAULT 0,
  file_url VARCHAR(1000),
  file_path VARCHAR(1000)
);

-- coin operation log, fortune-card changes, in-game mail log, first-turnover activity
CREATE TABLE admin_coin_operate_log (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT DEFAULT 0,
  club_id INT DEFAULT 0,
  channel_id VARCHAR(64),
  original_gamecoin BIGINT DEFAULT 0,
  operat_gamecoin BIGINT DEFAULT 0,
  original_number BIGINT DEFAULT 0,
  op_number BIGINT DEFAULT 0,
  operator VARCHAR(255),
  op_ip VARCHAR(64),
  op_addr VARCHAR(255),
  op_mac_addr VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  remark VARCHAR(255),
  total_flag INT DEFAULT 0
);
CREATE TABLE fortune_change_log (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT DEFAULT 0,
  account_mobile VARCHAR(64),
  account_name VARCHAR(255),
  channel_id VARCHAR(64),
  change_num BIGINT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE sys_email_log (
  email_log_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT DEFAULT 0,
  channel_id VARCHAR(64),
  email_title VARCHAR(255),
  email_comment TEXT,
  email_status INT DEFAULT 0,
  email_type INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_timel DATETIME DEFAULT CURRENT_TIMESTAMP,
  remark VARCHAR(255)
);
CREATE TABLE first_activity_log (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT DEFAULT 0,
  channel_id VARCHAR(64),
  turnover BIGINT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);
-- operators, roles, portals: the creating role of an operator, the default portal of a role, a panel plugin's own SQL
ALTER TABLE admin_login_user ADD COLUMN IF NOT EXISTS parent_role_id INT DEFAULT 0;
ALTER TABLE admin_portal_role ADD COLUMN IF NOT EXISTS default_flag INT DEFAULT 0;
ALTER TABLE admin_panel_plugins ADD COLUMN IF NOT EXISTS panel_sql TEXT;

-- phone call-back assignments (operator tel_user_id calls player user_id) and their daily statistics per team
USE config_plat_admin;
CREATE TABLE phone_maintenance (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tel_user_id INT,
  user_id INT,
  team_tag INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  call_time DATETIME NULL
);
CREATE TABLE phone_maintenance_static (
  pt_date DATE NOT NULL,
  team_tag INT NOT NULL DEFAULT 0,
  user_id INT,
  lian_yun VARCHAR(255),
  distribution_numb INT DEFAULT 0,
  return_recharge INT DEFAULT 0,
  return_exchange INT DEFAULT 0,
  return_revenue INT DEFAULT 0,
  call_numb INT DEFAULT 0,
  connect_numb INT DEFAULT 0,
  connect_probability DOUBLE DEFAULT 0,
  give_away_numb INT DEFAULT 0,
  give_away_gold INT DEFAULT 0
);

-- platform daily data read by the test page testZhaoShang (LobbySystemBulletinReadDAO.getProxyDataOne)
CREATE TABLE proxy_data (
  id INT AUTO_INCREMENT PRIMARY KEY,
  proxy_type INT DEFAULT 0,
  day DATE,
  platform_id INT DEFAULT 0,
  total_recharge INT DEFAULT 0,
  total_exchange INT DEFAULT 0,
  total_reg INT DEFAULT 0,
  total_login INT DEFAULT 0,
  recharge_count INT DEFAULT 0
);

-- target types, targets, item types, items, models with their target/item/role configs,
-- role grants of targets and items, users' click records and quick reports
CREATE TABLE drilling_target_type (
  target_type_id INT NOT NULL PRIMARY KEY,
  target_type_name VARCHAR(255)
);
CREATE TABLE drilling_target (
  target_id INT NOT NULL PRIMARY KEY,
  target_name VARCHAR(255),
  target_type INT DEFAULT 0,
  target_formula VARCHAR(1024),
  target_sort_id INT DEFAULT 0,
  target_sort_type INT DEFAULT 0,
  target_value_type INT DEFAULT 0,
  target_font_color VARCHAR(32)
);
CREATE TABLE drilling_role_target (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_id INT DEFAULT 0,
  target_id INT DEFAULT 0
);
CREATE TABLE drilling_item_type (
  item_type_id INT NOT NULL PRIMARY KEY,
  item_type_name VARCHAR(255)
);
CREATE TABLE drilling_item (
  item_id INT NOT NULL PRIMARY KEY,
  item_name VARCHAR(255),
  item_sort_id INT DEFAULT 0,
  id_sort_type INT DEFAULT 0,
  name_sort_type INT DEFAULT 0
);
CREATE TABLE drilling_role_item (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_id INT DEFAULT 0,
  item_id INT DEFAULT 0
);
CREATE TABLE drilling_model (
  model_id INT NOT NULL PRIMARY KEY,
  model_name VARCHAR(255),
  model_template TEXT,
  date_field VARCHAR(255)
);
CREATE TABLE drilling_target_model (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  target_id INT DEFAULT 0,
  model_id INT DEFAULT 0,
  target_real_field VARCHAR(1024),
  target_associated VARCHAR(1024)
);
CREATE TABLE drilling_item_model (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  item_id INT DEFAULT 0,
  model_id INT DEFAULT 0,
  item_id_field VARCHAR(1024),
  item_name_field VARCHAR(1024),
  item_associated VARCHAR(1024)
);
CREATE TABLE drilling_role_model (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_id INT DEFAULT 0,
  model_id INT DEFAULT 0,
  where_sql VARCHAR(1024),
  role_associated VARCHAR(1024)
);
CREATE TABLE drilling_user_record (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT DEFAULT 0,
  record_type INT DEFAULT 0,
  record_id INT DEFAULT 0,
  click_count INT DEFAULT 0,
  last_click_time VARCHAR(32)
);
CREATE TABLE drilling_quick_report (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id INT DEFAULT 0,
  btn_name VARCHAR(255),
  btn_type INT DEFAULT 0,
  target_ids VARCHAR(1024),
  item_ids VARCHAR(1024)
);

-- promotion teams ("which_one"; ProxyConfiguration), which the H5 channel, phone-limit and report screens read
USE config_plat_admin;
CREATE TABLE IF NOT EXISTS promotion_which_one (
  which_one INT NOT NULL PRIMARY KEY,
  url_id INT,
  remark VARCHAR(255),
  prom_type INT,
  clear_type INT,
  clear_time_type INT,
  check_order_flag INT,
  self_flag INT,
  default_user VARCHAR(64),
  channel_lianyun_flag VARCHAR(64),
  send_regular_group VARCHAR(255),
  send_contro_groupl VARCHAR(255),
  send_pay_group VARCHAR(255),
  high_disable_flag INT,
  third_customer_flag INT,
  third_customer_url VARCHAR(500),
  coin_type VARCHAR(64),
  switch_lang VARCHAR(64),
  coin_rate BIGINT,
  tourist_coin BIGINT,
  phone_coin BIGINT,
  phone_coin_multiple INT DEFAULT 0,
  facebook_coin BIGINT,
  exchange_rate BIGINT,
  exchange_limit_tax BIGINT,
  exchange_limit_coin BIGINT,
  independent_config_flag INT DEFAULT 0,
  u_coin BIGINT DEFAULT 0
);

-- blockchain screens (users, whitelist, blind boxes, coin exchange, team relation)
USE config_plat_admin;
CREATE TABLE ob_user (
  user_id INT NOT NULL PRIMARY KEY,
  superior_user_id INT NOT NULL DEFAULT 0,
  dapp_address VARCHAR(128) NOT NULL,
  is_status INT NOT NULL DEFAULT 0,
  register_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  mod_balance DECIMAL(20,4) NOT NULL DEFAULT 0,
  usdt_balance DECIMAL(20,4) NOT NULL DEFAULT 0,
  UNIQUE KEY uk_dapp_address (dapp_address)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE ob_white_list (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  dapp_address VARCHAR(128) NOT NULL,
  create_time INT NOT NULL DEFAULT 0,
  guild_status INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE ob_mh_config (
  mh_id INT AUTO_INCREMENT PRIMARY KEY,
  mh_name VARCHAR(64) NOT NULL,
  stock INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE ob_mh (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  mh_id INT NOT NULL,
  amount DECIMAL(20,4) NOT NULL DEFAULT 0,
  trade_status INT NOT NULL DEFAULT 0,
  blockNumber INT NULL,
  trade_hash VARCHAR(128) NULL,
  card_level VARCHAR(32) NULL,
  mh_level INT NULL,
  source INT NOT NULL DEFAULT 0,
  create_time INT NOT NULL DEFAULT 0,
  update_time INT NULL
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE ob_coin_exchange (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  coin_type VARCHAR(16) NOT NULL,
  amount DECIMAL(20,4) NOT NULL DEFAULT 0,
  to_coin_type VARCHAR(16) NOT NULL,
  to_amount DECIMAL(20,4) NOT NULL DEFAULT 0,
  exchange_rate DECIMAL(20,6) NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 0,
  create_time INT NOT NULL DEFAULT 0,
  update_time INT NULL
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE ob_exchange_operate_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  address VARCHAR(128) NULL,
  amount DECIMAL(20,4) NULL,
  status INT NOT NULL DEFAULT 0,
  operate_name VARCHAR(64) NULL,
  ip_address VARCHAR(128) NULL,
  hash VARCHAR(128) NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

-- recharge agents (代充)
USE config_plat_admin;
CREATE TABLE recharge_agent (
  id INT AUTO_INCREMENT PRIMARY KEY,
  login_name VARCHAR(64) NOT NULL,
  login_pwd VARCHAR(64) NOT NULL,
  googleAuther VARCHAR(64) NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  UNIQUE KEY uk_login_name (login_name)
) DEFAULT CHARSET=utf8mb4;

-- promotion (referral) info, links, relations, daily counts, parent-change log
USE config_plat_admin;
CREATE TABLE promotion_info (
  user_id INT NOT NULL PRIMARY KEY,
  team_tag INT NOT NULL DEFAULT 0,
  promotion_number INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE promotion_link (
  link_id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  team_tag INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE promotion_relation (
  user_id INT NOT NULL PRIMARY KEY,
  link_id INT NOT NULL,
  promotion_user_id INT NOT NULL,
  add_date DATE NOT NULL,
  update_date DATE NOT NULL
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE promotion_income_every_day (
  user_id INT NOT NULL,
  pt_date DATE NOT NULL,
  promotion_number INT NOT NULL DEFAULT 0,
  PRIMARY KEY (user_id, pt_date)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE promotion_update_parent_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  before_promotion_id INT NOT NULL,
  before_promotion_link_id INT NOT NULL,
  after_promotion_id INT NOT NULL,
  after_promotion_link_id INT NOT NULL,
  operator VARCHAR(64) NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

-- general agents (总代), agent teams and their daily report figures
USE config_plat_admin;
CREATE TABLE promotion_agent (
  promotion_id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  which_one INT NOT NULL DEFAULT 0,
  game_coin BIGINT NOT NULL DEFAULT 0,
  user_mobile VARCHAR(32) NULL,
  today_coin BIGINT NOT NULL DEFAULT 0,
  can_get_coin BIGINT NOT NULL DEFAULT 0,
  parent_node_id VARCHAR(32) NULL,
  proportions INT NOT NULL DEFAULT 10,
  proportionsL INT NULL,
  proportionsS INT NULL,
  user_type INT NOT NULL DEFAULT 0,
  user_status INT NOT NULL DEFAULT 0,
  login_pwd VARCHAR(64) NULL,
  self_flag INT NOT NULL DEFAULT 0,
  promotion_code VARCHAR(64) NULL,
  remark VARCHAR(255) NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  UNIQUE KEY uk_user_id (user_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE agent_team (
  id INT AUTO_INCREMENT PRIMARY KEY,
  team_name VARCHAR(64) NOT NULL,
  create_opt VARCHAR(64) NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE agent_team_user (
  user_id INT NOT NULL PRIMARY KEY,
  team_id INT NOT NULL
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE agent_team_report_daily (
  user_id INT NOT NULL,
  report_date DATE NOT NULL,
  register_num INT NOT NULL DEFAULT 0,
  first_pay_cnt INT NOT NULL DEFAULT 0,
  pay_cnt INT NOT NULL DEFAULT 0,
  pay_amount BIGINT NOT NULL DEFAULT 0,
  exchange_amount BIGINT NOT NULL DEFAULT 0,
  commission BIGINT NOT NULL DEFAULT 0,
  user_coin BIGINT NOT NULL DEFAULT 0,
  PRIMARY KEY (user_id, report_date)
) DEFAULT CHARSET=utf8mb4;

-- general-agent money (permission users, log), player-agent relations, platforms
USE config_plat_admin;
CREATE TABLE permission_user (
  user_id INT NOT NULL PRIMARY KEY,
  login_name VARCHAR(64) NOT NULL,
  game_coin BIGINT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE permission_log (
  record_id INT AUTO_INCREMENT PRIMARY KEY,
  agent_id INT NOT NULL,
  before_coin BIGINT NOT NULL DEFAULT 0,
  operate_coin BIGINT NOT NULL DEFAULT 0,
  after_coin BIGINT NOT NULL DEFAULT 0,
  operate_agent_id INT NOT NULL DEFAULT 0,
  user_id INT NOT NULL DEFAULT 0,
  log_type INT NOT NULL,
  log_remark VARCHAR(255) NULL,
  login_name VARCHAR(64) NULL,
  pay_order_id VARCHAR(64) NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE promotion_game (
  user_id INT NOT NULL PRIMARY KEY,
  which_one INT NOT NULL DEFAULT 0,
  promotion_zero_id INT NOT NULL DEFAULT 0,
  promotion_first_id INT NOT NULL DEFAULT 0,
  promotion_second_id INT NOT NULL DEFAULT 0,
  promotion_third_id INT NOT NULL DEFAULT 0,
  mobile VARCHAR(32) NULL,
  game_coin BIGINT NOT NULL DEFAULT 0,
  bank_coin BIGINT NOT NULL DEFAULT 0,
  pay_amount BIGINT NOT NULL DEFAULT 0,
  exchange_amount BIGINT NOT NULL DEFAULT 0,
  income BIGINT NOT NULL DEFAULT 0,
  total_tax BIGINT NOT NULL DEFAULT 0,
  disable_status INT NOT NULL DEFAULT 0,
  remark VARCHAR(255) NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
DROP PROCEDURE IF EXISTS pr_update_proxy_relationship;
DELIMITER $$
-- moves a player under another agent (by promotion_id or by the agent's user id); result 1 done,
-- -2 agent not found, -3 player has no agent relation
CREATE PROCEDURE pr_update_proxy_relationship(IN p_user_id VARCHAR(32), IN p_agent_id VARCHAR(32), IN p_agent_uid VARCHAR(32), OUT p_result INT)
BEGIN
  DECLARE v_agent INT DEFAULT NULL;
  SELECT user_id INTO v_agent FROM promotion_agent
   WHERE (IFNULL(p_agent_id, '') <> '' AND promotion_id = p_agent_id) OR (IFNULL(p_agent_id, '') = '' AND user_id = p_agent_uid) LIMIT 1;
  IF v_agent IS NULL THEN
    SET p_result = -2;
  ELSEIF NOT EXISTS (SELECT 1 FROM promotion_game WHERE user_id = p_user_id) THEN
    SET p_result = -3;
  ELSE
    UPDATE promotion_game SET promotion_first_id = v_agent WHERE user_id = p_user_id;
    SET p_result = 1;
  END IF;
END$$
DELIMITER ;

-- agent bulletins; per-platform game proportions (the platforms are promotion_which_one)
USE config_plat_admin;
CREATE TABLE agent_bulletin (
  id INT AUTO_INCREMENT PRIMARY KEY,
  content TEXT NULL,
  help_status INT NOT NULL DEFAULT 0,
  show_type INT NOT NULL DEFAULT 0,
  which_one INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
-- per-platform game proportions; rows with which_one 0 are the template a new platform copies
CREATE TABLE promotion_game_percent (
  which_one INT NOT NULL,
  game_id INT NOT NULL,
  prom_water_flag INT NOT NULL DEFAULT 0,
  PRIMARY KEY (which_one, game_id)
) DEFAULT CHARSET=utf8mb4;

-- activities ("phone recall"): configurations per platform, gift records, per-user statistics
USE config_plat_admin;
CREATE TABLE activity_info_config (
  activity_id INT NOT NULL,
  team_tag INT NOT NULL DEFAULT -1,
  source_id INT NULL,
  max_amount BIGINT NOT NULL DEFAULT 0,
  min_run_water INT NOT NULL DEFAULT 0,
  max_run_water INT NOT NULL DEFAULT 0,
  max_gift_num INT NOT NULL DEFAULT 0,
  activity_Intervals INT NOT NULL DEFAULT 0,
  is_review INT NOT NULL DEFAULT 0,
  is_order INT NOT NULL DEFAULT 0,
  active_open_switch INT NOT NULL DEFAULT 0,
  active_img VARCHAR(255) NULL,
  PRIMARY KEY (activity_id, team_tag)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE activity_info_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  activity_id INT NOT NULL,
  user_id INT NOT NULL,
  team_tag INT NOT NULL DEFAULT -1,
  operat_amount BIGINT NOT NULL DEFAULT 0,
  run_water INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 0,
  operator VARCHAR(64) NULL,
  create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  update_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE activity_info_statis (
  user_id INT NOT NULL,
  team_tag INT NOT NULL,
  activity_id INT NOT NULL,
  join_num INT NOT NULL DEFAULT 0,
  total_amount BIGINT NOT NULL DEFAULT 0,
  update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (user_id, team_tag, activity_id)
) DEFAULT CHARSET=utf8mb4;
