set -e
M=~/.m2/repository
mvn -q test-compile
awk '/class/{t=$5}/int/{printf "com.ralnerex.science18709:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science18709/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -A src/main/assets target/res.zip -o target/res.apk
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
