// Stand-in for a shrunk shared flow type (c23.a emits all of it).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface eb extends Flow<Object> {
}
