#!/usr/bin/env bash
# Copies the sources that are in the build into target/build-src: src/main/java and stubs/src,
# less the files listed in tools/held-out.txt (paths or globs relative to src/main/java;
# a line !path keeps that one file in).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
set -euo pipefail
base=$1; out=$2/build-src
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
[ -d "$base/stubs/src" ] && cp -r "$base/stubs/src/." "$out/"
# the checked-in R of recyclerview collides with the R that aapt makes for that library (README)
rm -f "$out/androidx/recyclerview/R.java"
cd "$out"
grep -v '^\s*\(#\|$\|!\)' "$base/tools/held-out.txt" | while read -r p; do rm -rf $p; done
# a line !path brings one file of a held-out folder back into the build
sed -n 's/^!//p' "$base/tools/held-out.txt" | while read -r p; do mkdir -p "$(dirname "$p")"; cp "$base/src/main/java/$p" "$p"; done
find . -type d -empty -delete
