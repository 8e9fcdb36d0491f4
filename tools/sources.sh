#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, cwd = project basedir.
# Copies src/main/java to target/src-main, less what excluded-sources.txt names: one path per line,
# relative to src/main/java, a file or a folder (a folder leaves out everything below it); '#' starts
# a comment. The project's files stay where they are.
set -euo pipefail
SRC=src/main/java
OUT=target/src-main
LIST=${1:-excluded-sources.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
# the app's classes from an earlier build must not stand in for sources now left out
rm -rf target/classes/org/valnoria target/classes/se/pelmevan
(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | awk -v list="$LIST" '
      BEGIN { while ((getline l < list) > 0) { sub(/#.*/, "", l); gsub(/^[ \t]+|[ \t\/]+$/, "", l); if (l != "") ex[l] = 1 } }
      { n = split($0, p, "/"); s = ""; skip = 0
        for (i = 1; i <= n; i++) { s = (i == 1 ? p[1] : s "/" p[i]); if (s in ex) { skip = 1; break } }
        if (!skip) print }' > target/src-main.list
tar -C "$SRC" -cf - -T target/src-main.list | tar -C "$OUT" -xf -
echo "sources: $(wc -l < target/src-main.list) files compiled, $(grep -cv '^\s*\(#\|$\)' "$LIST" || true) exclusion lines"
