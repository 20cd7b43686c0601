-- Database qp_channel_register_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_channel_register_db;
CREATE DATABASE qp_channel_register_db DEFAULT CHARACTER SET utf8mb4;
USE qp_channel_register_db;
