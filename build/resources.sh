#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by pom.xml in generate-sources:
# - the AARs that copy-dependencies put in target/aar: their classes go into target/classes
#   (test-only ones into target/test-classes), their res folders are made readable for aapt v1;
# - aapt compiles the manifest, src/main/res (ids pinned by res/values/public.xml), the AARs' res
#   into target/resources.ap_, which Robolectric loads, and src/main/assets into it;
# - one R class per AAR package into target/generated-sources/r; the R classes that src/main/java
#   holds are not generated again.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
ex=$t/aar-exploded
gen=$t/generated-sources/r
rm -rf "$ex" "$gen"
mkdir -p "$ex" "$gen" "$t/classes" "$t/test-classes"

res=()
pkgs=()
for aar in "$t"/aar/main/*.aar; do
    d=$ex/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$d/res" ]; then
        # aapt v1 rewrites: <id> tags, format= on android: attrs, and android:lStar (API 31).
        find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
            s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
            s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
            s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g;
            s/\s*android:lStar="[^"]*"//g;
            s/<attr name="android:lStar"\s*\/>//g;'
        res+=(-S "$d/res")
    fi
done
for aar in "$t"/aar/test/*.aar; do
    [ -f "$t/aar/main/$(basename "$aar")" ] && continue
    d=$ex/test-$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" \
    -J "$gen" -F "$t/resources.ap_" \
    --extra-packages "$extra"

# Assets go in apart: aapt refuses names that differ only in case, as typeface/ holds.
jar uMf "$t/resources.ap_" -C src/main assets

# The committed R classes stay the only ones of their packages.
for pkg in com.tech.ledscreen io.solvario.basic.core androidx.cardview androidx.recyclerview; do
    rm -f "$gen/${pkg//.//}/R.java"
done
# core reads this styleable index, which the lStar rewrite above removed.
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e \
    's/(public static final int ColorStateListItem_lStar = (\d+);)/$1\n        public static final int ColorStateListItem_android_lStar = $2;/'
