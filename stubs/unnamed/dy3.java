// Stand-in for Coil's SourceResult: a the source to decode, b its MIME type, c its data source.
package unnamed;

public final class dy3 {
    public final by3 a;
    public final String b;
    public final pg0 c;

    public dy3(by3 source, String mimeType, pg0 dataSource) {
        this.a = source;
        this.b = mimeType;
        this.c = dataSource;
    }
}
