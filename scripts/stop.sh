#!/bin/bash
# Stops what scripts/start.sh started (the admin's Jetty and the stand-ins).
cd "$(dirname "$0")/.."
for f in run/*.pid; do [ -f "$f" ] && { pkill -P "$(cat "$f")" 2>/dev/null; kill "$(cat "$f")" 2>/dev/null; rm -f "$f"; }; done
echo stopped
