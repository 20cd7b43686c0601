-- Database plat_user_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS plat_user_db;
CREATE DATABASE plat_user_db DEFAULT CHARACTER SET utf8mb4;
USE plat_user_db;
