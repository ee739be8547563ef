#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied every AAR to target/aar/main (compile+runtime) and target/aar/test (test only)).
#  1. jetify AARs still written against android.support.* (Jetifier jars in target/jetifier)
#  2. unzip each AAR to target/aar/<scope>/<name>/, its classes.jar + libs/*.jar into target/classes (test: target/test-classes)
#  3. aapt v1: app res + every AAR's res -> target/generated-sources/r/**/R.java (app + each AAR package, same ids)
#     and target/android/resources.ap_ (resources.arsc, compiled xml, assets, binary manifest)
#  4. target/test-classes/com/android/tools/test_config.properties -> Robolectric loads that .ap_
# Usage: android-res.sh <basedir> <build-dir> <AndroidManifest.xml> <res-dir> <assets-dir> [extra R packages, a:b:c]
set -euo pipefail
base=$1 out=$2 manifest=$3 res=$4 assets=$5 more_pkgs=${6:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for t in aapt unzip perl java; do
  command -v $t >/dev/null || { echo "android-res.sh: $t not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-res.sh: $framework not found: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$out/aar/main" "$out/aar/test"

manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'; }

# 0. the set of AARs changed (a version bump)? then drop what older runs unpacked, classes included
names=$(cd "$out/aar" && ls main/*.aar test/*.aar 2>/dev/null | grep -v '\.jetified\.aar$' || true)
if [ "$names" != "$(cat "$out/aar/.names" 2>/dev/null || true)" ]; then
  rm -rf "$out/classes" "$out/test-classes" "$out"/aar/main/*/ "$out"/aar/test/*/
  for j in "$out"/aar/*/*.jetified.aar; do [ -e "$j" ] || continue; [ -e "${j%.jetified.aar}.aar" ] || rm -f "$j"; done
fi

# 1. Jetifier, all AARs in one JVM: x.aar -> x.jetified.aar (AndroidX artifacts themselves are left alone)
pairs=()
for f in "$out"/aar/*/*.aar; do
  [ -e "$f" ] || continue
  case "${f##*/}" in *.jetified.aar|androidx.*|com.google.android.material.*) continue;; esac
  j=${f%.aar}.jetified.aar
  if [ -e "$j" ] && [ "$j" -nt "$f" ]; then continue; fi
  rm -rf "$out/aar/.probe"; unzip -q -o "$f" 'classes.jar' 'libs/*.jar' -d "$out/aar/.probe" 2>/dev/null || true
  # grep -c reads the whole stream (grep -q would SIGPIPE unzip, and pipefail would turn a hit into a miss)
  hits=$(for c in "$out"/aar/.probe/classes.jar "$out"/aar/.probe/libs/*.jar; do [ -f "$c" ] && unzip -p "$c"; done | grep -ac 'android/support/' || true)
  if [ "${hits:-0}" != 0 ]; then pairs+=("$f" "$j"); echo "jetifying ${f##*/}"; fi
done
rm -rf "$out/aar/.probe"
if [ ${#pairs[@]} -gt 0 ]; then java -cp "$out/jetifier/*" "$base/build/Jetify.java" "${pairs[@]}"; fi

# AAR res is written for aapt2: rewrite the few forms that aapt v1 rejects (in the unpacked copy only)
fix_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;             # <id name="x"/>
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;   # format= on an android: attr
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  '
  # aapt2 takes @id/x before any @+id/x declares it; aapt v1 does not: declare on use
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

# 2. unzip (only when the .aar is newer than its folder) and merge the classes
unpack() { # $1 = folder of .aar files, $2 = class output folder
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    case "$f" in *.jetified.aar) continue;; esac
    d=${f%.aar}
    if [ -e "$d.jetified.aar" ]; then f=$d.jetified.aar; fi
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; unzip -q -o "$f" -d "$d"; fix_res "$d/res"
    fi
    for c in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$c" ]; then unzip -q -o "$c" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$out/aar/main" "$out/classes"
unpack "$out/aar/test" "$out/test-classes"
printf '%s' "$names" > "$out/aar/.names"

# 3. one aapt run: app res first (wins), then every AAR's res as overlays
lib_res=() pkgs=()
for d in "$out"/aar/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  has_res=false
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then has_res=true; lib_res+=(-S "$d/res"); fi
  # the AAR's code uses <its package>.R when its R.txt is not empty (or it has res but no R.txt)
  if [ -s "$d/R.txt" ] || { [ ! -e "$d/R.txt" ] && $has_res; }; then
    p=$(manifest_package "$d/AndroidManifest.xml"); if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
if [ -n "$more_pkgs" ]; then IFS=: read -r -a more <<< "$more_pkgs"; pkgs+=("${more[@]}"); fi  # e.g. the app's own library modules
# a package whose R classes are already in the sources (decompiled R.java / R$string.java ...) gets none from aapt:
# javac would reject the second R$string ("class R$string is public, should be declared in a file named R$string.java")
kept=()
for p in "${pkgs[@]}"; do
  if compgen -G "$base/src/main/java/${p//.//}/R.java" >/dev/null || compgen -G "$base/src/main/java/${p//.//}/R\$*.java" >/dev/null; then
    echo "aapt: no R for $p (its R classes are in src/main/java)"
  else kept+=("$p"); fi
done
pkgs=("${kept[@]}")
extra=(); if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
assets_arg=(); if [ -d "$assets" ]; then assets_arg=(-A "$assets"); fi
app_res=(); if [ -d "$res" ]; then app_res=(-S "$res"); fi
# the placeholder art and the background tune are drawn here, not kept in git
rm -rf "$out/generated-res"; java -Djava.awt.headless=true "$base/build/Placeholders.java" "$out/generated-res"
app_res+=(-S "$out/generated-res")
gen=$out/generated-sources/r apk=$out/android/resources.ap_
rm -rf "$gen"; mkdir -p "$gen" "$out/android"
echo "aapt: app res + $(( ${#lib_res[@]} / 2 )) AAR res folders; R for $(manifest_package "$manifest") + ${#pkgs[@]} AAR packages"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${app_res[@]}" "${lib_res[@]}" "${assets_arg[@]}" \
  -I "$framework" -J "$gen" -F "$apk" "${extra[@]}"

# 4. what Robolectric 4.18.1 reads (DefaultManifestFactory): merged manifest, resource apk, package
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$(manifest_package "$manifest")
PROPS
