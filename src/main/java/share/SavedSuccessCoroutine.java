/*
 * Adapts a call on the share view model to the function shape a coroutine builder runs, taking a
 * scope and a continuation. The scope is never read: invoke passes only the model and the
 * continuation on.
 */
package share;

import com.lantatra.toonavatar.ui.home.share.ShareViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that hides the save bar after a save: showSavedSuccessfully for the model.
 */
public final class SavedSuccessCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ShareViewModel model;

    public SavedSuccessCoroutine(ShareViewModel model, Continuation<?> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Whatever showSavedSuccessfully returns is passed straight back, so if it suspends, the
        // caller receives the suspension marker instead of a finished result.
        return SavedSuccessCoroutineKt.showSavedSuccessfully(model, continuation);
    }
}
