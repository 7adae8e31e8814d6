#!/usr/bin/env bash
# Run by Maven at generate-sources (see pom.xml). From the project root it:
#  1. copies src/main/java less build/pending-sources.txt to target/staged-sources;
#  2. unpacks the AARs that Maven copied to target/aar-files: classes to target/classes,
#     res/ to target/aar/NAME/res, normalised so that Debian's aapt reads it;
#  3. links src/main/res and the AARs' res/ with aapt into target/resources.ap_ and writes
#     R.java for the app's package and the libraries' and other R packages;
#  4. writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.ikeyboard.theme.thunder.neon.wolf
# R packages that the code imports beside the app's own (com.tradplus.ads.core and
# com.tradplus.ads.moloco keep the R classes written in src/main/java)
OTHER_R="com.kk.valtara com.kk.valtara.ext com.kk.valtara.tradplus com.bralerix.plugin com.appsflyer com.tradplus.ads.fpangolin com.fyber.inneractive.sdk com.giphy.sdk.ui app.keyboard.resource com.bytedance.sdk.openadsdk"

# 1. staged sources
rm -rf $T/staged-sources && mkdir -p $T/staged-sources
touch build/pending-sources.txt
(cd src/main/java && comm -23 <(find . -type f | sed 's|^\./||' | LC_ALL=C sort) \
    <(grep -v '^#' ../../../build/pending-sources.txt | LC_ALL=C sort) \
  | xargs -r -d '\n' cp --parents -t ../../../$T/staged-sources)

# 2. AARs: unpacked once each, classes copied afresh so that no stale class of the app stays
rm -rf $T/classes $T/kotlin-classes && mkdir -p $T/classes $T/kotlin-classes $T/aar
packages=""
for f in $T/aar-files/*.aar; do
  name=$(basename "$f" .aar); d=$T/aar/$name
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt (v1) knows neither <id>, <macro>, android:lStar nor a redefined android: attr format
      find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>##g' \
        -e 's#<attr name="(android:[A-Za-z]+)" format="[a-z|]+"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
      # ids that a layout names before the layout that declares them
      find "$d/res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
      bash build/macros.sh "$d/res"
      # Debian's framework-res is older than API 31: drop the folders for newer ones
      find "$d/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
    fi
    touch "$d"
  fi
  if [ -f "$d/classes.jar" ]; then
    [ -d "$d/extracted" ] || (mkdir -p "$d/extracted" && unzip -qo "$d/classes.jar" -d "$d/extracted" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true)
    cp -alf "$d/extracted/." $T/classes/
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages $pkg"
  fi
done

# the parcelize compiler plugin, made loadable by kotlin-maven-plugin's compiler
python3 build/relocate.py $T/kotlin-plugins/kotlin-parcelize-compiler.jar $T/kotlin-plugins/parcelize-compiler.jar

# 3. resources
mkdir -p $T/generated-sources/r src/main/res
res_args=(-S src/main/res)
for d in $T/aar/*/res; do [ -n "$(ls -A "$d")" ] && res_args+=(-S "$d"); done
extra=$(echo $packages $OTHER_R | tr ' ' '\n' | grep -v "^$APP_PACKAGE$" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
# android:lStar (API 31) left the styleables above; the libraries read it first, so its index
# points at their own lStar attribute
find $T/generated-sources/r -name R.java -print0 | xargs -0 -r sed -i -E \
  's#^( *)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#'

# 4. Robolectric's test configuration
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
EOF
