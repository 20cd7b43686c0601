-- Database config_plat_admin: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_plat_admin;
CREATE DATABASE config_plat_admin DEFAULT CHARACTER SET utf8mb4;
USE config_plat_admin;
