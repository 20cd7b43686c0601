-- Database qp_web_data_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_web_data_db;
CREATE DATABASE qp_web_data_db DEFAULT CHARACTER SET utf8mb4;
USE qp_web_data_db;
