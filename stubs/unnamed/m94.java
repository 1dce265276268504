// Stand-in for Material3's Text (b): records the text it shows, with its modifier (nothing is drawn here).
package unnamed;

public final class m94 {
    public static void b(String text, vh2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, ka1 composer, int changed, int changed1, int mask) {
        composer.leaf("Text", text, modifier);
    }
}
