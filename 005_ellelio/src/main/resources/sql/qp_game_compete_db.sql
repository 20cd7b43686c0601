-- Database qp_game_compete_db: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS qp_game_compete_db;
CREATE DATABASE qp_game_compete_db DEFAULT CHARACTER SET utf8mb4;
USE qp_game_compete_db;

-- landlord (斗地主) competition month scores, ordinary players and room hosts
USE qp_game_compete_db;
CREATE TABLE compete_user_month_score (
  user_id INT NOT NULL,
  compete_month VARCHAR(7) NOT NULL,
  is_host INT NOT NULL DEFAULT 0,
  nick_name VARCHAR(64) NULL,
  score BIGINT NOT NULL DEFAULT 0,
  PRIMARY KEY (user_id, compete_month, is_host)
) DEFAULT CHARSET=utf8mb4;
