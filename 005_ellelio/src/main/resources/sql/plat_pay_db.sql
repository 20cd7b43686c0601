-- Database plat_pay_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS plat_pay_db;
CREATE DATABASE plat_pay_db DEFAULT CHARACTER SET utf8mb4;
USE plat_pay_db;
