-- Database plat_club_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS plat_club_db;
CREATE DATABASE plat_club_db DEFAULT CHARACTER SET utf8mb4;
USE plat_club_db;
