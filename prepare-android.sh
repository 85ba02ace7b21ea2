#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources) after dependency:list wrote target/aar-deps.txt.
#  1. unpacks each AAR; its classes.jar (+ libs/*.jar) is unzipped into target/classes (compile/runtime
#     AARs) or target/test-classes (test AARs), which are on javac's, kotlinc's and surefire's class path;
#  2. runs Debian's aapt v1 over app res + all AAR res -> R.java (app + library packages), resources.ap_;
#  3. writes com/android/tools/test_config.properties (Robolectric) into target/test-classes.
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=$B/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/aapt
# AAR set changed since last run: drop stale unpacked classes (compilers rebuild the rest)
if ! cmp -s "$T/aar-deps.txt" "$T/aar-deps.prev"; then rm -rf "$T/classes" "$T/test-classes"; fi
cp "$T/aar-deps.txt" "$T/aar-deps.prev"
rm -rf "$T/aars" "$GEN" && mkdir -p "$T/aars" "$GEN" "$T/classes" "$T/test-classes/com/android/tools" "$T/merged-assets"
res=(); pkgs=(); jars=()
while IFS=: read -r g a type v scope file; do
  d=$T/aars/$g-$a; mkdir -p "$d"; unzip -qo "$file" -d "$d"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d "$out"; jars+=("$j"); }
  done
  [ "$scope" = test ] && continue   # test AARs (androidx.test:monitor, espresso-idling-resource): classes only
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # --- make aapt2-era library resources digestible for aapt v1 linked against API 29 ---
  # qualifier dirs for API >= 30 reference framework resources that framework-res 29 lacks
  find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  # <macro> (aapt2 only): inline @macro/x, drop definitions
  if grep -rqs '<macro ' "$d/res"; then
    grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" \
      | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$d/macros.sed"
    find "$d/res" -name '*.xml' -exec sed -i -E -f "$d/macros.sed" -e '/<macro name=/d' {} +
  fi
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="lStarCompatPlaceholder" format="float"/>#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E \
    -e 's#"@id/#"@+id/#g' -e 's#android:lStar="[^"]*"##g' {} +
  res+=(-S "$d/res")
done < <(sed -n 's/^ *//; /:aar:/p' "$T/aar-deps.txt")
rm -rf "$T"/classes/module-info.class "$T"/classes/META-INF/versions "$T"/test-classes/module-info.class "$T"/test-classes/META-INF/versions

# AARs ship no R classes: generate R only for library packages whose bytecode references <pkg>.R
refs=$(for j in "${jars[@]}"; do unzip -p "$j" | grep -aoE '[a-z][a-z0-9_]*(/[a-zA-Z0-9_]+)*/R\$[a-z]+' || true; done \
       | sed 's#/R\$.*##; s#/#.#g' | sort -u)
# packages whose R.java already exists in the source tree must not get a second one from aapt
have=$(find "$B/src/main/java" -name R.java -exec sed -n 's/^package \([^;]*\);.*/\1/p' {} + | sort -u)
echo "prepare-android: R.java already in tree for: $(echo $have)"
extra=(com.obtarel.framework); for p in "${pkgs[@]}"; do grep -qxF "$p" <<<"$refs" && ! grep -qxF "$p" <<<"$have" && extra+=("$p"); done
echo "prepare-android: --extra-packages ${extra[*]}"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I "$FW" -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$GEN" -F "$T/resources.ap_"
# android:lStar (API 31, core >= 1.7) is unknown to framework-res 29: a placeholder app attr keeps its styleable slot
find "$GEN" -name R.java -exec sed -i 's/ColorStateListItem_lStarCompatPlaceholder/ColorStateListItem_android_lStar/g' {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
PROPS
echo "prepare-android: ${#pkgs[@]} AARs, R.java for app + ${#extra[@]} library packages"
