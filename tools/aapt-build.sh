#!/usr/bin/env bash
# Links the compiled sources (sources.txt), compiles app + AAR resources with Debian's aapt (v1)
# and wires AAR classes in.
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote the paths of all AAR dependencies to target/aar-files.txt.
# usage: tools/aapt-build.sh <project.basedir>
set -euo pipefail
export LC_ALL=C
B=$(cd "${1:-.}" && pwd); T=$B/target
AAR=$T/aar RES=$T/aar-res GEN=$T/generated-sources/aapt
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=nl.dorvania.android
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$RES" "$GEN"; mkdir -p "$RES" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# the compiled sources: each line of sources.txt (a folder or file under src/main/java) is linked into
# target/generated-sources/app (hard links), the one source root of kotlinc and javac
SRC=$T/generated-sources/app
rm -rf "$SRC"; mkdir -p "$SRC"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "${SOURCES:-$B/sources.txt}" | while read -r p; do
  [ -n "$p" ] || continue
  [ -e "$B/src/main/java/$p" ] || { echo "sources.txt: no such path: $p" >&2; exit 1; }
  mkdir -p "$SRC/$(dirname "$p")"; cp -al "$B/src/main/java/$p" "$SRC/$p"
done

# the app's resources, with every existing resource pinned to its R.java id (tools/res-pins.py)
APPRES=$T/app-res
rm -rf "$APPRES"; mkdir -p "$APPRES/values"
if [ -d "$B/src/main/res" ]; then cp -r "$B/src/main/res/." "$APPRES/"; fi
python3 "$B/tools/res-pins.py" "$B/src/main/java/${APP_PKG//.//}/R.java" "$B/src/main/res" "$APPRES/values"

# unpack the AARs listed by maven-dependency-plugin:build-classpath
rm -rf "$AAR"; mkdir -p "$AAR"
tr ':' '\n' < "$T/aar-files.txt" | while read -r f; do
  [ -n "$f" ] && unzip -qo "$f" -d "$AAR/$(basename "$f" .aar)"
done
pkgs=() sargs=()
for d in "$AAR"/*/; do
  n=$(basename "$d")
  # 1. AAR classes: classes.jar (+ libs/*.jar) straight into target/classes, which is on
  #    javac's, kotlinc's and surefire's class path.
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  # 2. package whose R class the AAR's bytecode expects
  if [ -s "${d}R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
  fi
  # 3. resources, minus what framework-res of API 29 cannot link (qualifiers -v30 and up)
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    mkdir -p "$RES/$n"
    for r in "${d}res"/*/; do
      q=$(basename "$r")
      if [[ $q =~ -v([0-9]+)(-|$) ]] && (( BASH_REMATCH[1] > 29 )); then continue; fi
      cp -r "$r" "$RES/$n/"
    done
    sargs+=(-S "$RES/$n")
  fi
done
rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions" "$T/classes"/META-INF/*.{SF,RSA,DSA}
# aapt2-only syntax that aapt v1 rejects, rewritten in the copied AAR res:
#  - <macro name="m">v</macro> (material): inline every @macro/m as v, drop the <macro> lines
#  - <id name="x"/> -> <item type="id" name="x"/>
#  - format="..." on an android: attr inside declare-styleable (constraintlayout)
#  - android:lStar (API 31) outside -v31 dirs
#  - "@id/x" -> "@+id/x" (aapt v1 wants ids declared before use)
#  - <dimen>30%</dimen> -> <item type="dimen">30%</item> (fractions only allowed there)
find "$RES" -name '*.xml' -path '*/values*' -exec grep -h '<macro ' {} + \
  | perl -ne 'print "$1\t$2\n" if /<macro name="([^"]+)">([^<]*)<\/macro>/' > "$T/macros.tsv"
find "$RES" -name '*.xml' -print0 | xargs -0 perl -i -pe '
  BEGIN { open(M, "<", "'"$T"'/macros.tsv"); while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
  for my $i (1..3) { s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
  s/"\@id\//"\@+id\//g;
  s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
  s/^\s*<macro name="[^"]*">[^<]*<\/macro>\s*$//;
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<id name="([^"]+)"\s*><\/id>/<item type="id" name="$1"\/>/g;
  s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
  s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;
  s/ android:lStar="[^"]*"//g;
  s/<attr name="android:lStar"\s*\/>//g;
'

extra=$(IFS=:; echo "${pkgs[*]}")
# assets: the AARs' (e.g. threetenabp's time-zone data) and the app's, merged into one folder
rm -rf "$T/assets"; mkdir -p "$T/assets"
for d in "$AAR"/*/assets; do if [ -d "$d" ]; then cp -r "$d/." "$T/assets/"; fi; done
if [ -d "$B/src/main/assets" ]; then cp -r "$B/src/main/assets/." "$T/assets/"; fi
assets=(-A "$T/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${assets[@]}" \
  -S "$APPRES" "${sargs[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# android:lStar was dropped from styleables (API 29 framework lacks it) but androidx.core reads
# R.styleable.ColorStateListItem_android_lStar: alias it to the library's own lStar index
find "$GEN" -name R.java -print0 | xargs -0 perl -0777 -i -pe '
  my @a; push @a, [$1, $2] while /public static int (\w+)_lStar\s*=\s*(\d+);/g;
  for my $p (@a) { my ($n, $v) = @$p;
    s/(public static final class styleable \{\n)/$1        public static int ${n}_android_lStar=$v;\n/ unless /\b${n}_android_lStar\s*=/ }'

# the app's R is a hand-kept source file: check the ids it pins, then drop aapt's copy
appR=$GEN/${APP_PKG//.//}/R.java
ids() { perl -ne '$c = $1 if /class (\w+)\s*\{/; if ($c ne "styleable" && /public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);/) { my ($n, $v) = ($1, $2); printf "%s.%s=0x%08x\n", $c, $n, ($v =~ /^0x/i ? hex($v) : $v) }' "$@" | sort -t= -k1,1; }
ids "$B/src/main/java/${APP_PKG//.//}/R.java" > "$T/R.hand"
ids "$appR" > "$T/R.aapt"
# only resources that exist are compared: R.java also names those still to come
join -t= "$T/R.hand" "$T/R.aapt" | awk -F= '$2 != $3' > "$T/R.mismatch"
if [ -s "$T/R.mismatch" ]; then
  echo "R.java ids that aapt did not reproduce (name=R.java=aapt):" >&2; cat "$T/R.mismatch" >&2; exit 1
fi
rm -f "$appR"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#sargs[@]} / 2 )) AAR res dirs, ${#pkgs[@]} R packages, $(stat -c %s "$T/resources.ap_") bytes -> $T/resources.ap_"
