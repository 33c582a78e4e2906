#!/usr/bin/env bash
# The Android resource step of the Maven build (run by maven-antrun-plugin in the initialize phase):
#  - unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, the class path of the
#    compiler and of the tests (Maven puts no AAR on a class path, and a system-scope jar would have
#    to exist before the build resolves its dependencies);
#  - aapt2 compiles each AAR's res and src/main/res, links them against the framework's resources,
#    and writes the R classes (app and every AAR package) to target/generated-sources/r;
#  - hands the resource apk and the manifest to Robolectric through com/android/tools/test_config.properties.
set -euo pipefail
target=$1 framework=$2
top=$(pwd)
aars=$target/aar flat=$target/res-flat gen=$target/generated-sources/r
mkdir -p "$flat" "$gen" "$target/test-classes/com/android/tools"

if [ ! -f "$aars/.unpacked" ]; then
  mkdir -p "$target/classes"
  for a in "$aars"/*.aar; do
    d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$target/classes" && jar xf "$j"); fi
    done
  done
  rm -rf "$target/classes/META-INF"
  touch "$aars/.unpacked"
fi

overlays=() packages=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$flat/$name.zip" ] || aapt2 compile --dir "$d/res" -o "$flat/$name.zip"
    overlays+=(-R "$flat/$name.zip")
  fi
done
rm -f "$flat/app.zip"
aapt2 compile --dir src/main/res -o "$flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml -o "$target/resources.apk" \
  --java "$gen" --auto-add-overlay --extra-packages "$extra" "${overlays[@]}" -R "$flat/app.zip"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.velrevia.android
PROPS
