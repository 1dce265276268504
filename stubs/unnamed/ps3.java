// Stand-in for Compose's ShaderBrush: createShader makes its shader for a size (packed as in nu3).
package unnamed;

import android.graphics.Shader;

public abstract class ps3 {
    public abstract Shader createShader(long size);
}
