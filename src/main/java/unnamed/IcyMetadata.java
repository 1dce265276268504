/*
 * Carries an ICY stream title, a URL and the raw metadata bytes, and copies only the title into a
 * MetadataBuilder.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements MetadataEntry {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyMetadata(String streamTitle, String url, byte[] rawMetadata) {
        this.rawMetadata = rawMetadata;
        this.title = streamTitle;
        this.url = url;
    }

    /**
     * A null title leaves whatever title the builder already has.
     */
    @Override public void populateBuilder(MetadataBuilder builder) {
        String str = this.title;
        if (str != null) {
            builder.title = str;
        }
    }

    /**
     * Equality and the hash use only the raw bytes, so two entries with the same bytes but a
     * different title or url count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IcyMetadata.class != obj.getClass()) {
            return false;
        }
        IcyMetadata icyMetadata = (IcyMetadata) obj;
        return Arrays.equals(this.rawMetadata, icyMetadata.rawMetadata);
    }

    public int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    @Override
    public String toString() {
        return "ICY: title=\"" + this.title + "\", url=\"" + this.url + "\", rawMetadata.length=\"" + this.rawMetadata.length + "\"";
    }
}
