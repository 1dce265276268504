// Stand-in for Material3's TextField: records the value it shows, its label and its change callback (nothing is drawn here).
package androidx.compose.material3

import unnamed.ka1
import unnamed.sh2

fun TextField(value: String, onValueChange: (String) -> Unit, label: String, composer: ka1) {
    composer.leaf("TextField", null, sh2.j).set("value", value).set("label", label).set("onValueChange", onValueChange)
}
