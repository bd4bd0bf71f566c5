#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project root, after
# maven-dependency-plugin copied the AARs to target/aar (app) and target/aar-test (tests only).
# 1) unpack each AAR; its classes.jar goes into target/classes (or target/test-classes)
# 2) aapt compiles res/ + every AAR's res/ into target/app.ap_ and writes R.java for all packages.
set -e
T=$PWD/target
S= ; P=com.cylano.discovery:com.cylano.usercenter:com.cylano.app:com.app.weather
unpack() { # $1 = .aar file, $2 = class output dir; the .aar is removed so that
           # copy-dependencies copies afresh next time and no stale AAR is ever used
  d=${1%.aar}; rm -rf "$d"; mkdir -p "$d" "$2"
  (cd "$d" && jar xf "$1") && rm "$1"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done; true
}
for f in "$T"/aar-test/*.aar; do [ -e "$f" ] && unpack "$f" "$T/test-classes"; done
for f in "$T"/aar/*.aar; do [ -e "$f" ] && unpack "$f" "$T/classes"; done
for d in "$T"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S res $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$P" -J "$T/generated-sources/r" -F "$T/app.ap_"
