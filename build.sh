#!/bin/sh -e
mvn -q dependency:copy-dependencies
cd target
cp -r ../res .
awk 'BEGIN{print "<resources>"} /class/{t=$5} /int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} t=="id"&&/int /{print "<item type=\"id\" name=\""$4"\"/>"} END{print "</resources>"}' ../src/main/java/com/ralnerex/science11117/R.java >res/values/public.xml
aapt package -f -M ../AndroidManifest.xml -S res -I dependency/android-all-*.jar -F app.ap_
mkdir -p test-classes
unzip -p dependency/monitor-*.aar classes.jar | (cd test-classes && jar x)
cd .. && mvn test
