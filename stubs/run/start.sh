#!/usr/bin/env bash
# Starts the program: the stand-in server, then the launcher activity under Robolectric (the
# host). Prints the texts on the screen and writes target/start/screen.png.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt
CP="target/start-classes:target/test-classes:target/classes:$(tr ':' '\n' < target/test-classpath.txt | grep -v '\.aar$' | paste -sd: -)"
rm -rf target/start-classes && mkdir -p target/start-classes
javac -nowarn -d target/start-classes -cp "$CP" stubs/run/StartApp.java
java -Drobolectric.usePreinstrumentedJars=false -cp "$CP" org.junit.runner.JUnitCore StartApp
