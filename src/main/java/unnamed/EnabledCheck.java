/*
 * Single yes-or-no query for whether something is currently enabled.
 */
package unnamed;

public interface EnabledCheck {
    boolean isEnabled();
}
