// Stand-in for Kotlin's Function2 under a second shrunk name; every SuspendTask is a p91.
package unnamed;

public interface SuspendTask extends p91 {
}
