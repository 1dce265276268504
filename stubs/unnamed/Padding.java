// Stand-in for Glance's Alignment as a lazy grid item holds it (the project's file calls it Padding).
package unnamed;

public interface Padding {
}
