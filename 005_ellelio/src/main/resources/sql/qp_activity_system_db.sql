-- Database qp_activity_system_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_activity_system_db;
CREATE DATABASE qp_activity_system_db DEFAULT CHARACTER SET utf8mb4;
USE qp_activity_system_db;
