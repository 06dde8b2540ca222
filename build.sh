#!/bin/bash
# Run by Maven before compiling (exec-maven-plugin): unpacks the AARs that Maven copied to
# target/aar, makes R with Debian's aapt and builds the native stand-in libsasa.so.
# Argument: the JDK's home, for the JNI headers.
set -e
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-x $t/r
mkdir -p $t/classes $t/r $t/native
res="-S src/main/res -S stubs/res"
packages=com.google.android.gms.ads:com.facebook.ads:com.google.android.ads.nativetemplates
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
        # aapt v1 knows no <id name="x"/> shorthand.
        find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res="$res -S $d/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml $res --extra-packages "$packages" -J $t/r -F $t/resources.ap_
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" stubs/sasa.c -o $t/native/libsasa.so
