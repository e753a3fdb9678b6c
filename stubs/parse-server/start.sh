#!/usr/bin/env bash
# Starts the app's Parse backend on this machine, idempotently: the real parse-server from npm on
# the local PostgreSQL, at http://localhost:1337/parse, and seeds Promociones and Eventos when empty.
set -euo pipefail
cd "$(dirname "$0")"
command -v pg_ctlcluster >/dev/null || {
  apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends postgresql; }
ver=$(ls /usr/lib/postgresql | sort -n | tail -n 1)
pg_lsclusters -h | grep -q "^$ver *main " || pg_createcluster "$ver" main
pg_lsclusters -h | grep -q "^$ver *main .*online" || pg_ctlcluster "$ver" main start
sql() { (cd / && runuser -u postgres -- psql -qAtc "$1"); }
[ "$(sql "select 1 from pg_roles where rolname = 'saman'")" = 1 ] || sql "create role saman login password 'saman'"
[ -d node_modules/parse-server ] || npm ci --no-audit --no-fund
url=http://127.0.0.1:1337/parse
if ! curl -sf $url/health >/dev/null; then
  # The seeded pictures live under data/, so a new data folder gets a new database.
  [ -d data ] || sql "drop database if exists saman with (force)"
  [ "$(sql "select 1 from pg_database where datname = 'saman'")" = 1 ] || sql "create database saman owner saman"
  (mkdir -p data && cd data && nohup ../node_modules/.bin/parse-server ../config.json > server.log 2>&1 &)
  for i in $(seq 60); do curl -sf $url/health >/dev/null && break; sleep 1; done
  curl -sf $url/health >/dev/null || { cat data/server.log; exit 1; }
fi
master=(-H "X-Parse-Application-Id: samanrestobar" -H "X-Parse-Master-Key: samanrestobar-master")
seed() { # class, then position:picture pairs, saved in the order given
  curl -sf "${master[@]}" "$url/classes/$1?limit=1&keys=objectId" | grep -q '"results":\[\]' || return 0
  for pair in "${@:2}"; do
    name=$(curl -sf "${master[@]}" -H "Content-Type: image/png" --data-binary @${pair#*:} $url/files/${pair#*:} |
      sed 's/.*"name":"\([^"]*\)".*/\1/')
    curl -sf "${master[@]}" -H "Content-Type: application/json" $url/classes/$1 >/dev/null \
      -d "{\"position\":${pair%%:*},\"promo\":{\"__type\":\"File\",\"name\":\"$name\"}}"
  done
}
# Saved last first, so that only ordering by position shows them first to last.
seed Promociones 2:promo2.png 1:promo1.png
seed Eventos 2:evento2.png 1:evento1.png
