set -e; T=$PWD/target; S=; P=
mkdir -p $T/r $T/test-classes/com/android/tools
for a in $T/dependency/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] || continue
  find $d/res -path '*/values*.xml' -exec sed -i 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#' {} +
  S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F $T/res.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $T/res.apk $PWD/src/main/AndroidManifest.xml > $T/test-classes/com/android/tools/test_config.properties
