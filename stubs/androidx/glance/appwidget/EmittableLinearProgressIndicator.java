// Stand-in for Glance's EmittableLinearProgressIndicator: the progress bar node's settings.
package androidx.glance.appwidget;

import unnamed.ColorSource;
import unnamed.ElementModifier;

public class EmittableLinearProgressIndicator {
    public ElementModifier modifier;
    public float progress;
    public boolean indeterminate;
    public ColorSource color;
    public ColorSource backgroundColor;
}
