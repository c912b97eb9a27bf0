#!/usr/bin/env bash
# Android build steps Maven can't do. Run by exec-maven-plugin in generate-sources,
# after dependency:copy-dependencies put every AAR in target/aars/main (compile+runtime)
# and target/aars/test (test scope, e.g. androidx.test:monitor).
#  1. unpack each AAR; its classes.jar (+ libs/*.jar) go into target/classes
#     (main) or target/test-classes (test), which are on javac's and surefire's class path;
#  2. aapt v1: R.java (final ids) for the app and for each library package whose R is
#     referenced, plus the binary resource table target/resources.ap_;
#     AndroidX AARs (only there for utilcode's classes) give R classes but no res;
#  3. BuildConfig.java; Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
attr() { sed -n "s/.*$1=\"\([^\"]*\)\".*/\1/p" "$2" | head -1; }

if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prep: installing aapt + android-framework-res with apt-get" >&2
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi

unpack() { # $1: dir of *.aar  $2: class output dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes

for d in $T/aars/main/*/; do unzip -p "$d/classes.jar"; done > $T/aars/classes.bin
res=(-S src/main/res) pkgs=()
rm -rf $T/merged-assets && mkdir -p $T/merged-assets
if [ -d src/main/assets ]; then cp -r src/main/assets/. $T/merged-assets/; fi
for d in $T/aars/main/*/; do
  case "$d" in
    */main/androidx.*) ;;
    *) if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi ;;
  esac
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." $T/merged-assets/; fi
  pkg=$(attr package "$d/AndroidManifest.xml")
  if grep -qaF "${pkg//.//}/R\$" $T/aars/classes.bin || grep -rqF "$pkg.R" src/main/java stubs/java; then
    pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

gen=$T/generated-sources/r
rm -rf $gen && mkdir -p $gen
aapt package -f -m --auto-add-overlay -M $MANIFEST "${res[@]}" -A $T/merged-assets \
  -I "$FW" -J $gen -F $T/resources.ap_ --extra-packages "$extra"

app=$(attr package $MANIFEST)
cat > $gen/${app//.//}/BuildConfig.java <<JAVA
package $app;
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$app";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = $(attr versionCode $MANIFEST | grep . || echo 1);
  public static final String VERSION_NAME = "$(attr versionName $MANIFEST | grep . || echo 1.0)";
}
JAVA

# Robolectric 4.18.1 (DefaultManifestFactory) reads these three keys; no merged res dir.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$app
PROPS
