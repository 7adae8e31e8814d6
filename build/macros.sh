#!/usr/bin/env bash
# Called by build/prepare.sh on a copy of a library's res/: Debian's aapt knows no <macro>,
# so each @macro/NAME is replaced by the macro's value and the <macro> lines are dropped.
set -euo pipefail
res=$1
script=$(mktemp)
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" \
  | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s%@macro/\1([^A-Za-z0-9_]|$)%\2\\1%g#' > "$script" || true
if [ -s "$script" ]; then
  for i in 1 2; do
    grep -rlE '@macro/' "$res" | xargs -r sed -i -E -f "$script" || true
  done
  grep -rlE '<macro ' "$res" | xargs -r sed -i -E '/<macro name=/d' || true
fi
rm -f "$script"
