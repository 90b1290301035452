#!/usr/bin/env bash
# Installs and starts Debian's MariaDB server and creates the test database and user (idempotent).
# The JDBC tests connect to it as MySQL; the AS/400 stand-in driver in stubs/ uses it too.
set -eu
DB=comun_test; DB_USER=comun; DB_PASSWORD=comun_pw
if ! dpkg -s mariadb-server >/dev/null 2>&1; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  service mariadb start
fi
mariadb <<SQL
CREATE DATABASE IF NOT EXISTS $DB;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL PRIVILEGES ON $DB.* TO '$DB_USER'@'localhost';
SQL
