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
