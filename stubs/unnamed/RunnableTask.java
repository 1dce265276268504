// Stand-in for Kotlin's Function0 under a second shrunk name; every RunnableTask is a z81.
package unnamed;

public interface RunnableTask extends z81 {
}
