#!/usr/bin/env bash
# Installs PostgreSQL and CUPS if missing, starts them, prepares the test database and the
# printer queue, then runs the tests. Safe to run again.
set -eu
cd "$(dirname "$0")"
prop() { sed -n "s/^$1=//p" src/main/resources/db.properties; }
DB=obtatia_test
USR=$(prop user)
export PGPASSWORD=$(prop password)

need=""
dpkg -s postgresql >/dev/null 2>&1 || need="$need postgresql"
dpkg -s cups >/dev/null 2>&1 || need="$need cups"
dpkg -s cups-client >/dev/null 2>&1 || need="$need cups-client"
if [ -n "$need" ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need
fi

# PostgreSQL: start every cluster that is down, then the role, database and schema
# (a socket lock left by a postmaster that no longer runs, or runs on only as a zombie with no
# command line, would block the start; pg_ctlcluster judges its own pid file the same way)
pg_lsclusters -h | while read -r ver name port status _; do
    [ "$status" = online ] && continue
    lock=/var/run/postgresql/.s.PGSQL.$port.lock
    if [ -f "$lock" ] && ! grep -qs postgres "/proc/$(head -n 1 "$lock")/cmdline"; then
        rm -f "$lock" "${lock%.lock}"
    fi
    pg_ctlcluster "$ver" "$name" start
done
pgsu() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -qtA "$@"; }
[ "$(pgsu -v u="$USR" <<< "SELECT count(*) FROM pg_roles WHERE rolname = :'u'")" = 1 ] ||
    pgsu -v u="$USR" -v p="$PGPASSWORD" <<< "CREATE ROLE :\"u\" LOGIN PASSWORD :'p'"
[ "$(pgsu -v d="$DB" <<< "SELECT count(*) FROM pg_database WHERE datname = :'d'")" = 1 ] ||
    pgsu -v d="$DB" -v u="$USR" <<< "CREATE DATABASE :\"d\" OWNER :\"u\""
psql -h localhost -U "$USR" -d "$DB" -v ON_ERROR_STOP=1 -q -f src/main/resources/schema.sql
# the staff member that the tests post as
psql -h localhost -U "$USR" -d "$DB" -v ON_ERROR_STOP=1 -q -v nik=T001 -v nama=Penguji \
    <<< "INSERT INTO profil (nik, nama) VALUES (:'nik', :'nama') ON CONFLICT (nik) DO NOTHING"

# CUPS (a zombie cupsd is not a running one): one raw queue that is never printed to, made the default
pgrep -x -r R,S,D cupsd >/dev/null || cupsd
for _ in $(seq 1 50); do lpstat -r >/dev/null 2>&1 && break; sleep 0.2; done
lpadmin -p Thermal58 -E -v socket://127.0.0.1:9100 -m raw 2>/dev/null
lpadmin -d Thermal58

mvn -B test
