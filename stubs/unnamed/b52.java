// Stand-in for AndroidX's ActivityResultLauncher: a launches it with an input.
package unnamed;

public interface b52 {
    void a(Object input);
}
