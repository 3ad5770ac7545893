#!/usr/bin/env bash
# Android resource + AAR step, run by exec-maven-plugin in the generate-sources phase.
#   1. unpacks every AAR Maven resolved (lists written by dependency:build-classpath),
#   2. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into
#      target/classes (compile/runtime AARs) or target/test-classes (test-only AARs),
#   3. runs Debian's aapt over src/main/res + every AAR's res/ (overlays, --auto-add-overlay),
#      writing R.java for the app package and every library package, and the compiled
#      resources (target/resources.ap_) that Robolectric reads (android_resource_apk).
# Usage: android-res.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK JAVA_HOME LOCAL_REPO
set -euo pipefail

BASEDIR=$1
TARGET=$2
FRAMEWORK_RES=$3
JAVAC="$4/bin/javac"
LOCAL_REPO=${5%/}
AAR_ROOT="$TARGET/aar"
UNPACKED="$AAR_ROOT/unpacked"
R_DIR="$TARGET/generated-sources/r"
RES_APK="$TARGET/resources.ap_"

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found; run build-support/setup.sh" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing; run build-support/setup.sh" >&2; exit 1; }

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -n1)
R_CLASS="$TARGET/classes/${APP_PKG//.//}/R.class"
STAMP="$AAR_ROOT/inputs.sha1"

# Skip the whole step when nothing it reads has changed since the last run.
INPUTS=("$BASEDIR/src/main/AndroidManifest.xml" "$BASEDIR/src/main/res")
[ -d "$BASEDIR/src/main/assets" ] && INPUTS+=("$BASEDIR/src/main/assets")
HASH=$( { cat "$AAR_ROOT/main.classpath" "$AAR_ROOT/test.classpath" "$0"; echo "$FRAMEWORK_RES"
          find "${INPUTS[@]}" -type f -printf '%p %s %T@\n' | sort; } | sha1sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$HASH" ] && [ -f "$RES_APK" ] && [ -f "$R_CLASS" ]; then
  echo "android-res.sh: up to date ($RES_APK)"
  exit 0
fi

rm -rf "$UNPACKED" "$R_DIR" "$STAMP"
mkdir -p "$UNPACKED" "$R_DIR" "$TARGET/classes" "$TARGET/test-classes"

# dependency:build-classpath writes one line of ':'-separated paths (empty file when none).
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' | sort || true; }
mapfile -t MAIN_AARS < <(read_list "$AAR_ROOT/main.classpath")
mapfile -t ALL_AARS < <(read_list "$AAR_ROOT/test.classpath")
mapfile -t TEST_AARS < <(comm -13 <(printf '%s\n' "${MAIN_AARS[@]}") <(printf '%s\n' "${ALL_AARS[@]}") | sed '/^$/d')

# Unpack dir named groupId-artifactId-version: artifactId-version alone is not unique
# (androidx.core:core and androidx.test:core).
unpack_dir() {
  local rel=${1#"$LOCAL_REPO"/} group
  group=$(dirname "$(dirname "$(dirname "$rel")")")
  echo "$UNPACKED/${group//\//.}-$(basename "$1" .aar)"
}

unpack() { # aar-file class-output-dir
  local aar=$1 classes_out=$2 dir
  dir=$(unpack_dir "$aar")
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # keep META-INF: Kotlin needs the *.kotlin_module files of Kotlin libraries
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes_out"
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes_out"; done
  fi
  # Rewrite three aapt2-only forms that newer AARs use, so that aapt 1 accepts them:
  #  - a format on a reference to a framework attr inside a declare-styleable
  #    (<attr format="float" name="android:alpha"/>, constraintlayout 2.x):
  #    aapt 1 says 'Attribute "android:alpha" has already been defined';
  #  - the short <id name="x"/> (lifecycle 2.3+, savedstate 1.1+):
  #    aapt 1 says 'Found tag id where item is expected';
  #  - a forward reference "@id/x" in a layout before x is declared (material 1.4):
  #    aapt 1 says 'No resource found that matches the given name'; "@+id/x" declares it.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's/="@id\//="@+id\//g' {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
                -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
                -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
  fi
  return 0
}

RES_ARGS=(-S "$BASEDIR/src/main/res")
PACKAGES=()
for aar in "${MAIN_AARS[@]}"; do
  unpack "$aar" "$TARGET/classes"
  dir=$(unpack_dir "$aar")
  # support-compat 26.1.0's resources repeat androidx.core's (aapt 1 rejects the duplicate enum
  # attrs); its R class is still generated from the other packages' symbols.
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ "$dir" != *com.android.support-support-compat-* ]]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  # A library needs its own R class when it has resources (R.txt lists its symbols).
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
  fi
done
# The cloud SDK in the sources (com.wellevel.appengine) reads the app's strings through its own R.
PACKAGES+=(com.wellevel.appengine)
for aar in "${TEST_AARS[@]}"; do
  unpack "$aar" "$TARGET/test-classes"
done

# The app's own library package com.wellevel.appengine reads its strings through its own R class.
PACKAGES+=(com.wellevel.appengine)
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$R_DIR" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$RES_APK"
{ set +x; } 2>/dev/null

# Compile the R classes here, straight into target/classes (like AGP's R.jar): ~1.9 MB of
# source per package would otherwise be parsed by both kotlinc and javac.
mapfile -t R_FILES < <(find "$R_DIR" -name R.java)
"$JAVAC" -nowarn -encoding UTF-8 --release 8 -d "$TARGET/classes" "${R_FILES[@]}" 2>&1 | grep -v -E '^(warning|Note|1 warning)' || true
[ -f "$R_CLASS" ] || { echo "android-res.sh: R classes were not compiled" >&2; exit 1; }
echo "$HASH" > "$STAMP"
echo "android-res.sh: ${#MAIN_AARS[@]} AARs on the class path, ${#TEST_AARS[@]} test-only AARs, R for ${#R_FILES[@]} packages, $RES_APK"
