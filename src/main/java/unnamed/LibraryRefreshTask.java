// The refresh of MainActivity's start (SuspendBranchLambda case 29), a shrunk suspend lambda (kind 17): the library refreshes and it waits for the scan.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LibraryRefreshTask implements Function2 {
    private final LibraryRepository library;

    public LibraryRefreshTask(LibraryRepository library, Continuation<Object> completion, int kind) {
        this.library = library;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return library.refresh().join((Continuation) continuation);
    }
}
