#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: each classes.jar goes into
# target/classes (on the Kotlin, Java and test class paths), each res/ is packaged by Debian's aapt
# with the app's own into target/resources.apk, which makes com.ixratec.momo.R and the AARs' R
# classes. Robolectric reads that apk through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
aars=$target/aar
classes=$target/classes
work=$target/aar-unpacked
gen=$target/generated-sources/r
mkdir -p "$classes" "$work" "$gen" "$target/test-classes/com/android/tools"
stamp=$work/.done
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$work"; mkdir -p "$work"
  packages=()
  resdirs=()
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
    if [ -f "$dir/classes.jar" ]; then
      (cd "$classes" && unzip -q -o "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
      # Debian's aapt is old: it wants <item type="id"> and knows no android:lStar.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<item name="android:lStar"[^>]*>[^<]*</item>##g' -e 's#<attr name="android:lStar"[^>]*/>##g' {} +
      find "$dir/res" -name '*.xml' -exec sed -i -E 's# android:lStar="[^"]*"##g' {} +
      resdirs+=(-S "$dir/res")
      pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
  extra=$(IFS=:; echo "${packages[*]}")
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$gen" -F "$target/resources.apk"
  touch "$stamp"
fi
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.ixratec.momo
PROPS
