/*
 * Runs one of many small suspending bodies from a single SuspendLambda subclass: caseIndex picks
 * the body, label records where that body resumes, and capturedFirst and capturedSecond hold its
 * two captured values. invoke calls create to build a fresh instance bound to the caller's
 * continuation, then starts invokeSuspend on that instance with a successful Unit result. Each
 * body is a state machine: it stores the next label before any call that may suspend, returns
 * COROUTINE_SUSPENDED if that call suspends, and on resumption re-enters the same caseIndex branch
 * and jumps by label. The bodies include restoring a database backup, persisting list state and
 * items, loading and parsing timed lyrics, refreshing a widget, blinking a value, tracking a
 * popup's screen position and a throttled library refresh. An instance has to be started through
 * invoke or create before it is resumed; an unknown label raises an IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.util.Log
import fr.sydetia.arcanes.widgetkit.InfoGlanceWidget
import fr.sydetia.lebarde.MainActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import kotlin.jvm.internal.Ref

/**
 * Several suspend lambdas compiled into one class; [caseIndex] selects the body that runs.
 */
class SuspendBranchLambda : SuspendLambda, Function2<Any?, Any?, Any?>
{
    /**
     * Resume point inside the selected body; a new instance starts at 0, each body sets it just
     * before a call that may suspend, and any value a body does not handle makes it throw.
     */
    var label: Int = 0
    /**
     * Fixed at construction and read by both create and invokeSuspend; 0 to 28 each have their own
     * branch, and create turns every other value into 29, which the final branch of invokeSuspend
     * handles.
     */
    val caseIndex: Int
    /**
     * Mutable because create fills it from the invoke argument for some cases, and some bodies
     * overwrite it before suspending (cases 3, 4, 5) or clear it (cases 9, 10 and the final
     * branch).
     */
    var capturedFirst: Any? = null
    /**
     * Second captured value, cast per case to the type that body expects; it stays the same for
     * the life of the instance.
     */
    val capturedSecond: Any?

    constructor(completion: Continuation<Any?>?, capturedSecond: Function1<Any?, Any?>?, capturedFirst: si3?) : super(2, completion) {
        caseIndex = 17
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Used when capturedFirst comes from the invoke argument; the field stays null until create
     * assigns the value right after construction.
     */
    constructor(capturedSecond: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedSecond = capturedSecond
    }

    /**
     * Used for cases whose two captures are both fixed when the lambda is built, so create copies
     * them unchanged into each new instance.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Returns a new instance for every start, so label begins at 0 and each run keeps its own
     * state; completion is treated as an untyped continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // For example, caseIndex 4 started with a scope gives a new case 4 instance whose
        // capturedFirst is that scope, while caseIndex 6 ignores value and copies both captures; a
        // caseIndex of 40 or -1 becomes 29.
        when (caseIndex) {
            // These cases take their first capture from the invoke argument, replacing whatever
            // capturedFirst held.
            3, 4, 5, 9, 10, 18, 21 -> {
                val lambda = SuspendBranchLambda(capturedSecond, continuation, caseIndex)
                lambda.capturedFirst = value
                return lambda
            }
            // Case 17 keeps its typed constructor, which hard-codes the index and takes the
            // captures in the reverse order.
            17 -> return SuspendBranchLambda(continuation, capturedSecond as Function1<Any?, Any?>?, capturedFirst as si3?)
            in 0..28 -> return SuspendBranchLambda(capturedFirst, capturedSecond, continuation, caseIndex)
            else -> {
                // Out-of-range indexes are normalized to 29 and also take their first capture from
                // value.
                val lambda = SuspendBranchLambda(capturedSecond, continuation, 29)
                lambda.capturedFirst = value
                return lambda
            }
        }
    }

    /**
     * p2 must be the caller's Continuation, otherwise the cast throws; the work runs on the new
     * instance from create, not on this one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as SuspendBranchLambda
        return when (caseIndex) {
            // These bodies never complete normally.
            3, 16, 26 -> {
                // For cases 3, 16 and 26 the value the body returns is discarded and the caller
                // always sees COROUTINE_SUSPENDED; a result reaches it only through the
                // continuation.
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Branches first on caseIndex, then on label; throwOnFailure at each resume point rethrows an
     * exception delivered to the continuation before the body goes on.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val `$COROUTINE_SUSPENDED`: Any = COROUTINE_SUSPENDED
        when (caseIndex) {
            // Makes one call to a on the mk2 source with an mf1 argument and finishes with Unit,
            // whether that call returned at once or resumed later.
            0 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val source = capturedFirst as mk2
                        val interaction = capturedSecond as mf1
                        label = 1
                        if (source.a(interaction, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Same single-call shape as case 0, but the argument is an nf1.
            1 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val source = capturedFirst as mk2
                        val interaction = capturedSecond as nf1
                        label = 1
                        if (source.a(interaction, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // First waits one frame through withFrameNanos on the object from dy2.B(context), then
            // hands the flow from fb.i() to dt3.l with a collector; resuming at label 2 calls
            // tj0.j and returns null.
            2 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val frameCallback = v2(10)
                        label = 1
                        if (dy2.B(context).withFrameNanos(wb1(frameCallback, 1), this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    2 -> {
                        `$result`.throwOnFailure()
                        tj0.j()
                        return null
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // If i() yields null the body ends with Unit after the frame and never collects.
                val flow = (capturedFirst as fb).i() ?: return Unit
                val collector = bb(capturedSecond as rm1, 0)
                label = 2
                // The return value of dt3.l is ignored and this branch always reports suspension;
                // the body continues only when resumed at label 2.
                dt3.l(flow as dt3, collector, this)
                return `$COROUTINE_SUSPENDED`
            }

            // Builds a ty around the intercepted continuation, calls t on it, calls a on
            // owner.k.a, stores a j94 of state and that object into state.b, registers cc(0,
            // scope, owner) through v, then returns whatever r() gives.
            3 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val scope = capturedFirst as sm1
                        val owner = capturedSecond as dc
                        // The scope is written back so it is still in the field while the body
                        // waits.
                        capturedFirst = scope
                        label = 1
                        val cancellable = ty(1, this.intercepted())
                        cancellable.t()
                        val state = owner.k
                        val lock = state.a
                        // a() runs before the j94 entry is published in state.b, so that entry
                        // never refers to an object whose a() has not run yet.
                        lock.a()
                        val entry = j94(state, lock)
                        state.b.set(entry)
                        cancellable.v(cc(0, scope, owner))
                        if (cancellable.r() === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // After resumption the body calls tj0.j and returns null rather than Unit.
                tj0.j()
                return null
            }

            // Loops for as long as ti3.A(scope) holds, waiting one frame per pass; the label 1
            // branch repeats the position check for a frame that had suspended.
            4 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        scope = capturedFirst as CoroutineScope
                    }
                    1 -> {
                        scope = capturedFirst as CoroutineScope
                        `$result`.throwOnFailure()
                        val popup = capturedSecond as n73
                        val location = popup.L
                        if (popup.isAttachedToWindow) {
                            // The old coordinates are copied out first because getLocationOnScreen
                            // writes into the same popup.L array; for example, [100, 200] becoming
                            // [100, 240] leads to p().
                            val previousX = location[0]
                            val previousY = location[1]
                            popup.v.getLocationOnScreen(location)
                            if (previousX != location[0] || previousY != location[1]) {
                                popup.p()
                            }
                        }
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Re-positions the popup whenever its anchor moved on screen since the last frame.
                while (true) {
                    // This is the only normal exit of the loop; it returns Unit.
                    if (!ti3.A(scope)) {
                        return Unit
                    }
                    val frameCallback = v2(12)
                    // The scope goes back into capturedFirst so the label 1 branch can read it
                    // after the frame resumes.
                    capturedFirst = scope
                    label = 1
                    // When the coroutine context has an element for key aj3.F, the body calls
                    // ee2.c and returns null instead of waiting for a frame.
                    if (context.get(aj3.F) != null) {
                        ee2.c()
                        return null
                    }
                    if (dy2.B(context).withFrameNanos(frameCallback, this) === `$COROUTINE_SUSPENDED`) {
                        return `$COROUTINE_SUSPENDED`
                    }
                    val popup = capturedSecond as n73
                    val location = popup.L
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.v.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    popup.p()
                }
            }

            // Copies the captured cj1 request through a builder, adds painter-based defaults, runs
            // z52 on the ge3 loader through pi1.V on Dispatchers.Main.immediate, and turns the dj1
            // outcome into a zj for e24 or an xj for vx0.
            5 -> {
                var painter = capturedSecond as fk
                val outcome: Any?
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val request = capturedFirst as cj1
                        val loader = painter.z.getValue() as ge3
                        val builder = cj1.a(request)
                        builder.d = h72(painter, 3)
                        builder.k = null
                        builder.l = null
                        builder.m = null
                        val defined = request.v
                        // Defaults go only into fields the original request left undefined;
                        // builder.i is replaced only when request.v.a is null.
                        if (defined.a == null) {
                            builder.i = e52(painter, 4)
                            builder.k = null
                            builder.l = null
                            builder.m = null
                        }
                        if (defined.b == null) {
                            val contentScale = painter.v
                            // A content scale equal to qc0.b or qc0.c gives FIT, and any other
                            // value gives FILL.
                            builder.j = if (contentScale != qc0.b && contentScale != qc0.c) ul3.FILL else ul3.FIT
                        }
                        // Only a request whose precision is EXACT keeps it; every other precision
                        // is set to INEXACT.
                        if (defined.c != t73.EXACT) {
                            builder.e = t73.INEXACT
                        }
                        val updatedRequest = builder.a()
                        // The painter is saved in capturedFirst because the label 1 branch reads
                        // it from there after resuming.
                        capturedFirst = painter
                        label = 1
                        outcome = pi1.V(Dispatchers.Main.immediate, z52(loader, updatedRequest, null, 10), this)
                        if (outcome === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> {
                        painter = capturedFirst as fk
                        `$result`.throwOnFailure()
                        // On resumption the loaded result arrives through the continuation result
                        // instead of a return value.
                        outcome = `$result`.getOrNull()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val imageResult = outcome as dj1
                if (imageResult is e24) {
                    return zj(painter.j(imageResult.a), imageResult)
                }
                if (imageResult !is vx0) {
                    // Any dj1 outcome other than e24 or vx0 is rejected with
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                val drawable = imageResult.a
                var errorPainter: mx2? = null
                // A vx0 with no drawable leads to an xj with a null painter.
                if (drawable != null) {
                    errorPainter = painter.j(drawable)
                }
                return xj(errorPainter, imageResult)
            }

            // Restores a backup: closes the database, removes the log files, replaces the database
            // file with the backup, applies optional JSON data through lu2.i, and finally deletes
            // the backup's database file.
            6 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val databasePath = (capturedFirst as BackupRestorer).context.getDatabasePath("lebarde.db")
                        val barrier = (capturedFirst as BackupRestorer).database.g
                        // Closes the database once no operation holds it open any more.
                        run closeDatabase@{
                            synchronized(barrier) {
                                // The flag is flipped inside synchronized, so only the first
                                // caller runs the close steps; later callers skip straight to
                                // deleting files.
                                if (!(barrier.l as AtomicBoolean).compareAndSet(false, true)) {
                                    return@closeDatabase
                                }
                            }
                            // After that, the body spins until the counter in barrier.k reaches 0,
                            // invokes barrier.j and sets barrier.m.
                            val blockers = barrier.k as AtomicInteger
                            while (blockers.get() != 0) {
                            }
                            (barrier.j as r8).invoke()
                            (barrier.m as AtomicBoolean).compareAndSet(false, true)
                        }
                        // SQLite keeps write-ahead log and shared-memory files beside the
                        // database; they are deleted so they do not sit next to the replacement
                        // file.
                        File(databasePath.path + "-wal").delete()
                        File(databasePath.path + "-shm").delete()
                        val source = (capturedSecond as Backup).databaseFile
                        // Fails before touching the destination if the backup file is absent.
                        if (!source.exists()) {
                            throw NoSuchFileException(source, null, "The source file doesn't exist.")
                        }
                        // An existing destination must be deletable, otherwise a
                        // NoSuchFileException naming both files is thrown.
                        if (databasePath.exists() && !databasePath.delete()) {
                            throw NoSuchFileException(source, databasePath,
                                "Tried to overwrite the destination, but failed to delete it.")
                        }
                        // A regular file is copied through nc2.k with both streams closed by use,
                        // after creating missing parent directories; a directory source only
                        // creates the destination directory.
                        if (!source.isDirectory) {
                            databasePath.parentFile?.mkdirs()
                            FileInputStream(source).use { input ->
                                FileOutputStream(databasePath).use { output ->
                                    nc2.k(input, output)
                                }
                            }
                        } else if (!databasePath.mkdirs()) {
                            throw FileSystemException(source, databasePath, "Failed to create target directory.")
                        }
                        val json = (capturedSecond as Backup).jsonData
                        if (json != null) {
                            val provider = (capturedFirst as BackupRestorer).contextProvider
                            label = 1
                            // The JSONArray constructor throws a JSONException on malformed text,
                            // before the call that may suspend.
                            val array = JSONArray(json)
                            val applied = lu2.i(provider.b(), nh(array, null, 9), this)
                            if (applied === `$COROUTINE_SUSPENDED`) {
                                return `$COROUTINE_SUSPENDED`
                            }
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns whether deleting the backup's database file worked, and runs whether or
                // not JSON data was present.
                return (capturedSecond as Backup).databaseFile.delete()
            }

            // Calls c on the oc4 with PreventUserInput only while condition.a() holds, then calls
            // its a() if its b() is true and the condition no longer holds.
            7 -> {
                val condition = capturedFirst as f61
                val mutator = capturedSecond as oc4
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        if (condition.a()) {
                            val priority = rl2.PreventUserInput
                            label = 1
                            if (mutator.c(priority, this) === `$COROUTINE_SUSPENDED`) {
                                return `$COROUTINE_SUSPENDED`
                            }
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The condition is read a second time because it may have changed while the body
                // was suspended.
                if (mutator.b() && !condition.a()) {
                    mutator.a()
                }
                return Unit
            }

            // Makes one call to zh0.m with the nv target and the fi request, then finishes with
            // Unit.
            8 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val target = capturedFirst as nv
                        val request = capturedSecond as fi
                        label = 1
                        if (zh0.m(target, request, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Hands the possibly null x93 receiver to e on the wz handler and finishes with Unit.
            9 -> {
                val receiver = capturedFirst as x93?
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val handler = capturedSecond as wz
                        // The field is cleared before the call, so during the wait only the local
                        // variable refers to the receiver.
                        capturedFirst = null
                        label = 1
                        if (handler.e(receiver, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Same as case 9 with a d41 receiver and h on a zz handler.
            10 -> {
                val receiver = capturedFirst as d41?
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val handler = capturedSecond as zz
                        capturedFirst = null
                        label = 1
                        if (handler.h(receiver, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls b on holder.f with the negation of its field b (a field of 30f gives -30f),
            // then sets holder.c.a to false and runs the captured Runnable.
            11 -> {
                val holder = capturedFirst as n80
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val animatable = holder.f
                        label = 1
                        val animated = animatable.b(0.0f - animatable.b, this)
                        if (animated === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // These two steps run only after the call on the animatable finishes without an
                // exception.
                holder.c.a.setValue(false)
                (capturedSecond as Runnable).run()
                return Unit
            }

            // Calls a captured two-argument suspend block with a k73 argument and returns its
            // result directly, suspended or not; label 1 returns the resumed value.
            12 -> return when (label) {
                0 -> {
                    `$result`.throwOnFailure()
                    val block = capturedFirst as Function2<Any?, Any?, Any?>
                    val argument = capturedSecond as k73
                    label = 1
                    block.invoke(argument, this)
                }
                1 -> {
                    `$result`.throwOnFailure()
                    `$result`.getOrNull()
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            13 -> return when (label) {
                0 -> {
                    `$result`.throwOnFailure()
                    val block = capturedFirst as Function2<Any?, Any?, Any?>
                    // The Ref's element is read once, when the body starts; later changes to the
                    // Ref do not reach the block.
                    val argument = (capturedSecond as Ref.ObjectRef<*>).element
                    label = 1
                    block.invoke(argument, this)
                }
                1 -> {
                    `$result`.throwOnFailure()
                    `$result`.getOrNull()
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            // Finds the text bounds at the start of the selection in q84 state and passes them to
            // a on the jv requester.
            14 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val state = capturedFirst as q84
                        val mapping = state.b
                        val selection = state.l().b
                        // The high 32 bits of the packed value give the index; for
                        // 0x0000000500000009 that is 5, which mapping.d then maps.
                        val offset = mapping.d((selection shr 32).toInt())
                        val layoutHolder = state.d
                        // A missing layout holder or a null d() result throws NullPointerException
                        // here.
                        val layoutResult = (if (layoutHolder != null) layoutHolder.d() else null)!!
                        val layout = layoutResult.a
                        // The offset is kept between 0 and the text length.
                        val bounds = layout.c(offset.coerceIn(0, layout.a.a.k.length))
                        val requester = capturedSecond as jv
                        label = 1
                        if (requester.a(bounds, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls u54.d on the x63 pointer scope with a qd0 built from the state and the flag
            // value 7, then finishes with Unit.
            15 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val pointerScope = capturedFirst as x63
                        val state = capturedSecond as q84
                        val onTap = qd0(state, 1)
                        label = 1
                        if (u54.d(pointerScope, null, onTap, this, 7) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Waits for any previous yp1 job after calling f(null) on it, sets blink.c to 1, and
            // then either parks at label 2 when blink.a is false or toggles between 0 and 1 every
            // 500 through kn1.q.
            16 -> {
                val blink = capturedSecond as uf0
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        // With no previous job the body skips the wait and goes on at label 0.
                        val previous = capturedFirst as yp1?
                        if (previous != null) {
                            label = 1
                            previous.f(null)
                            val joined = previous.I(this)
                            if (joined === `$COROUTINE_SUSPENDED`) {
                                return `$COROUTINE_SUSPENDED`
                            }
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    // Labels 2, 3 and 4 pass this first check and are handled inside the try, so a
                    // failed resumption there also reaches the catch.
                    2, 3, 4 -> {
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    var waitBeforeLoop = false
                    when (label) {
                        0, 1 -> {
                            blink.c.h(1.0f)
                            if (!blink.a) {
                                label = 2
                                // The return value of kn1.g is ignored and the body reports
                                // suspension; if it is resumed at label 2 it throws h60, which the
                                // catch rethrows after resetting the value.
                                kn1.g(this)
                                return `$COROUTINE_SUSPENDED`
                            }
                            waitBeforeLoop = true
                        }
                        2 -> {
                            `$result`.throwOnFailure()
                            throw h60()
                        }
                        // Label 3 resumes after a wait that followed the value 1, so it goes
                        // straight into the loop, which sets 0.
                        3 -> `$result`.throwOnFailure()
                        else -> {
                            // Label 4 resumes after the 0 phase: it sets 1 and waits again at
                            // label 3.
                            `$result`.throwOnFailure()
                            blink.c.h(1.0f)
                            waitBeforeLoop = true
                        }
                    }
                    if (waitBeforeLoop) {
                        label = 3
                        if (kn1.q(500L, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    // Alternates between hidden and visible every 500 ms.
                    do {
                        // Trace: 0, wait (label 4), 1, wait (label 3), repeated; when a wait
                        // returns without suspending, the loop goes on in place.
                        blink.c.h(0.0f)
                        label = 4
                        if (kn1.q(500L, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                        blink.c.h(1.0f)
                        label = 3
                    } while (kn1.q(500L, this) !== `$COROUTINE_SUSPENDED`)
                    // Reached only when the wait in the loop condition suspends.
                    return `$COROUTINE_SUSPENDED`
                } catch (e: Throwable) {
                    // Any failure, cancellation included, leaves blink.c at 0 before the exception
                    // goes on.
                    blink.c.h(0.0f)
                    throw e
                }
            }

            // Calls r on the si3 target with false and an ag0 built from the target and the
            // action, returning its result as is.
            17 -> return when (label) {
                0 -> {
                    `$result`.throwOnFailure()
                    val target = capturedFirst as si3
                    val action = capturedSecond as Function1<Any?, Any?>
                    val block = ag0(target, null, action, 1)
                    label = 1
                    target.r(false, block, this)
                }
                1 -> {
                    `$result`.throwOnFailure()
                    `$result`.getOrNull()
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            // Calls n on the handler held in mp.s with the captured list and the ah0 receiver,
            // then finishes with Unit.
            18 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val receiver = capturedFirst as ah0
                        val handler = mp.s
                        val items = capturedSecond as List<*>
                        label = 1
                        if (handler.n(items, receiver, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Reads the current state from store.g.b() and decides whether to run the ph0
            // transform at once (label 1), wait for store.g first (label 2, then label 3), or
            // throw.
            19 -> {
                val update = capturedSecond as bg2
                val store = capturedFirst as sh0
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val current = store.g.b()
                        if (current is ig0) {
                            val transform = update.a
                            val callerContext = update.d
                            label = 1
                            // An ig0 state runs the transform right away, returning the result of
                            // b directly, suspended or not.
                            return store.d().b(ph0(store, callerContext, transform, null), this)
                        }
                        if (current !is md3 && current !is nh4) {
                            if (current is x21) {
                                // An x21 state rethrows its stored exception b.
                                throw current.b
                            }
                            if (current is kp2) {
                                // A kp2 state raises an IllegalStateException with this message.
                                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            throw NoWhenBranchMatchedException()
                        }
                        // A state other than the one the update captured in c makes its stored
                        // exception b get thrown.
                        if (current !== update.c) {
                            throw (current as md3).b
                        }
                        label = 2
                        if (store.g(this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> {
                        `$result`.throwOnFailure()
                        return `$result`.getOrNull()
                    }
                    2 -> `$result`.throwOnFailure()
                    3 -> {
                        `$result`.throwOnFailure()
                        return `$result`.getOrNull()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after store.g finishes at label 2, or at once when it did not suspend.
                val transform = update.a
                val callerContext = update.d
                label = 3
                return store.d().b(ph0(store, callerContext, transform, null), this)
            }

            // Same as case 12, but the argument is the b field of an ig0.
            20 -> return when (label) {
                0 -> {
                    `$result`.throwOnFailure()
                    val block = capturedFirst as Function2<Any?, Any?, Any?>
                    val argument = (capturedSecond as ig0).b
                    label = 1
                    block.invoke(argument, this)
                }
                1 -> {
                    `$result`.throwOnFailure()
                    `$result`.getOrNull()
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            // Calls e on the sh0 store with the bg2 update, then finishes with Unit.
            21 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val update = capturedFirst as bg2
                        val store = capturedSecond as sh0
                        label = 1
                        if (store.e(update, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Saves the list state: the entry ids in order, the position and the enabled flag go
            // into a SavedListState, which is written through lu2.i with the provider's b() and an
            // nh built from it.
            22 -> {
                val state = capturedSecond as ListState
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val provider = (capturedFirst as ListStateRepository).contextProvider
                        val enabled = state.enabled
                        val entries = state.entries
                        // The list capacity is the number of entries.
                        val ids = ArrayList<Int>(entries.size)
                        // Entries with ids 4 and 9 give the id list [4, 9]; an empty entry list
                        // saves an empty list.
                        for (entry in entries) {
                            ids.add(entry.id)
                        }
                        val saved = SavedListState(state.position, ids, enabled)
                        label = 1
                        if (lu2.i(provider.b(), nh(saved, null, 10), this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Collects the flow held by the mk2 through dt3.l with a cq0 over a new list and the
            // ll2; at label 0 the body reports suspension whatever dt3.l returns, and resuming
            // gives Unit.
            23 -> return when (label) {
                0 -> {
                    `$result`.throwOnFailure()
                    // A fresh list is made on each run, so nothing is kept between runs.
                    val collected = ArrayList<Any?>()
                    val flow = (capturedFirst as mk2).a
                    val collector = cq0(3, collected, capturedSecond as ll2)
                    label = 1
                    dt3.l(flow, collector, this)
                    `$COROUTINE_SUSPENDED`
                }
                1 -> {
                    `$result`.throwOnFailure()
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            // Waits on kn1.q with 400, then calls k on the updater in jc1.g0 with the application
            // Context and the InfoGlanceWidget; an Exception in either step is logged as a warning
            // and the body still ends with Unit.
            24 -> {
                when (label) {
                    0 -> `$result`.throwOnFailure()
                    // Labels 1 and 2 check their result inside the try, so a failed resumption is
                    // logged rather than thrown.
                    1, 2 -> {
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    when (label) {
                        0 -> {
                            label = 1
                            if (kn1.q(400L, this) === `$COROUTINE_SUSPENDED`) {
                                return `$COROUTINE_SUSPENDED`
                            }
                        }
                        1 -> `$result`.throwOnFailure()
                        else -> {
                            `$result`.throwOnFailure()
                            // Label 2 resumes after the update and finishes at once.
                            return Unit
                        }
                    }
                    val updater = jc1.g0
                    val appContext = capturedFirst as Context
                    val widget = capturedSecond as InfoGlanceWidget
                    label = 2
                    if (updater.k(appContext, widget, this) === `$COROUTINE_SUSPENDED`) {
                        return `$COROUTINE_SUSPENDED`
                    }
                } catch (e: Exception) {
                    Log.w("InfoWidget", "Rafra\u00eechissement impossible", e)
                }
                return Unit
            }

            // Calls ml.e on the x63 pointer scope with a yr built from the vk0 target, then
            // finishes with Unit.
            25 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val pointerScope = capturedFirst as x63
                        val target = capturedSecond as vk0
                        val block = yr(target, null, 1)
                        label = 1
                        if (ml.e(pointerScope, block, this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls c23.a and discards its return value, reporting suspension at once; resuming at
            // label 1 calls tj0.j and returns null.
            26 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val target = capturedFirst as lx1
                        val source = capturedSecond as eb
                        label = 1
                        c23.a(target, source, this)
                        return `$COROUTINE_SUSPENDED`
                    }
                    1 -> {
                        `$result`.throwOnFailure()
                        tj0.j()
                        return null
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Writes capturedSecond through lu2.i, using the provider's b() and an nh built from
            // the captured value, then finishes with Unit.
            27 -> {
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val provider = (capturedFirst as ItemRepository).contextProvider
                        label = 1
                        if (lu2.i(provider.b(), nh(capturedSecond, null, 16), this) === `$COROUTINE_SUSPENDED`) {
                            return `$COROUTINE_SUSPENDED`
                        }
                    }
                    1 -> `$result`.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Loads lyrics for the song, trying in order a stored file named after its id in the
            // lyrics folder, a .lrc beside the audio file, then repository.loadLyrics; returns
            // SyncedLyrics, PlainLyrics, or NoLyrics when there is no text.
            28 -> {
                var lyrics: Any = NoLyrics
                val song = capturedSecond as Song
                val repository = capturedFirst as LyricsRepository
                var text: String?
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val lyricsDir = File(repository.context.filesDir, "lyrics")
                        // The result of mkdirs is ignored; if the folder is missing, isFile is
                        // false and the lookup moves on.
                        lyricsDir.mkdirs()
                        val id = song.id
                        val path = song.path
                        var storedFile: File? = File(lyricsDir, "$id.lrc")
                        if (!storedFile!!.isFile) {
                            storedFile = null
                        }
                        text = if (storedFile != null) LyricsRepository.readFile(storedFile) else null
                        if (text == null) {
                            // The beside-the-audio lookup runs only for a non-empty path, and any
                            // exception there gives null; "/m/a.b.mp3" gives "/m/a.b.lrc", and
                            // "/m/track" with no dot gives "/m/track.lrc".
                            text = if (path.length != 0) {
                                try {
                                    // A .lrc file next to the audio file, with the same base name.
                                    var sidecarFile: File? = File(path.substringBeforeLast('.') + ".lrc")
                                    if (!sidecarFile!!.isFile || !sidecarFile.canRead()) {
                                        sidecarFile = null
                                    }
                                    if (sidecarFile != null) LyricsRepository.readFile(sidecarFile) else null
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                            if (text == null) {
                                label = 1
                                // The loader result can be null, which ends the body with
                                // NoLyrics.
                                val loaded = repository.loadLyrics(song, this)
                                if (loaded === `$COROUTINE_SUSPENDED`) {
                                    return `$COROUTINE_SUSPENDED`
                                }
                                text = loaded as String?
                            }
                        }
                    }
                    1 -> {
                        `$result`.throwOnFailure()
                        // A resumed load also delivers its text as the continuation result.
                        text = `$result`.getOrNull() as String?
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (text != null) {
                    // A leading byte order mark is removed so it does not end up in front of the
                    // first line.
                    val content = text.removePrefix("\ufeff")
                    val offsetRegex = LyricsRepository.offsetRegex
                    val matcher = offsetRegex.j.matcher(content)
                    val offsetMatch = iu4.n(matcher, 0, content)
                    // Only the first match of offsetRegex counts, and its group 1 is the offset; a
                    // missing or non-numeric group gives 0.
                    val offsetText = if (offsetMatch != null) (offsetMatch.a() as g62).get(1) as String? else null
                    val offsetValue = offsetText?.toLongOrNull()
                    val offset: Long = offsetValue ?: 0L
                    val lines = ArrayList<LyricLine>()
                    val lineIterator = content.lineSequence().iterator()
                    while (lineIterator.hasNext()) {
                        val line = lineIterator.next() as String
                        val timestampRegex = LyricsRepository.timestampRegex
                        if (line.length < 0) {
                            val message = "Start index out of bounds: 0, input length: " + line.length
                            throw IndexOutOfBoundsException(message)
                        }
                        // The stamps list is built from timestampRegex over this line; an empty
                        // list means the line is left out of the timed lyrics.
                        val stamps = gn0(g43(4, timestampRegex, line), jf3.j, 1).toList() as List<i62>
                        if (!stamps.isEmpty()) {
                            // The words are the trimmed text after position stamps.last().b().k,
                            // so a line with two stamps yields two LyricLines with the same words.
                            val words = line.substring(stamps.last().b().k + 1).trim()
                            for (stamp in stamps) {
                                val minutes = ((stamp.a() as g62).get(1) as String).toLong()
                                val seconds = ((stamp.a() as g62).get(2) as String).toLong()
                                val fraction = (stamp.a() as g62).get(3) as String
                                // The fraction holds hundredths or tenths when shorter than three digits.
                                val millis: Long = when (fraction.length) {
                                    0 -> 0L
                                    1 -> fraction.toLong() * 100L
                                    2 -> fraction.toLong() * 10L
                                    else -> fraction.take(3).toLong()
                                }
                                // Example: minutes 1, seconds 5, fraction "5" (500) and offset 200
                                // give (60 + 5) * 1000 + 500 - 200 = 65300; the fraction "123456"
                                // counts as 123 and "05" as 50.
                                lines.add(LyricLine((minutes * 60L + seconds) * 1000L + millis - offset, words))
                            }
                        }
                    }
                    if (!lines.isEmpty()) {
                        // Timed lines are ordered with the comparator h61(15), and timed text
                        // always wins over plain text.
                        lyrics = SyncedLyrics(lines.sortedWith(h61(15)))
                    } else {
                        // Without timed lines, the content passes through s30, w21 and az1, is
                        // joined with newlines and trimmed; blank text leaves NoLyrics.
                        val plain = w21(s30(content, 3), false, az1(6)).joinToString("\n").trim()
                        if (plain.length != 0) {
                            lyrics = PlainLyrics(plain)
                        }
                    }
                }
                return lyrics
            }

            else -> {
                // Handles index 29: if the view model's refreshEnabled is true, it runs a
                // LibraryRefreshTask on Dispatchers.IO at most once per interval, and any
                // Throwable from that work is swallowed.
                val activity = capturedSecond as MainActivity
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        if (activity.viewModel.refreshEnabled.value) {
                            try {
                                val refresher = activity.refresher
                                // The field is cleared before the possible suspension, so it no
                                // longer refers to anything while the task runs.
                                capturedFirst = null
                                label = 1
                                val now = System.currentTimeMillis()
                                // Refreshes at most once every three minutes.
                                val outcome: Any? = if (now - refresher.lastRefreshMillis >= 180000L) {
                                    // The time is stored before the task runs, so a failed task
                                    // still starts a new interval; with a last time of 1000000, a
                                    // refresh runs at 1180000 but not at 1170000.
                                    refresher.lastRefreshMillis = now
                                    val refreshed = pi1.V(Dispatchers.IO, LibraryRefreshTask(refresher, null, 17), this)
                                    // A result that did not suspend is reduced to Unit.
                                    if (refreshed !== `$COROUTINE_SUSPENDED`) Unit else refreshed
                                } else {
                                    Unit
                                }
                                if (outcome === `$COROUTINE_SUSPENDED`) {
                                    return `$COROUTINE_SUSPENDED`
                                }
                            } catch (e: Throwable) {
                                // A failed refresh is ignored.
                            }
                        }
                    }
                    1 -> {
                        try {
                            // A failure delivered on resumption is caught as well, so the body
                            // ends with Unit either way.
                            `$result`.throwOnFailure()
                        } catch (e: Throwable) {
                            // A failed refresh is ignored.
                        }
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
