#!/usr/bin/env bash
# Unpacks the library AARs, compiles the app's and the libraries' resources with Debian's aapt (v1)
# into target/resources.ap_, generates R for the app and every library package, compiles those R
# classes into target/classes, and writes the Robolectric test configuration.
# Usage: android-resources.sh <project dir> <build dir>
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X=$OUT/aar-x
RES=$OUT/aar-res
GEN=$OUT/generated-sources/r
mkdir -p "$OUT/classes" "$OUT/test-classes" "$X"

# 1. Unpack each AAR once: its classes (and libs/*.jar) go on the class path through target/classes.
unpack() { # <aar dir> <classes dir>
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ ! -d "$X/$name" ]; then
      mkdir -p "$X/$name"
      unzip -q -o "$aar" -d "$X/$name"
    fi
    for jar in "$X/$name"/classes.jar "$X/$name"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
  done
}
unpack "$OUT/aars" "$OUT/classes"
unpack "$OUT/test-aars" "$OUT/test-classes"

# 2. Copy each library's res/ with the rewrites aapt v1 needs (AAR resources are written for aapt2).
rm -rf "$RES"
mkdir -p "$RES"
RES_ARGS=()
PACKAGES=()
for aar in "$OUT"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$X/$name/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ]; then
    PACKAGES+=("$pkg")
  fi
  [ -d "$X/$name/res" ] || continue
  cp -r "$X/$name/res" "$RES/$name"
  find "$RES/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  find "$RES/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  RES_ARGS+=(-S "$RES/$name")
done

# 3. One resource table for the app and its libraries; R for each package (androidx.recyclerview's
#    R is checked in under src/main/java).
rm -rf "$GEN.new"
mkdir -p "$GEN.new"
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN.new" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"

# 4. Compile the R classes with javac on their own (they are large), only when they changed.
if ! diff -rq "$GEN.new" "$GEN" >/dev/null 2>&1; then
  rm -rf "$GEN"
  mv "$GEN.new" "$GEN"
  find "$GEN" -name R.java > "$OUT/r-sources.txt"
  javac -nowarn -proc:none -encoding UTF-8 -d "$OUT/classes" @"$OUT/r-sources.txt"
else
  rm -rf "$GEN.new"
fi

# 5. Robolectric reads the app's merged resources and manifest from here.
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.pelsanix.appofftimer
EOF
