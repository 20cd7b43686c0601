-- Database config_lianyun_admin: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_lianyun_admin;
CREATE DATABASE config_lianyun_admin DEFAULT CHARACTER SET utf8mb4;
USE config_lianyun_admin;
