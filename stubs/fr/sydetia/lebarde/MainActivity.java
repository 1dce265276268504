// Placeholder for MainActivity (in pending/; the main-screen issue restores it, deleting this).
package fr.sydetia.lebarde;

import android.app.Activity;

import unnamed.LibraryRepository;
import unnamed.SettingsRepository;
import unnamed.aj3;
import unnamed.hf3;

public class MainActivity extends Activity {
    public SettingsRepository getViewModel() {
        return (SettingsRepository) aj3.E.scopes.root.resolve(hf3.a(SettingsRepository.class), null, null);
    }

    public LibraryRepository getRefresher() {
        return (LibraryRepository) aj3.E.scopes.root.resolve(hf3.a(LibraryRepository.class), null, null);
    }
}
