// Stand-in for Media3's DefaultMediaNotificationProvider: the media notification on its channel.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class PlaybackNotifier {
    public final Context context;
    public final int notificationId;
    public final String channelId;
    public final int channelNameResId;
    public int smallIconResId;

    public PlaybackNotifier(NotificationProviderBuilder builder) {
        context = builder.context;
        notificationId = builder.notificationId;
        channelId = builder.channelId;
        channelNameResId = builder.channelNameResId;
    }

    public Notification build(PlaybackSession session) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(channelNameResId), NotificationManager.IMPORTANCE_LOW));
        }
        PlayerEngine player = session.player;
        // Only the title, artist, artwork, content intent and ongoing flag are set here, while
        // Media3 also adds a media style and playback action buttons.
        return new Notification.Builder(context, channelId).setSmallIcon(smallIconResId)
                .setContentTitle(player.metadata.title).setContentText(player.metadata.artist)
                .setLargeIcon(session.artworkSource.load(player.currentItem())).setContentIntent(session.sessionActivity)
                .setOngoing(player.isPlaying()).build();
    }
}
