/*
 * Converts an index between two index spaces in both directions.
 */
package unnamed;

public interface IndexMapper {
    int mapForward(int sourceIndex);

    int mapBackward(int targetIndex);
}
