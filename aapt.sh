#!/bin/bash
# Run by the build (pom.xml) after Maven has copied the AARs to target/aars: unpacks each, puts
# its classes on the main (or, for test-scope AARs, the test) class path, and makes R and
# target/resources.ap_ from src/main/res and the AARs' resources with Debian's aapt.
set -e
cd "$(dirname "$0")"
rm -rf target/aar
mkdir -p target/aar
res=()
packages=()
for aar in target/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    mkdir -p "$classes"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ \
    -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")"
