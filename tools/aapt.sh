#!/bin/bash
# Compiles the app's and the main-scope AARs' resources with Debian's aapt (linked against the API 29
# framework-res.apk); writes one R for the app and one for every AAR package (same ids), and
# Robolectric's test_config.properties pointing at the built resources.ap_.
set -euo pipefail
BASE="$1"; T="$BASE/target"; APP_PKG=com.zalreren.redenvelope
FW=/usr/share/android-framework-res/framework-res.apk
args=(-S "$BASE/src/main/res"); pk=()
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pk+=("$p")
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${args[@]}" \
  -A "$BASE/src/main/assets" -I "$FW" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$T/resources.ap_" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
