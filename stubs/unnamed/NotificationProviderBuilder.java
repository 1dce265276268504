// Stand-in for Media3's DefaultMediaNotificationProvider.Builder.
package unnamed;

public final class NotificationProviderBuilder {
    public final android.content.Context context;
    public final int notificationId;
    public String channelId = "default_channel_id";
    /**
     * This is 0 by default here, while Media3 defaults to a string resource of its own.
     */
    public int channelNameResId;
    public boolean built;

    public NotificationProviderBuilder(android.content.Context context, int notificationId) {
        this.context = context;
        this.notificationId = notificationId;
    }
}
