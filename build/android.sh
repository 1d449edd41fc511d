#!/usr/bin/env bash
# The Android steps Maven has no plugin for here: unpacks the AARs (classes into the output folder, res for
# aapt), makes R and the resource APK with Debian's aapt, and writes Robolectric's test_config.properties.
# Argument: the build folder.
set -euo pipefail
out=$1
cd "$(dirname "$0")/.."
root=$(pwd)
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"

shopt -s nullglob

res=(-S src/main/res -S stubs/android/res)
libs=()
n=0
for aar in $(tr ':' ' ' < "$out/aars.txt"); do
  n=$((n + 1))
  d="$out/aar/$n-$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    unzip -q -o "$jar" -d "$out/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt v1 (Android 10) reads neither resources for API 30+ nor some newer syntax: rewrite copies.
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:translation[XYZ])"#<attr name="\1"#' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    libs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2):$d/R.txt")
  fi
done

find "$out/classes" -name module-info.class -delete

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

# The app's R gets open inner classes; each library's R extends them, so library code reads the same ids.
appR="$out/generated-sources/r/com/dev/maskdating/R.java"
sed -i 's/public static final class/public static class/' "$appR"
types=$(grep -oE 'public static class [a-z]+' "$appR" | awk '{print $4}')
for lib in "${libs[@]}"; do
  pkg=${lib%%:*}
  [ "$pkg" = com.dev.maskdating ] && continue
  dir="$out/generated-sources/r/${pkg//.//}"
  [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $(awk '{print $2}' "${lib#*:}" | sort -u); do
      grep -qx "$t" <<< "$types" && echo "  public static class $t extends com.dev.maskdating.R.$t {}"
    done
    echo "}"
  } > "$dir/R.java"
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.dev.maskdating
PROPS
