#!/usr/bin/env bash
# Unpacks the module's AARs (target/aar-files, copied there by Maven) into target/aars/<name>, their
# classes into target/classes, so that they stand on the class path. Then compiles the module's resources with Debian's aapt: src/main/res plus the res/ of every unpacked AAR,
# into target/resources.ap_, and writes R for the manifest's package, the AARs' packages and the
# module's extra packages into target/generated-sources/r. A package whose R the sources hold by
# hand keeps that R. Run from the module's directory: aapt.sh <framework-res.apk> [extra:packages]
set -euo pipefail
fw=$1; extra=${2:-}
mkdir -p target/aars target/classes
for d in target/aars/*/; do
  if [ ! -f "target/aar-files/$(basename "$d").aar" ]; then rm -rf "$d"; fi
done
for f in target/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d=target/aars/$(basename "$f" .aar)
  [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "../../../$f")
  # This aapt reads an id only as <item type="id">, not as the newer <id> tag, and takes a format
  # on a framework attribute in a declare-styleable for a second definition of it.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' {} + 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd target/classes && jar xf "../../$j" && rm -rf META-INF); fi
  done
  touch "$d/.done"
done
res=(-S src/main/res)
pkgs=()
for aar in target/aars/*/; do
  if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
IFS=: read -ra more <<< "$extra"
keep=()
for p in "${pkgs[@]}" "${more[@]}"; do
  if [ -n "$p" ] && [ ! -f "src/main/java/${p//.//}/R.java" ]; then keep+=("$p"); fi
done
rm -rf target/generated-sources/r
mkdir -p src/main/res target/generated-sources/r
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$fw" -J target/generated-sources/r -F target/resources.ap_ \
  ${keep[@]:+--extra-packages "$(IFS=:; echo "${keep[*]}")"}
