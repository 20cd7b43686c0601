-- Database qp_game_coin_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_game_coin_db;
CREATE DATABASE qp_game_coin_db DEFAULT CHARACTER SET utf8mb4;
USE qp_game_coin_db;
-- players' coins (CoinDataDAOImpl)
CREATE TABLE IF NOT EXISTS coin_data (
  user_id INT PRIMARY KEY, game_coin BIGINT DEFAULT 0, bank_coin BIGINT DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
