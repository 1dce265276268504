// Stand-in for Koin's KoinApplication: the application being started holds its container as a.
package unnamed;

public final class xr1 {
    public final Koin a = new Koin();
}
