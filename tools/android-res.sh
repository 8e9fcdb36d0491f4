#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), cwd = project basedir.
#  1. unpacks each AAR copied by maven-dependency-plugin (target/aars/{compile,test}):
#     classes.jar + libs/*.jar -> target/classes (main) or target/test-classes (test)
#  2. edits a copy of each AAR's res/ so that aapt (v1) against API 29's framework-res.apk accepts it
#  3. one Debian aapt run: app res + all AAR res -> target/resources.ap_ + the app's R.java,
#     then a small R.java per library package whose R.<type> classes extend the app's
# Usage: android-res.sh /usr/share/android-framework-res/framework-res.apk
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=29                      # API level of Debian's framework-res.apk
T=target
X=$T/aar-x                      # unpacked AARs, one folder each
mkdir -p "$X" $T/classes $T/test-classes

# attribute names that API 29's framework knows
fw_attrs=$T/framework-attrs.txt
[ -s $fw_attrs ] || aapt dump resources "$FRAMEWORK" \
  | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $fw_attrs
ANYFMT='reference|string|integer|boolean|color|float|dimension|fraction'

res_args=()
pkgs=()
for scopedir in $T/aars/*/; do            # compile/, runtime/, test/ (useSubDirectoryPerScope)
  [ "$(basename "$scopedir")" = test ] && out=$T/test-classes || out=$T/classes
  for aar in "$scopedir"*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$X/$name
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && unzip -qo "$OLDPWD/$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 2>/dev/null || true)
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out"
      done
      if [ -d "$d/res" ]; then
        # aapt2-only syntax/leniency that aapt (v1) rejects, fixed with sed (one pass per file kind):
        #  - <id name="x"/> shorthand                -> <item type="id" name="x"/>
        #  - <attr format=".." name="android:x"/>     -> <attr name="android:x"/> (no redefining framework attrs)
        #  - <dimen name="x">30%</dimen>              -> <item name="x" type="dimen">30%</item>
        #  - <macro name="m">v</macro> (material 1.8+) -> inline v wherever @macro/m is used, drop the macros
        #  - forward reference @id/x to an id created later in the file by @+id/x -> @+id/x (outside values/)
        cat > "$d/values.sed" <<'SED'
s/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g
s/<attr format="[^"]*" name="android:/<attr name="android:/g
s/<dimen name="\([^"]*\)">\([^<]*%\)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g
/<macro /d
SED
        echo 's/"@id\//"@+id\//g' > "$d/other.sed"
        find "$d/res" -path '*/values*/*.xml' -exec cat {} + \
          | sed -n 's/.*<macro name="\([^"]*\)">\([^<]*\)<\/macro>.*/s|@macro\/\1<|\2<|g\ns|@macro\/\1"|\2"|g/p' \
          > "$d/macros.sed"
        #  - framework attrs newer than API 29 still used outside -v30+ folders (android:lStar, API 31):
        #    in a styleable  <attr name="android:X"/> -> <attr name="android_X" format=".."/>, an app attr
        #    that keeps the R.styleable.Foo_android_X field the library bytecode reads (deleting it
        #    gives NoSuchFieldError: ColorStateListItem_android_lStar at runtime); it never has a value.
        #    Style items <item name="android:X"> and XML attributes android:X="" are dropped.
        for A in $(grep -rhoE '(name="android:[A-Za-z0-9_]+")|( android:[A-Za-z0-9_]+=)' "$d/res" \
                   | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - $fw_attrs); do
          echo "s/<attr name=\"android:$A\"\/>/<attr name=\"android_$A\" format=\"$ANYFMT\"\/>/g" >> "$d/values.sed"
          echo "/<item name=\"android:$A\">[^<]*<\/item>/d" >> "$d/values.sed"
          echo "s/ android:$A=\"[^\"]*\"//g" >> "$d/other.sed"
        done
        find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -f "$d/values.sed"
        find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -f "$d/other.sed"
        if [ -s "$d/macros.sed" ]; then
          grep -rlZ '@macro/' "$d/res" | xargs -0 -r sed -i -f "$d/macros.sed"
        fi
      fi
      touch "$d/.done"
    fi
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
done

# The manifest compiled into resources.ap_ -- Robolectric (binary resources mode) parses the
# activities etc. from the apk's compiled manifest -- is the app's plus
# src/test/AndroidManifest-additions.xml (no real manifest merger here)
mkdir -p $T/test-manifest   # aapt insists on the file name AndroidManifest.xml
awk -v f=src/test/AndroidManifest-additions.xml \
  '/<\/application>/ { while ((getline l < f) > 0) print l } { print }' \
  src/main/AndroidManifest.xml > $T/test-manifest/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
gen=$T/generated-sources/r
rm -rf $gen; mkdir -p $gen
# --max-res-version 29: aapt skips the -v30+ resource folders (they use API 31+ names such as
# @android:color/system_neutral1_600 that API 29's framework-res.apk lacks)
aapt package -f -m --auto-add-overlay --no-crunch --max-res-version $MAX_API \
  -M $T/test-manifest/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  -I "$FRAMEWORK" \
  -J $gen \
  -F $T/resources.ap_
# Library R classes: aapt --extra-packages would write a full 2.3 MB copy of R.java per package
# (106 packages -> 236 MB of Java, +6 s aapt, +9 s javac). Instead each library R.<type> extends
# the app's R.<type>:
# library bytecode does getstatic androidx/appcompat/R$attr.foo, which the JVM resolves
# through the superclass; javac/kotlinc also resolve inherited static fields.
app_r=$gen/${app_pkg//.//}/R.java
sed -i 's/public static final class /public static class /' "$app_r"
types=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$app_r")
# the app's module packages (R of feature and core modules) are served the same way
while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < <(grep -v '^\s*#' tools/r-packages.txt)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app_pkg" ] && continue
  mkdir -p $gen/${p//.//}
  { echo "package $p;"
    echo "public final class R {"
    echo "  private R() {}"
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"; } > $gen/${p//.//}/R.java
done
echo "aapt: $(find $gen -name R.java | wc -l) R.java files, $(du -sh $gen | cut -f1) of R sources, $(du -h $T/resources.ap_ | cut -f1) resources.ap_"
