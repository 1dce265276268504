// Stand-in for Koin's container: single definitions by class, resolved from the root scope.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class Koin {
    public final Scopes scopes = new Scopes();

    /** Declares a single instance of the class, made on first use, or at start when eager. */
    public void single(Class<?> type, boolean eager, Function0<?> factory) {
        scopes.root.definitions.put(Reflection.getOrCreateKotlinClass(type), new Definition(eager, factory));
    }

    /** Creates the eager singletons. */
    public void m() {
        for (Definition definition : scopes.root.definitions.values()) {
            if (definition.eager) {
                definition.get();
            }
        }
    }

    public static final class Scopes {
        public final Scope root = new Scope();
    }

    public static final class Scope {
        final Map<KClass<?>, Definition> definitions = new LinkedHashMap<>();

        /**
         * The qualifier and parameters are ignored here and only the class is looked up, unlike
         * Koin, which also keys definitions by qualifier and hands the parameters to the factory.
         */
        public Object resolve(KClass<?> type, Object qualifier, Object parameters) {
            Definition definition = definitions.get(type);
            if (definition == null) {
                throw new IllegalStateException("No definition found for class '" + type + "'");
            }
            return definition.get();
        }
    }

    static final class Definition {
        final boolean eager;
        final Function0<?> factory;
        Object instance;

        Definition(boolean eager, Function0<?> factory) {
            this.eager = eager;
            this.factory = factory;
        }

        synchronized Object get() {
            if (instance == null) {
                instance = factory.invoke();
            }
            return instance;
        }
    }
}
