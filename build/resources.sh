#!/bin/sh
# Unpacks the AndroidX and Play services AARs onto the class paths and has Debian's aapt make R
# and the resource apk (target/app.ap_) from src/main/res and the AARs' resources.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
RES=""
PKGS=""
for dir in aar aar-test; do
  [ -d "$T/$dir" ] || continue
  dest="$T/classes"
  [ "$dir" = aar-test ] && dest="$T/test-classes"
  for a in "$T/$dir"/*.aar; do
    [ -f "$a" ] || continue
    name=$(basename "$a" .aar)
    x="$T/aar-x/$name"
    mkdir -p "$x"
    (cd "$x" && jar xf "$(readlink -f "../../$dir/$name.aar")")
    for j in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -f "$j" ] || continue
      abs=$(readlink -f "$j")
      (cd "$dest" && jar xf "$abs")
    done
    if [ "$dir" = aar ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      # aapt 1 does not know the <id name="..."/> shorthand
      find "$x/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
      RES="$RES -S $x/res"
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)
      PKGS="$PKGS${PKGS:+:}$pkg"
    fi
  done
done
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$PKGS" -F "$T/app.ap_"
