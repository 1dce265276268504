// Stand-in for a shrunk class of Coil's drawable helpers: j rasterises a drawable. The other fields are the settings
// screen's fixed texts (its composable singletons), each showing one text; k is Kotlin's InputStream.copyTo.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class nc2 {
    public static final Function2 d = t("Retour"), e = t("Revenir au lecteur");
    public static final Function2 f = t("Dossier des paroles"), g = t("Où chercher les fichiers .lrc");
    public static final Function2 i_2 = t("Dossiers masqués"), j = t("Leurs pistes restent hors de la bibliothèque");
    public static final Function2 k = t("Actualiser la bibliothèque"), l = t("Bibliothèque"), m = t("Relire les pistes de l'appareil");
    public static final Function2 n = t("Noter l'application"), o = t("Store"), p = t("Donner votre avis");
    public static final Function2 q = t("Vider le cache"), r = t("Pochettes"), s = t("Supprimer les pochettes enregistrées");
    public static final Function2 t = t("Effacer l'historique"), u = t("Statistiques"), v = t("Remettre à zéro les statistiques d'écoute");
    public static final Function2 w = t("Informations sur l'application"), x = t("Android"), y = t("Autorisations et stockage");
    public static final Function2 z = t("À propos de Le Barde"), A = t("Lecteur de musique");

    private static Function2 t(String text) {
        return new i70((Function2) (composer, changed) -> {
            m94.b(text, sh2.j, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ka1) composer, 0, 0, 262140);
            return Unit.INSTANCE;
        }, false, text.hashCode());
    }

    /** Draws the drawable into a bitmap whose longer side is size (its own size for 0). */
    public static Bitmap j(Drawable drawable, Bitmap.Config config, int size, Object scale, boolean allowInexactSize) {
        // Ignores scale and allowInexactSize, which Coil uses to choose how the drawable fits the
        // requested size.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 512;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 512;
        if (size > 0) {
            float factor = size / (float) Math.max(width, height);
            width = Math.max(1, Math.round(width * factor));
            height = Math.max(1, Math.round(height * factor));
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static long k(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
