-- Database qp_web_operating_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_web_operating_db;
CREATE DATABASE qp_web_operating_db DEFAULT CHARACTER SET utf8mb4;
USE qp_web_operating_db;
