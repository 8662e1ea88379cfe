#!/usr/bin/env bash
# Resources for the build, run by Maven in generate-sources (pom.xml, antrun):
# unpacks the AARs that copy-dependencies put in target/aar-zips, makes their res readable for
# Debian's aapt (aapt1), runs aapt for the app and every library's R, puts the AARs' classes in
# target/classes and tells Robolectric where the manifest and the packed resources are.
set -euo pipefail
FRAMEWORK="$1"
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/aapt $T/test-classes/com/android/tools

for zip in $T/aar-zips/*.aar; do
  name=$(basename "$zip" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$zip" -d "$dir"
  if [ -d "$dir/res" ]; then
    # aapt1 knows no resource folders above -v29
    find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'module-info.class' 'META-INF/versions/*'
  done
  touch "$dir/.done"
done

# android:lStar (API 31) for androidx.core, which the framework apk here does not define
FW=$T/fwext
if [ ! -f $FW.apk ]; then
  mkdir -p $FW/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $FW/AndroidManifest.xml
  cat > $FW/res/values/attrs.xml <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M $FW/AndroidManifest.xml -S $FW/res -I "$FRAMEWORK" -F $FW.apk 2>/dev/null
fi

RES=() ; PKGS=com.altevio.minexhash
for dir in $(ls -d $T/aar/*/ | sort); do
  [ -d "$dir/res" ] && RES+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" -A src/main/assets -A stubs/assets -I "$FRAMEWORK" -I $FW.apk \
  -F $T/minexhash.ap_ -J $T/generated-sources/aapt --extra-packages "$PKGS"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/minexhash.ap_
android_custom_package=com.altevio.minexhash
PROPS
