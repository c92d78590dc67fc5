#!/bin/sh
# Sets up and starts, on Debian as root, the PostgreSQL that BaseDeDonnees reaches:
# cluster "ecole" on port 5433, database ecole loaded from bd/ecole.sql. Safe to run again.
set -e
cd "$(dirname "$0")"
version=$(ls /usr/lib/postgresql | sort -n | tail -1)
[ -d /etc/postgresql/$version/ecole ] || pg_createcluster $version ecole -p 5433
# A machine started from a copy may keep the lock files of a server that no longer runs,
# their process number now taken by another process.
if pg_isready -q -p 5433; [ $? -eq 2 ]; then
	rm -f /var/lib/postgresql/$version/ecole/postmaster.pid /var/run/postgresql/.s.PGSQL.5433.lock
	pg_ctlcluster $version ecole start
fi
runuser -u postgres -- psql -q -p 5433 -c "ALTER USER postgres PASSWORD '<DB_PASSWORD>'"
if ! runuser -u postgres -- psql -p 5433 -tAc "SELECT 1 FROM pg_database WHERE datname = 'ecole'" | grep -q 1; then
	runuser -u postgres -- createdb -p 5433 ecole
	runuser -u postgres -- psql -q -p 5433 -d ecole < ecole.sql
fi
