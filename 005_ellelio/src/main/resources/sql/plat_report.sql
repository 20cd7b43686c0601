-- Database plat_report: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS plat_report;
CREATE DATABASE plat_report DEFAULT CHARACTER SET utf8mb4;
USE plat_report;
