#!/usr/bin/env bash
# Makes AAR dependencies usable without Gradle or the Android SDK, after maven-dependency-plugin
# copy-dependencies (includeTypes aar, useSubDirectoryPerScope) put them into target/aar/<scope>/*.aar:
#  - unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (main scopes) or target/test-classes
#  - runs aapt once over the app's res + every main AAR's res: R.java for the app and for every AAR
#    package (same ids everywhere) into target/generated-sources/aapt, and the resource apk target/resources.ap_
#  - writes com/android/tools/test_config.properties for Robolectric's binary resources mode
# usage: android-res.sh <basedir> <build dir> <app package>
set -euo pipefail
BASE=$(cd "$1" && pwd)
T=$2
APP_PKG=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] \
  || { echo "android-res: needs 'apt-get install aapt android-framework-res unzip'" >&2; exit 1; }

GEN=$T/generated-sources/aapt
X=$T/aar/exploded
rm -rf "$GEN" "$X"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$GEN" "$X/main" "$X/test"

explode() { # $1 = scope folder with *.aar, $2 = main|test, $3 = class output folder
  local a d j
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=$X/$2/$(basename "$a" .aar)
    unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$3"   # keeps META-INF/*.kotlin_module: kotlinc needs it for top-level functions
    done
  done
  rm -rf "$3/META-INF/MANIFEST.MF" "$3/module-info.class" "$3/META-INF/versions"
}
explode "$T/aar/compile" main "$T/classes"
explode "$T/aar/runtime" main "$T/classes"
explode "$T/aar/test" test "$T/test-classes"

# aapt (v1) does not know aapt2's <id name="x"/> shorthand (lifecycle, savedstate): rewrite it
find "$X/main" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
# utilcodex's ActivityTranslucent style has parent Theme.AppCompat.Light.NoActionBar, but appcompat is not here
find "$X/main" -path '*/res/values*/*.xml' -exec sed -i 's#parent="Theme.AppCompat.Light.NoActionBar"#parent="@android:style/Theme.Material.Light.NoActionBar"#g' {} +

RES_ARGS=(-S "$BASE/src/main/res")   # app first; later -S folders are overlays
PKGS=()
for d in "$X"/main/*/; do
  d=${d%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

APK=$T/resources.ap_
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" --extra-packages "$EXTRA" -F "$APK"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(( ${#RES_ARGS[@]} / 2 )) res folders, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | grep -c .) AAR packages -> $APK"
