/*
 * Wraps a Kotlin no-argument function around a shared Listener and passes the fixed source id, so
 * one listener can tell which caller invoked it.
 */
package quadalin.lovechat.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;

    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener.onCallback(mSourceId);
    }

    public interface Listener {
        kotlin.Unit onCallback(int sourceId);
    }
}
