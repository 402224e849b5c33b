#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# unpacks the AAR dependencies that maven-dependency-plugin copied to target/aar, jetifies the ones
# built on android.support, puts their classes on the class path (target/classes, or
# target/test-classes for test-only AARs), and runs Debian's aapt over src/main/res and the AARs' res
# to generate R (the app's, the module R packages and each library's) and the resource apk that
# Robolectric loads.
set -euo pipefail
T=$1
FRAMEWORK=$2
APP_PACKAGES=com.lanrotro.basicmodule:com.lanrotro.core:com.lanrotro.mymodule:com.lanrotro.indexmodule:com.lanrotro.loginmodule:com.lanrotro.redenvelope:com.lanrotro.shareprize:com.lanrotro.winprize

mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
packages=$APP_PACKAGES
res_dirs=()
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    classes="$T/classes"
    if [[ $aar == */aar/test/* ]]; then
        [[ -f "$T/aar/main/$name.aar" ]] && continue
        classes="$T/test-classes"
    fi
    dir="$T/aars/$name"
    if [[ ! -f "$dir/.done" ]]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        support=0
        if [[ -f "$dir/classes.jar" && $pkg != androidx.* && $pkg != com.google.android.* ]]; then
            support=$(unzip -p "$dir/classes.jar" | grep -ac 'android/support/v' || true)
        fi
        if [[ $support != 0 ]]; then
            java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$T/aars/$name-jetified.aar"
            unzip -qo "$T/aars/$name-jetified.aar" -d "$dir"
        fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [[ -f $jar ]]; then unzip -qo "$jar" -d "$classes"; fi
        done
        if [[ -d "$dir/res" ]]; then
            # aapt v1 does not read some newer resource syntax.
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr (format="[^"]*" )?name="(android:[^"]*)"( format="[^"]*")?#<attr name="\2"#g' {} +
            find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir/.done"
    fi
    if [[ $classes == "$T/classes" && -d "$dir/res" ]]; then
        res_dirs+=(-S "$dir/res")
    fi
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [[ -n $pkg && -f "$dir/R.txt" && -s "$dir/R.txt" ]] && packages="$packages:$pkg"
done

assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
    --extra-packages "$packages" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
