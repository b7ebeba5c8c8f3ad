# Puts the classes of each AAR on the class path and builds R and the resource table.
# The AARs go in reverse order, so that aapt gives material's attributes the ids, and thus the
# styleable indices, that its own build gave them (MaterialRadioButton: buttonTint first).
set -e
t=target; mkdir -p $t/classes $t/generated-sources/r
res=""; pk=""
for a in $(ls -r $t/aar/*.aar); do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  if [ -d $d/res ]; then
    sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' $d/res/values/values.xml 2>/dev/null || true
    res="$res -S $d/res"; pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages ${pk#:}
