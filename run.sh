#!/bin/sh
# Starts Velnemex in MicroEmulator's window.
# Usage: ./run.sh [locale] [MicroEmulator options, e.g. --resizableDevice 128 160]
# The record stores go under $VELNEMEX_HOME/.microemulator (default: $HOME).
cd "$(dirname "$0")" || exit 1
LOCALE=${1:-en}
[ $# -gt 0 ] && shift
[ -f target/velnemex.jar ] || mvn -q -B package -DskipTests || exit 1
[ -f target/classpath.txt ] || mvn -q -B dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt || exit 1
exec java -Dmicroedition.locale="$LOCALE" -Dmicroedition.configuration=CLDC-1.1 -Duser.home="${VELNEMEX_HOME:-$HOME}" \
  -cp "target/velnemex.jar:$(cat target/classpath.txt)" org.microemu.app.Main \
  --appclassloader system --propertiesjad target/velnemex.jad "$@" com.velnemex.store.VelnemexMidlet
