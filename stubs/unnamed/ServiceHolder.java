// Stand-in for a shrunk holder whose resource a coroutine releases (TaskLambda step 4).
package unnamed;

public final class ServiceHolder {
    public Releasable resource;

    public ServiceHolder(Releasable resource) {
        this.resource = resource;
    }

    /** Closes the held resource once. */
    public static void release(ServiceHolder holder) {
        Releasable resource = holder.resource;
        holder.resource = null;
        if (resource != null) {
            resource.close();
        }
    }
}
