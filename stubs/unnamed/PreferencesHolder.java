// Stand-in for Kotlin's Ref.ObjectRef as the configuration activity names it: prefs holds the value.
package unnamed;

public final class PreferencesHolder {
    public Object prefs;
}
