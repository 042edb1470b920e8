#!/bin/bash
# Packs the resources with aapt, compiles R.java, and checks that aapt's ids equal R.java's.
set -e
rm -rf target
mkdir -p target/aapt target/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target/aapt -F target/gamesimfree.ap_
javac -d target/classes src/main/java/com/peltetro/gamesimfree/R.java
javac -d target/aapt target/aapt/R.java
cd target
pass=0 fail=0
for c in $( (cd classes; find . -name '*.class'; cd ../aapt; find . -name '*.class') | sort -u); do
    diff <(javap -c -constants classes/$c 2>&1) <(javap -c -constants aapt/$c 2>&1) && pass=$((pass + 1)) || fail=$((fail + 1))
done
echo "ids: $pass passed, $fail failed"
[ $fail = 0 ]
