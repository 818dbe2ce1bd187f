#!/usr/bin/env bash
# Unpacks the AAR files that maven-dependency-plugin copied, puts their classes on the class path
# (classes.jar and libs/*.jar unzipped into the output folder), and for "main" runs Debian's aapt:
# R classes for the app and for every library with resources, plus the compiled resources (.ap_).
# usage: android-prep.sh main <aar files dir> <classes dir> <target dir> <app package> <manifest> <res dir> <framework-res.apk>
#        android-prep.sh test <aar files dir> <classes dir>
set -euo pipefail
MODE=$1; FILES=$2; CLASSES=$3
UNPACKED=$FILES.unpacked
rm -rf "$UNPACKED"; mkdir -p "$UNPACKED" "$CLASSES"
n=0
if [ -d "$FILES" ]; then
  for aar in $(cd "$FILES" && find . -name '*.aar' | sort); do
    d="$UNPACKED/${aar%.aar}"; mkdir -p "$d"
    unzip -q -o "$FILES/$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
    n=$((n+1))
  done
fi
echo "android-prep($MODE): $n AARs unpacked into $CLASSES"
[ "$MODE" = main ] || exit 0

# AARs that POMs name as jar reach the class path through the bridge (their classes.jar); for their
# resources, unpack the same AARs (non-test scopes, versions as resolved) from the local repository
BRIDGE_LIST=${9:-}; LOCAL=${10:-}
if [ -n "$BRIDGE_LIST" ] && [ -f "$BRIDGE_LIST" ]; then
  grep -vE ':test$' "$BRIDGE_LIST" | while IFS=: read -r g a v scope; do
    ls -d "$UNPACKED/${g//.//}/$a/"*/ >/dev/null 2>&1 && continue     # already unpacked (aar-typed reference)
    d="$UNPACKED/${g//.//}/$a/$v/$a-$v"; mkdir -p "$d"
    unzip -q -o "$LOCAL/${g//.//}/$a/$v/$a-$v.aar" -d "$d" 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  done
fi

TARGET=$4; PKG=$5; MANIFEST=$6; RES=$7; FRAMEWORK=$8
GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
args=(); pkgs=()
for m in $(find "$UNPACKED" -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  [ -s "$d/R.txt" ] || continue                      # library without resources: no R class needed
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  if [ -d "$d/res" ]; then
    # AARs are written for aapt2; Debian's aapt (v1) wants <item type="id"> instead of <id>
    # Debian's framework-res.apk (API 29) has no android:lStar (API 31): drop it from colour state lists
    find "$d/res" -path '*/color*/*.xml' -exec sed -i -E 's#[[:space:]]android:lStar="[^"]*"##g' {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$d/res")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$RES" "${args[@]}" -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages "$extra" -F "$TARGET/resources.ap_"
echo "aapt: R for $PKG + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages from $((${#args[@]}/2)) AAR res folders -> $TARGET/resources.ap_"
