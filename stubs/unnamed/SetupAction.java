// Stand-in for a shrunk Media3 lambda class; index 25 sets the notification provider.
package unnamed;

import androidx.media3.session.MediaSessionService;

public final class SetupAction implements Runnable {
    public final int index;
    public final Object owner;
    public final Object argument;

    public SetupAction(int index, Object owner, Object argument) {
        this.index = index;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        Checks.checkArgument(index == 25);
        ((MediaSessionService) owner).setMediaNotificationProvider((PlaybackNotifier) argument);
    }
}
