#!/usr/bin/env bash
# Serves remote/ (the remote settings that R.string.json_link points at) on 127.0.0.1:8765 while
# the given command runs.
cd "$(dirname "$0")/.."
python3 -m http.server 8765 --bind 127.0.0.1 --directory remote >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 50); do curl -sf http://127.0.0.1:8765/settings.json >/dev/null && break; sleep 0.2; done
"$@"
