#!/bin/bash
# Unpacks each AAR (its classes into the build's classes) and links the app's res with the AARs' res
# into $t/resources.ap_ and R.java files (Debian's aapt2, against framework-res.apk), then tells
# Robolectric where they are. Argument: the build directory. The served cn.jzvd.JzvdStd is left out
# (stubs/cn/jzvd/JzvdStd.java stands for the patched one the app calls).
set -e
t=${1:-target}; app=$(cd "$(dirname "$0")/.." && pwd)
rm -rf $t/aar $t/classes/cn/jzvd/JzvdStd*; mkdir -p $t/classes
for f in $t/aars/*.aar; do d=$t/aar/$(basename $f .aar); mkdir -p $d; unzip -qo $f -d $d; [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x "META-INF/*" "cn/jzvd/JzvdStd*"; done
rm -rf $t/flat $t/generated-sources/r; mkdir -p $t/flat $t/generated-sources/r
R=""; pk=""
for d in $t/aar/*/; do
  [ -d $d/res ] || continue
  n=$(basename $d); aapt2 compile --dir $d/res -o $t/flat/$n.zip; R="$R -R $t/flat/$n.zip"
  pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt2 compile --dir $app/src/main/res -o $t/flat/app.zip
aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest $app/src/main/AndroidManifest.xml \
  $R $t/flat/app.zip --auto-add-overlay --java $t/generated-sources/r --extra-packages ${pk#:}
mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.fenroro.smilingwarrior\n' \
  "$app/src/main/AndroidManifest.xml" "$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
