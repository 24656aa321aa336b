#!/bin/sh
# Unpacks the AARs that Maven copied: classes into target/classes, res into target/aars/ex; then
# aapt makes the R classes (the app's and each library's) and target/resources.ap_ for Robolectric.
set -e
t=target; cd $t/aars
for f in *.aar; do n=${f%.aar}; mkdir -p ex/$n; unzip -oq $f -d ex/$n classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true
  [ -f ex/$n/classes.jar ] && unzip -oq ex/$n/classes.jar -d ../classes; done
# Kotlin module files of one name (core_release.kotlin_module) overwrite each other: each AAR's own
# is also kept under the AAR's name, so every library's top-level functions stay visible.
for d in ex/*; do [ -f $d/classes.jar ] || continue; for m in $(unzip -Z1 $d/classes.jar 'META-INF/*.kotlin_module' 2>/dev/null); do
  unzip -p $d/classes.jar $m > ../classes/META-INF/${d#ex/}-${m#META-INF/}; done; done
grep -rlZ '<id ' ex/*/res/values* 2>/dev/null | xargs -0 -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
find ex -path '*/res/*' -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -prune -exec rm -rf {} +  # aapt knows API 29 at most
grep -rlZ 'android:lStar' ex 2>/dev/null | xargs -0 -r sed -i '/android:lStar/d'
python3 ../../build/aapt_macros.py ex  # aapt 1 reads no <macro> and no attribute named twice in one styleable
pk=""; sargs=""
for d in ex/*; do p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && pk="$pk:$p"; [ -d $d/res ] && sargs="$sargs -S $t/aars/$d/res"; done
cd ../..
mkdir -p $t/generated-sources/r
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"  # the app's assets go into the apk too
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -F $t/resources.ap_ -M src/main/AndroidManifest.xml -S src/main/res $assets $sargs -I /usr/share/android-framework-res/framework-res.apk --extra-packages app$pk
mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.velnedex.common.android\n' "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
