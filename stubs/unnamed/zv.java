// Stand-in for Okio's Buffer under its shrunk name zv: the same class as Buffer.
package unnamed;

public class zv extends Buffer {
}
