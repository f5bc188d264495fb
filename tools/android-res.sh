#!/bin/bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AAR dependencies, compiles the app's
# resources together with theirs through Debian's aapt, and writes R classes for the app and for each AAR package.
# Usage: android-res.sh <basedir> <target> <package>
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
STAMP=$TARGET/android-res.stamp
GEN=$TARGET/generated-sources/aapt
aars() { (tr ':' '\n' < "$1"; echo) | grep -v '^$' || true; }

if [ -f "$STAMP" ] && [ -f "$TARGET/resources.ap_" ] && \
   [ -z "$(find "$TARGET/aar-main.txt" "$TARGET/aar-test.txt" "$0" "$BASE/src/main/res" "$BASE/src/main/assets" \
          "$BASE/src/main/AndroidManifest.xml" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-res.sh: up to date"; exit 0
fi
rm -rf "$TARGET/aar" "$GEN" "$TARGET/aapt-symbols"
mkdir -p "$TARGET/aar" "$TARGET/classes" "$TARGET/test-classes" "$GEN" "$TARGET/aapt-symbols"

RES_ARGS=()
for aar in $(aars "$TARGET/aar-main.txt"); do
  name=$(basename "$aar" .aar); dir=$TARGET/aar/$name
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$TARGET/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$TARGET/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt2-only constructs that Debian's aapt (v1) rejects
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[a-z|]+" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -name '*.xml' \( -path '*/layout*' -o -path '*/drawable*' \) -exec sed -i -E \
      -e 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
done
for aar in $(aars "$TARGET/aar-test.txt"); do
  grep -qx "$aar" <(aars "$TARGET/aar-main.txt") && continue
  name=$(basename "$aar" .aar); dir=$TARGET/aar-test/$name
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$TARGET/test-classes"
done

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSETS[@]}" -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$TARGET/aapt-symbols" -F "$TARGET/resources.ap_"

# One R class per AAR package, holding only that AAR's own symbols, with the app's ids (non-final, as AGP does).
python3 - "$TARGET" "$PKG" <<'PY'
import os, re, sys
target, pkg = sys.argv[1], sys.argv[2]
ids = {}
for line in open(os.path.join(target, "aapt-symbols", "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    ids[(typ, name)] = (kind, value)
done = {pkg}
for name in sorted(os.listdir(os.path.join(target, "aar"))):
    d = os.path.join(target, "aar", name)
    rtxt, man = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(rtxt) or not os.path.exists(man): continue
    p = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if p in done: continue
    done.add(p)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in ids: continue
        kind, value = ids[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append("    public static %s %s = %s;" % (kind, parts[2], value))
    out = os.path.join(target, "generated-sources", "aapt", *p.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % p)
        for t, fields in sorted(types.items()):
            f.write("  public static final class %s {\n%s\n  }\n" % (t, "\n".join("  " + x for x in fields)))
        f.write("}\n")
PY
touch "$STAMP"
