#!/bin/bash
# Helper for pom.xml (run by exec-maven-plugin in generate-sources).
# Usage: aars.sh <project basedir> <build dir>
#  1. unzips every AAR that maven-dependency-plugin copied to <build>/aar/*.aar into <build>/aar/<name>/
#  2. extracts each AAR's classes.jar (+ libs/*.jar) into <build>/classes, so the AAR classes are on
#     both the compile and the test class path
#  3. runs aapt (v1) over the app's res/ plus every AAR's res/ (and the app's assets/): R.java for the app package in
#     <build>/generated-sources/r and the resource apk <build>/aapt/resources.ap_ for Robolectric
#  4. gives every AAR package that has symbols (non-empty R.txt) an R class whose nested classes extend
#     the app's (static fields are inherited, so library bytecode's getstatic finds the app's ids),
#     except a package whose R.java is among the project's sources
set -euo pipefail
B=$1 T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
pkg() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
RES=() PKGS=()
mkdir -p "$T/classes" "$GEN" "$T/aapt"
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 rejects three aapt2-isms found in AARs: <id name=".."/> and a format on android: attrs
    # in values, and @id/x references to ids that are only declared (@+id/x) further down a file
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name=#<item type="id" name=#g' \
      -e 's#</id>#</item>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(pkg "$d/AndroidManifest.xml")"); fi
done
if [ -d "$B/src/main/res" ]; then RES=(-S "$B/src/main/res" "${RES[@]}"); fi  # app res first = wins
if [ -d "$B/src/main/assets" ]; then RES+=(-A "$B/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" \
  -I "$FW" -J "$GEN" -F "$T/aapt/resources.ap_"
APP=$(pkg "$B/src/main/AndroidManifest.xml")
sed -i 's/public static final class /public static class /' "$GEN/${APP//.//}/R.java"
TYPES=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$GEN/${APP//.//}/R.java")
for p in "${PKGS[@]}"; do
  if [ -f "$B/src/main/java/${p//.//}/R.java" ]; then continue; fi  # the project holds this R itself
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done
