// Stand-in for a shrunk composable lambda class; variant 17 (the one here): composes each of a list of contents.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f0 implements Function2 {
    public final List contents;
    public final int variant;

    public f0(List contents, int variant) {
        this.contents = contents;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object content : contents) ((Function2) content).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
