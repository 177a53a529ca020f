#!/bin/sh -e
# Builds the app and starts MainActivity under Robolectric in its test.
npm ci -s
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
for a in lib/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar; done
R= n=0
for d in lib/*/res $C/res ../src/main/res; do aapt2 compile --dir $d -o $((n=n+1)).zip; R="$R -R $n.zip"; done
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
aapt2 link -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml $R --auto-add-overlay \
  -A ../src/main/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --extra-packages $P -o app.apk
javac -d classes -cp "lib/*" $(find ../src $C/java gen -name '*.java')
cd ..
java -cp "target/classes:src/test/resources:target/lib/*" org.junit.runner.JUnitCore com.ixdazo.app.MainActivityTest
