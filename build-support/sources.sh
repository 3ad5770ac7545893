#!/usr/bin/env bash
# Copies the sources that are in the build into target/build-src, the source folder that
# kotlinc and javac compile: src/main/java minus each path that build-excluded.txt names
# (a file, or a folder when the path ends with '/'). Run by exec-maven-plugin before compiling.
# Usage: sources.sh BASEDIR BUILD_DIR
set -euo pipefail
BASEDIR=$1
OUT=$2/build-src
LIST=$BASEDIR/build-excluded.txt
rm -rf "$OUT"
# Class files of an earlier compile go too (a source taken out of the build must not leave its
# class behind); the R classes that android-res.sh put there stay.
find "$2/classes/com/lanvitix" "$2/classes/com/wellevel" "$2/classes/io/realm" -name '*.class' \
  ! -name 'R.class' ! -name 'R$*.class' -delete 2>/dev/null || true
mkdir -p "$OUT"
cd "$BASEDIR/src/main/java"
# first field of each line that is not blank or a comment
awk '!/^[[:space:]]*(#|$)/ {print $1}' "$LIST" | sort -u > "$2/excluded.paths"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort |
  awk -v list="$2/excluded.paths" 'BEGIN { while ((getline p < list) > 0) { if (p ~ /\/$/) dirs[++n]=p; else files[p]=1 } }
       { if ($0 in files) next; for (i=1;i<=n;i++) if (index($0, dirs[i])==1) next; print }' > "$2/included.paths"
xargs -a "$2/included.paths" -d '\n' cp --parents -t "$OUT"
echo "sources.sh: $(wc -l < "$2/included.paths") source files in the build, $(wc -l < "$2/excluded.paths") paths left out"
