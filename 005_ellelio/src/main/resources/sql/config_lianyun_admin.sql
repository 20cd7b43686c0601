-- Database config_lianyun_admin: created anew on each load (scripts/services.sh).
DROP DATABASE IF EXISTS config_lianyun_admin;
CREATE DATABASE config_lianyun_admin DEFAULT CHARACTER SET utf8mb4;
USE config_lianyun_admin;

-- agents' daily income (playerId, dayIncome, createTime), pushed by /job/start/userTask
USE config_lianyun_admin;
CREATE TABLE IF NOT EXISTS pr_daytax (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  playerId INT NOT NULL,
  dayIncome BIGINT DEFAULT 0,
  createTime DATE NOT NULL
);
