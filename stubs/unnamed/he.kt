// Stand-in for Compose's Animatable of a Float: value its value; a is animateTo with its defaults mask (initial velocity and block left out).
package unnamed

class he(@JvmField var value: Float) {
    companion object {
        @JvmStatic
        suspend fun a(animatable: he, targetValue: Float, spec: qf, initialVelocity: Float?, mask: Int) {
            lu2.animate(animatable.value, targetValue, spec) { animatable.value = it }
        }
    }
}
