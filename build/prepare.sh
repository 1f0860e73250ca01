#!/usr/bin/env bash
# Build step run by the pom (maven-antrun-plugin, generate-sources): unpacks the Android libraries
# (AARs) that Maven copied to target/aars, puts their classes into target/classes (test-only ones
# into target/test-classes), then runs aapt: R for the app, every module package and every library
# that carries resources, and target/resources.ap_, the binary resources Robolectric reads.
set -euo pipefail
T=$1
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar, classes dir
    local n d
    n=$(basename "$1" .aar); d="$T/aar/$n"
    [ -f "$d/AndroidManifest.xml" ] || { mkdir -p "$d"; unzip -qo "$1" -d "$d"; }
    if [ "$n" = arouter-api ]; then
        unzip -qo "$T/arouter-api-jetified.jar" -d "$2" -x 'META-INF/*'
    elif [ -f "$d/classes.jar" ]; then
        unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
    fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'; done
    return 0
}
mkdir -p "$T/classes" "$T/test-classes"
for a in "$T"/aars/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/test-aars/*.aar; do unpack "$a" "$T/test-classes"; done

# Only the result API (androidx.activity.result) of activity 1.2, which 1.1.0 lacks: PictureSelector names it
mkdir -p "$T/aar/activity-result" && unzip -qo "$T/extra-aars/activity.aar" classes.jar -d "$T/aar/activity-result"
unzip -qo "$T/aar/activity-result/classes.jar" 'androidx/activity/result/*' -d "$T/classes"

res=(-S src/main/res)
packages=com.elrivio.module_skeleton:com.elrivio.module_common_fragment:com.elrivio.module_community:com.elrivio.module_customer_homepage:com.elrivio.module_customer_lawyerpool:com.elrivio.module_customer_message:com.elrivio.module_customer_mine
for a in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$a" .aar)"
    [ -d "$d/res" ] || continue
    res+=(-S "$d/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" \
    $( [ -d src/main/assets ] && echo "-A src/main/assets" ) --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/resources.ap_"
