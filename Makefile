P=com.ralnerex.science15883
R=src/main/java/com/ralnerex/science15883/R.java
all:
	mkdir -p target/classes target/res/values
	javac -d target/classes $R
	awk 'BEGIN{print "<resources>"}/final class/{t=$$5}/ int /{sub(/;/,"");print t,$$4,$$6>"target/ids";print "<public type=\""t"\" name=\""$$4"\" id=\""$$6"\" />"}END{print "</resources>"}' $R >target/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
check: all
	aapt dump resources target/resources.ap_ >target/dump
	@p=0;f=0;while read t n i;do if grep -q "$$i $P:$$t/$$n:" target/dump;then p=$$((p+1));else echo "missing $$t/$$n $$i";f=$$((f+1));fi;done <target/ids;echo "$$p passed, $$f failed";[ $$f = 0 ]
.PHONY: all check
