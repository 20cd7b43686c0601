-- Database qp_coin_interface_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_coin_interface_db;
CREATE DATABASE qp_coin_interface_db DEFAULT CHARACTER SET utf8mb4;
USE qp_coin_interface_db;
