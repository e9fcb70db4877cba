#!/usr/bin/env bash
# The build's resource step (run by Maven in generate-sources): unpacks the AARs that
# dependency:copy-dependencies put in target/aar (main) and target/aar-test (tests), puts their
# classes on the class path (target/classes, target/test-classes), rewrites the parts of their res
# that Debian's aapt 1 can't read, then runs aapt over the app's res and every AAR's res to make
# the R classes (target/generated-sources/aapt) and the resource package target/app.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar-x
GEN=$T/generated-sources/aapt
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$X" "$GEN" && mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes"

unpack() { # $1 = folder of AARs, $2 = where its classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
}
unpack $T/aar $T/classes
unpack $T/aar-test $T/test-classes

# attrs the API 29 framework declares, to drop newer android: attrs from library styleables
aapt dump resources "$FW" | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $T/fw-attrs.txt

res_args=() ; pkgs=()
for d in "$X"/*/; do
  d=${d%/}
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt 1 can't read resources qualified for API 30 and up
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
  find "$d/res" -name '*.xml' -print0 | xargs -0 -r python3 build/fixres.py $T/fw-attrs.txt
  res_args+=(-S "$d/res")
done

extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.sc.meihaomall$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets) -I "$FW" -J "$GEN" -F $T/app.ap_ --extra-packages "$extra"

# androidx.core's ColorStateListInflaterCompat reads ColorStateListItem_android_lStar
find "$GEN" -name R.java -print0 | xargs -0 grep -l 'ColorStateListItem_lStar' | while read -r f; do
  sed -i 's/^\(\s*public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\)\([0-9]*\);/&\n        public static final int ColorStateListItem_android_lStar=\3;/' "$f"
done
# com.pelroto.rvbanner.lib.R is committed with its ids: no second R for it
rm -f "$GEN/com/pelroto/rvbanner/lib/R.java"
