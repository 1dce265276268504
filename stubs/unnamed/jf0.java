// Stand-in for Coil's memory cache: the last maxSize images by key, least recently used out first.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class jf0 {
    private final LinkedHashMap<String, Object> entries;

    public jf0(final int maxSize) {
        entries = new LinkedHashMap<String, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized Object get(String key) {
        return entries.get(key);
    }

    public synchronized void set(String key, Object value) {
        entries.put(key, value);
    }
}
