#!/bin/sh
# Run by Maven in generate-sources. Unpacks the aar dependencies that maven-dependency-plugin copied
# to target/aars (their classes go to target/classes, the test aars' to target/test-classes), then
# runs Debian's aapt once over the app's and the aars' resources: R for every package and the
# resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")"
target="$PWD/target"
framework=/usr/share/android-framework-res/framework-res.apk
res_args=""
packages=""

unpack() { # unpack <aar folder> <classes folder> [res]: with "res", the aars' resources join aapt's
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aars/unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        if [ "$3" = res ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_args="$res_args -S $dir/res"
            package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
            packages="${packages:+$packages:}$package"
        fi
    done
}

unpack "$target/aars/main" "$target/classes" res
unpack "$target/aars/test" "$target/test-classes"

mkdir -p "$target/generated-sources/r"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res $res_args \
    -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$packages" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=uz.mnsh.ussdstart
EOF
