#!/usr/bin/env bash
# aar-prep.sh: makes AAR dependencies usable in a plain Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote target/aar/main.classpath (compile+runtime) and target/aar/test.classpath (all scopes).
#
#  1. unpacks every AAR into target/aar/x/<artifact>-<version>/; an AAR (other than androidx and
#     material) whose classes or XML still name android.support.* goes through Jetifier first;
#  2. copies each AAR's classes.jar (and libs/*.jar) into target/classes (AARs reached only in test
#     scope, like androidx.test:monitor, into target/test-classes);
#  3. runs Debian's aapt over src/main/res + every AAR's res/ against Android 10's framework-res.apk:
#     R.java for the app (+ a small R for every library package, see below) into
#     target/generated-sources/aapt, and compiled resources + binary manifest into target/aar/resources.ap_;
#  4. writes com/android/tools/test_config.properties (read by Robolectric's binary-resources mode);
#  5. warns when an AAR's POM names a dependency that pom.xml does not list.
#
# Environment (set in pom.xml): BASE_DIR BUILD_DIR APP_PACKAGE FRAMEWORK_RES JAVA_BIN
# Optional: LIBRARY_R=full makes aapt write a complete R class per library package (--extra-packages)
#           instead of the default small subclasses of the app's R classes.
set -euo pipefail
: "${BASE_DIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}" "${JAVA_BIN:?}"
LIBRARY_R=${LIBRARY_R:-subclass}

W="$BUILD_DIR/aar"
X="$W/x"
GEN="$BUILD_DIR/generated-sources/aapt"
CLASSES="$BUILD_DIR/classes"
TEST_CLASSES="$BUILD_DIR/test-classes"
MANIFEST="$BASE_DIR/src/main/AndroidManifest.xml"
APP_RES="$BASE_DIR/src/main/res"
APP_ASSETS="$BASE_DIR/src/main/assets"

die() { echo "aar-prep: $*" >&2; exit 1; }
command -v aapt >/dev/null || die "aapt not found (apt-get install aapt android-framework-res)"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found (apt-get install android-framework-res)"

unzip_to() { # <zip> <dir>   (file times are kept, so Maven sees no "changed dependency")
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && "$JAVA_BIN/jar" xf "$1"); fi
}
aars_of() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }   # the .aar entries of a class path file
mapfile -t MAIN_AARS < <(aars_of "$W/main.classpath")
mapfile -t ALL_AARS < <(aars_of "$W/test.classpath")
is_main() { local a; for a in "${MAIN_AARS[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }
dir_of() { echo "$X/$(basename "$1" .aar)"; }

# A different set of AARs than last time: drop everything derived from the old set.
{ printf 'main %s\n' "${MAIN_AARS[@]}"; printf 'all %s\n' "${ALL_AARS[@]}"; } > "$W/aars.now"
if ! cmp -s "$W/aars.now" "$W/aars.list"; then
  rm -rf "$X" "$W/jetified" "$CLASSES" "$TEST_CLASSES"
  mv "$W/aars.now" "$W/aars.list"
fi

# ---- 1. unpack (and jetify) -------------------------------------------------------------------------
mkdir -p "$X" "$W/jetified"
NEED_JETIFY=()
for aar in "${ALL_AARS[@]}"; do
  d=$(dir_of "$aar")
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; unzip_to "$aar" "$d"
  if [ -f "$d/classes.jar" ]; then unzip_to "$d/classes.jar" "$d/_classes"; fi
  # androidx and material are never jetified (androidx.core keeps a few android.support.v4 AIDL classes)
  case "$aar" in */androidx/*|*/com/google/android/material/*) touch "$d/.done"; continue ;; esac
  if grep -rlqs 'android/support/' "$d/_classes" \
     || grep -rlqs 'android\.support\.[a-z0-9.]*[A-Z]' "$d/res" "$d/AndroidManifest.xml"; then
    NEED_JETIFY+=("$aar")
  else
    touch "$d/.done"
  fi
done
if [ ${#NEED_JETIFY[@]} -gt 0 ]; then
  args=()
  for aar in "${NEED_JETIFY[@]}"; do args+=("$aar" "$W/jetified/$(basename "$aar")"); done
  echo "aar-prep: jetifying ${NEED_JETIFY[*]##*/}"
  "$JAVA_BIN/java" -cp "$BUILD_DIR/tools/jetifier/*" "$BASE_DIR/tools/Jetify.java" "${args[@]}"
  for aar in "${NEED_JETIFY[@]}"; do
    d=$(dir_of "$aar")
    rm -rf "$d"; unzip_to "$W/jetified/$(basename "$aar")" "$d"
    if [ -f "$d/classes.jar" ]; then unzip_to "$d/classes.jar" "$d/_classes"; fi
    if grep -rlqs 'android/support/' "$d/_classes"; then
      echo "aar-prep: WARNING $(basename "$aar") still names android.support after Jetifier" >&2
    fi
    touch "$d/.done"
  done
fi

# ---- 2. classes onto the class paths (once per clean target/classes) ---------------------------------
if [ ! -f "$CLASSES/.aar-classes" ] || [ ! -f "$TEST_CLASSES/.aar-classes" ]; then
  mkdir -p "$CLASSES" "$TEST_CLASSES"
  for aar in "${ALL_AARS[@]}"; do
    d=$(dir_of "$aar")
    if is_main "$aar"; then dest="$CLASSES"; else dest="$TEST_CLASSES"; fi
    if [ -d "$d/_classes" ]; then cp -Rp "$d/_classes/." "$dest/"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip_to "$j" "$dest"; fi; done
  done
  rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"
  touch "$CLASSES/.aar-classes" "$TEST_CLASSES/.aar-classes"
fi

# ---- 3. aapt ------------------------------------------------------------------------------------
# Gradle's aapt2 accepts two things that Debian's aapt (v1) rejects; both are worked around here:
#  - a format on a framework attribute inside <declare-styleable> in library res (constraintlayout 2.x:
#    <attr format="float" name="android:alpha"/> -> 'Attribute "android:alpha" has already been defined')
fix_values() {
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g'
}
#  - a layout that uses @id/x above the line that creates it with @+id/x: declare every @+id up front
mkdir -p "$W/ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$APP_RES" 2>/dev/null || true; } | sed 's|@+id/||' | sort -u \
    | sed 's|.*|    <item type="id" name="&" />|'
  echo '</resources>'; } > "$W/ids/values/ids_all.xml"

RES_ARGS=(-S "$APP_RES" -S "$W/ids")  # first -S wins; later ones are overlays (app, then libraries in pom order)
PKGS=()
rm -rf "$W/assets"; mkdir -p "$W/assets"
if [ -d "$APP_ASSETS" ]; then cp -R "$APP_ASSETS/." "$W/assets/"; fi
for aar in "${MAIN_AARS[@]}"; do
  d=$(dir_of "$aar")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then fix_values "$d/res"; RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -Rn "$d/assets/." "$W/assets/"; fi
  # a library needs an R class when its code reads resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then PKGS+=("$p"); fi
  fi
done
mapfile -t PKGS < <(printf '%s\n' "${PKGS[@]}" | sort -u)

OUT="$W/gen"; rm -rf "$OUT"; mkdir -p "$OUT"
EXTRA=()
if [ "$LIBRARY_R" = full ] && [ ${#PKGS[@]} -gt 0 ]; then EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" -A "$W/assets" \
  --custom-package "$APP_PACKAGE" "${EXTRA[@]}" -J "$OUT" -F "$W/resources.ap_"

if [ "$LIBRARY_R" != full ]; then
  # Library code reads its resources through its own R (getstatic androidx/appcompat/R$attr.x). The JVM
  # resolves a static field through superclasses, so each library R$type just extends the app's R$type
  # (made non-final) instead of repeating every field: some 40 lines instead of 2 MB per library.
  APP_R="$OUT/${APP_PACKAGE//.//}/R.java"
  sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$APP_R"
  TYPES=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$APP_R")
  for p in "${PKGS[@]}"; do
    mkdir -p "$OUT/${p//.//}"
    { echo "/* generated by tools/aar-prep.sh: resources of package $p are the app's */"
      echo "package $p;"; echo; echo "public final class R {"; echo "    private R() {}"
      for t in $TYPES; do echo "    public static final class $t extends $APP_PACKAGE.R.$t {}"; done
      echo "}"; } > "$OUT/${p//.//}/R.java"
  done
fi
# replace the sources only when they changed, so that an unchanged build compiles nothing
mkdir -p "$(dirname "$GEN")"
if ! diff -rq "$OUT" "$GEN" >/dev/null 2>&1; then rm -rf "$GEN"; mv "$OUT" "$GEN"; else rm -rf "$OUT"; fi

# ---- 4. Robolectric: binary resources from the apk aapt just wrote --------------------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PACKAGE
EOF

# ---- 5. POM completeness check (each AAR in pom.xml carries a wildcard exclusion) -----------------
pom_deps() { # compile/runtime, non-optional dependencies of a POM as group:artifact
  awk '
    /<dependencyManagement>/ {dm=1} /<\/dependencyManagement>/ {dm=0}
    /<exclusions>/ {ex=1} /<\/exclusions>/ {ex=0; next}
    dm || ex {next}
    /<dependency>/ {in_d=1; g=a=s=o=""; next}
    in_d && /<groupId>/    {g=$0; gsub(/.*<groupId>|<\/groupId>.*/,"",g)}
    in_d && /<artifactId>/ {a=$0; gsub(/.*<artifactId>|<\/artifactId>.*/,"",a)}
    in_d && /<scope>/      {s=$0; gsub(/.*<scope>|<\/scope>.*/,"",s)}
    in_d && /<optional>/   {o=$0; gsub(/.*<optional>|<\/optional>.*/,"",o)}
    /<\/dependency>/ && in_d {in_d=0; if (s!="test" && s!="provided" && o!="true") print g":"a}
  ' "$1"
}
ALL_CP=$(tr ':' '\n' < "$W/test.classpath")
for aar in "${MAIN_AARS[@]}"; do
  pom="${aar%.aar}.pom"; [ -f "$pom" ] || continue
  for ga in $(pom_deps "$pom"); do
    g=${ga%%:*}; a=${ga#*:}
    case "$g" in com.android.support|android.arch.*) continue ;; esac   # Jetifier maps these to androidx
    grep -q "/${g//.//}/$a/" <<<"$ALL_CP" \
      || echo "aar-prep: WARNING $(basename "$aar") needs $ga, which pom.xml does not list" >&2
  done
done
echo "aar-prep: ${#MAIN_AARS[@]} AARs (+$(( ${#ALL_AARS[@]} - ${#MAIN_AARS[@]} )) test-only)," \
     "$(( ${#RES_ARGS[@]} / 2 - 2 )) with res, R for $APP_PACKAGE + ${#PKGS[@]} library packages ($LIBRARY_R)"
