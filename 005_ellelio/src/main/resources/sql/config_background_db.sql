-- Database config_background_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_background_db;
CREATE DATABASE config_background_db DEFAULT CHARACTER SET utf8mb4;
USE config_background_db;
