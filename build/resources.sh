#!/usr/bin/env bash
# Part of the Maven build (run by maven-antrun-plugin in generate-sources):
# puts the classes of the unpacked AARs on the class path (target/classes), links the app's
# resources with the AARs' resources through Debian's aapt into R.java and resources.ap_, and
# writes the config that lets Robolectric load them.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
mkdir -p "$target/classes" "$target/aar-stamps" "$target/aar-res" "$target/generated-sources/r" "$target/test-config/com/android/tools"

# 1. AARs (copied by maven-dependency-plugin) unpacked, their classes onto the class path
for file in "$target"/aar-files/*.aar; do
  dir=$aar/$(basename "$file" .aar)
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
done
for jar in "$aar"/*/classes.jar "$aar"/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  stamp=$target/aar-stamps/$(echo "$jar" | md5sum | cut -c1-12).unzipped
  [ "$stamp" -nt "$jar" ] && continue
  (cd "$target/classes" && unzip -qo "$jar" -x 'META-INF/*') && touch "$stamp"
done

# 2. AAR resources, with <id name="x"/> in values rewritten to what Debian's aapt reads
packages=free.scientific.calculator.t36.ti36.pro.programming:qualatra.common2:com.soltavik.pratty
res_args=()
for dir in "$aar"/*/; do
  name=$(basename "$dir")
  manifest=$dir/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
  [ -n "$pkg" ] && packages=$packages:$pkg
  [ -d "$dir/res" ] || continue
  out=$target/aar-res/$name
  if [ ! -d "$out" ] || [ "$dir/res" -nt "$out" ]; then
    rm -rf "$out" && cp -r "$dir/res" "$out"
    find "$out" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  res_args+=(-S "$out")
done

# 3. R for the app, its other R packages and each library; the resource package Robolectric loads
app_res=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && app_res+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$packages" \
  -M "$base/src/main/AndroidManifest.xml" "${app_res[@]}" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=free.scientific.calculator.t36.ti36.pro
PROPS
