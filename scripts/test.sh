#!/bin/bash
# The one test command: starts what the tests need (MariaDB, Redis), loads the SQL,
# then builds the whole reactor and runs every test.
set -e
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B -ntp -Dstyle.color=never install
