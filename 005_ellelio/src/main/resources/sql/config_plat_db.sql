-- Database config_plat_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_plat_db;
CREATE DATABASE config_plat_db DEFAULT CHARACTER SET utf8mb4;
USE config_plat_db;
