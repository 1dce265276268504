// Stand-in for Glance's ActionModifier, the modifier element that makes a node clickable.
package androidx.glance.action;

import unnamed.TreeCallback;

public class ActionModifier implements TreeCallback {
}
