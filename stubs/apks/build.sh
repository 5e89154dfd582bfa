#!/bin/sh
# Builds the tiny APKs the market server stand-in serves: one APK per manifest in this folder
# (apks/<name>/AndroidManifest.xml -> <out>/<name>.apk), with Debian's aapt against the framework
# resources.
# usage: sh apks/build.sh <output folder>
set -e
here=$(dirname "$0")
out=$1
mkdir -p "$out"
for m in "$here"/*/AndroidManifest.xml; do
  name=$(basename "$(dirname "$m")")
  aapt package -f -M "$m" -I /usr/share/android-framework-res/framework-res.apk -F "$out/$name.apk"
done
