#!/bin/sh
# Builds R.java and the resource APK with Debian's aapt from the app's resources and those of each
# unpacked AAR (libs/target/unpacked), with an R for com.selderix.dialog (its progress dialog uses the app's
# resources through an unqualified R), then tells Robolectric where the resources and manifest are.
set -e
APP=$(cd "$(dirname "$0")" && pwd)
ROOT=$(dirname "$APP")
OUT=$APP/target
mkdir -p "$OUT/generated-sources/r" "$OUT/test-classes/com/android/tools"
RES=""
PKGS=""
for d in "$ROOT"/libs/target/unpacked/*/; do
  if [ -d "$d/res" ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" $RES \
  --extra-packages "com.selderix.dialog${PKGS}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.selderix.appmarket
PROPS
