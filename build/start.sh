#!/usr/bin/env bash
# Starts the app under Robolectric from its launcher, with the stand-in server, and prints what it shows.
# Robolectric's native graphics runtime exists for x86_64 only: there the screens are also drawn to target/screenshots.
cd "$(dirname "$0")/.." || exit 1
case "$(uname -m)" in
  x86_64|amd64) run=StartAppWithPictures ;;
  *) run=StartApp ;;
esac
exec mvn -B -q test -Dtest="$run" -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
