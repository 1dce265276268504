// Stand-in for Koin's GlobalContext under a second name: instance is the same slot as aj3.E.
package unnamed

object ServiceLocator {
    @JvmStatic
    val instance: Koin?
        get() = aj3.E
}
