#!/bin/bash
# Installs (Debian packages) and starts MariaDB and Redis on this machine, then loads the
# admin's schema and seed data (005_ellelio/src/main/resources/sql: one file per database, seed last).
set -e
cd "$(dirname "$0")/.."
need=""
command -v mysqld >/dev/null 2>&1 || need="$need mariadb-server"
command -v redis-server >/dev/null 2>&1 || need="$need redis-server"
[ -d /usr/share/fonts/truetype/dejavu ] || need="$need fonts-dejavu-core"   # the login captcha draws text
if [ -n "$need" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi
if ! mysqladmin ping >/dev/null 2>&1; then
  service mariadb start >/dev/null 2>&1 || (mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
# no snapshots: Redis writes no file (the keys below are set again at every start)
redis-cli ping >/dev/null 2>&1 || redis-server --daemonize yes --save "" --dir /tmp >/dev/null
for i in $(seq 20); do redis-cli ping >/dev/null 2>&1 && break; sleep 0.5; done
# where the admin finds the game server's WebSocket and the pay-channel test endpoint: the stand-in (stubs.admin.AdminStandIn)
redis-cli SET redis:websocket:url ws://localhost >/dev/null
redis-cli SET redis:websocket:port 8097 >/dev/null
redis-cli SET ellelio:pay:channel:test:domain http://localhost:8099/pay/test >/dev/null
# roles allowed to see full phone numbers in the SMS log (MobileSendLogController needs an entry per role): the super-admin role 2
redis-cli HSET ellelio:role:show:phone 2 1 >/dev/null
# roles allowed to see bank, Alipay and machine numbers unmasked (player pages, GameUserController needs an entry per role): role 2
redis-cli HSET ellelio:role:show:sensitive 2 1 >/dev/null
mysql -uroot -e "CREATE USER IF NOT EXISTS 'ellelio'@'localhost' IDENTIFIED BY 'ellelio'; GRANT ALL ON *.* TO 'ellelio'@'localhost'; FLUSH PRIVILEGES;"
for f in $(ls 005_ellelio/src/main/resources/sql/*.sql 2>/dev/null | grep -v '/seed' ) $(ls 005_ellelio/src/main/resources/sql/seed*.sql 2>/dev/null); do
  mysql -uroot < "$f"
done
echo "MariaDB and Redis are running on localhost; SQL loaded."
