#!/bin/bash
# The one start command: MariaDB and Redis (installed and started if needed, SQL loaded), the
# stand-ins from stubs/ that the admin calls, then the admin in Jetty on http://localhost:8088/.
# Stop with scripts/stop.sh. Logs go to run/.
set -e
cd "$(dirname "$0")/.."
mkdir -p run
bash scripts/services.sh
mvn -B -ntp -q -Dstyle.color=never -DskipTests install
# the admin's outside hosts (HTTP on localhost:8099, the game server's WebSocket on localhost:8097)
mvn -B -ntp -q -Dstyle.color=never -pl stubs dependency:build-classpath -Dmdep.outputFile="$PWD/run/standin.cp" >/dev/null
nohup java -cp "stubs/target/classes:$(cat run/standin.cp)" stubs.admin.AdminStandIn 005_ellelio/src/main/resources/admin.properties > run/standin.log 2>&1 &
echo $! > run/standin.pid
export MAVEN_OPTS="--add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.util=ALL-UNNAMED $MAVEN_OPTS"
nohup mvn -B -ntp -Dstyle.color=never -Dmaven.test.skip=true -pl 005_ellelio jetty:run > run/admin.log 2>&1 &
echo $! > run/admin.pid
for i in $(seq 180); do
  curl -s -o /dev/null http://localhost:8088/ && break
  kill -0 "$(cat run/admin.pid)" 2>/dev/null || { tail -50 run/admin.log; exit 1; }
  sleep 1
done
echo "Admin running at http://localhost:8088/  (log: run/admin.log)"
echo "Stand-ins: HTTP http://localhost:8099/, WebSocket ws://localhost:8097 (log: run/standin.log)"
echo "Login: operator 'admin', password 'admin123' (see README)"
