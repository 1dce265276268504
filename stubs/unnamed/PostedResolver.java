// Stand-in for Media3's lambda setting a deferred result to a reposted call's value.
package unnamed;

public final class PostedResolver implements Runnable {
    public final DeferredResult result;
    public final MainThreadTask action;

    public PostedResolver(DeferredResult result, MainThreadTask action) {
        this.result = result;
        this.action = action;
    }

    @Override public void run() { result.set(((ResultFuture) action.call()).get()); }
}
