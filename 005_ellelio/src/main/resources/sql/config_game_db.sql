-- Database config_game_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_game_db;
CREATE DATABASE config_game_db DEFAULT CHARACTER SET utf8mb4;
USE config_game_db;
