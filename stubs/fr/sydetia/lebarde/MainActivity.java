// Placeholder for MainActivity (in pending/; the main-screen issue restores it, deleting this).
package fr.sydetia.lebarde;

import android.app.Activity;

public class MainActivity extends Activity {
}
