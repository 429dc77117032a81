#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs to target/aar.
# 1. copies src/main/java and stubs/ (the library stand-ins; stubs/backend is test code) to target/app-src,
#    less the first commit's files that left-out.txt lists (not yet in the build);
# 2. unpacks every AAR; its classes.jar (+ libs/*.jar) go into target/classes (on every classpath);
# 3. aapt compiles app res + all AAR res into target/resources.ap_ and writes R.java for the app
#    package and for every AAR package that has resources (--extra-packages);
# 4. writes Robolectric's build-system config (com/android/tools/test_config.properties).
set -euo pipefail
T=target
rm -rf $T/app-src $T/aar-x $T/generated-sources/r $T/classes
mkdir -p $T/app-src $T/aar-x/ids/values $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
cp -r src/main/java/. $T/app-src/
if [ -d stubs ]; then cp -r stubs/. $T/app-src/ && rm -rf $T/app-src/backend; fi
sed '/^#/d;/^$/d' left-out.txt | (cd $T/app-src && xargs -r rm -f --)
res=() pkgs=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -om1 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"); fi
done
# aapt1 rejects two aapt2-era spellings: <id name=".."/> and a format= on a framework attr
find $T/aar-x -path '*/res/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[a-z|]*" name="android:#<attr name="android:#g' -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' {} +
# aapt1 does not resolve a forward @id/x reference to an @+id/x later in the same file: predeclare all ids
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar-x/*/res | sort -u \
    | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'; echo '</resources>'; } > $T/aar-x/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -S $T/aar-x/ids -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F $T/resources.ap_
# The .ap_ holds the compiled manifest, so Robolectric needs only this key.
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
