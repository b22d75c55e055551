#!/usr/bin/env bash
# Reads README.md's section "Left out of the build" and writes Ant exclude patterns (relative to src/main/java).
# A line of that section reads: - `src/main/java/some/File.java`: reason   (a folder ends with /)
set -euo pipefail
readme=$1 out=$2
mkdir -p "$(dirname "$out")"
awk '/^## /{on=($0 ~ /^## Left out of the build/)} on' "$readme" \
  | sed -n 's#^- `src/main/java/\([^`]*\)`.*#\1#p' \
  | sed 's#/$#/**#' > "$out"
echo "left out of the build: $(wc -l < "$out") entries"
