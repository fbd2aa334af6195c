#!/bin/bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied to target/aar and
# target/aar-test, puts their classes on the class path (target/classes, target/test-classes), links
# src/main/res with every AAR's res through Debian's aapt into target/hdzg.ap_, writes R.java for the
# app and each library package, and writes Robolectric's test_config.properties for this checkout.
set -e
T=$1; FW=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
X=$T/aar-x
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/com/android/tools
mkdir -p "$X" "$T/classes" "$T/test-classes" "$GEN" "$CFG"
RES=(); PKGS=()
unpack() { # aar, classes dir
  local n d; n=$(basename "$1" .aar); d=$X/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    fi
    touch "$d/.done"
  fi
  if [ -f "$d/classes.jar" ] && [ ! -f "$2/.$n" ]; then (cd "$2" && unzip -qo "$d/classes.jar" -x 'META-INF/MANIFEST.MF' && touch ".$n"); fi
  D=$d
}
for a in "$T"/aar/*.aar; do
  unpack "$a" "$T/classes"
  [ -d "$D/res" ] && RES+=(-S "$D/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$D/AndroidManifest.xml" | head -1)")
done
for a in "$T"/aar-test/*.aar; do
  [ -f "$T/aar/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done
aapt package -f -m -J "$GEN" -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${RES[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -I "$FW" -F "$T/hdzg.ap_"
cat > "$CFG/test_config.properties" <<CFGEOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/hdzg.ap_
android_custom_package=com.renviza.hdzg
CFGEOF
