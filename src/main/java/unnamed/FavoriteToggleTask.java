package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda of the library screen; index 0 (the one here): makes the track a favourite when it was not one as
 * the screen showed it, and not one when it was, then publishes the favourites anew.
 */
public final class FavoriteToggleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final z30 holder;
    public final IdItem track;
    public final boolean contains;
    public final int index;

    public FavoriteToggleTask(z30 holder, IdItem track, boolean contains, Continuation continuation, int index) {
        super(2, continuation);
        this.holder = holder;
        this.track = track;
        this.contains = contains;
        this.index = index;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new FavoriteToggleTask(holder, track, contains, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FavoriteToggleTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FavoritesDao dao = holder.f.dao;
        if (dao.contains(track.id) == contains) dao.toggle(track.id);
        holder.f.j.setValue(dao.ids());
        return Unit.INSTANCE;
    }
}
