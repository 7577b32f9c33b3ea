package androidx.room;

import com.vungle.ads.v0_2;
import com.vungle.ads.v0_2$b;

import java.io.Closeable;
import java.util.Arrays;

import kotlin.Unit;

/**
 * Runs one of two actions chosen by the int a, applied to the object stored in b_5. In mode 0 it
 * locks the tracker's monitor m and clears g. It then clears every flag in table state i under
 * that object's own lock, marks it with d, and closes h if one is set. Any other mode hands the
 * object to v0_2$b.d.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object b_5;

    public k_2(v0_2 obj, int i) {
        this.a = i;
        this.b_5 = obj;
    }

    @Override
    public final void run() {
        // checked exceptions from close() pass through unchanged
        try {
            switch (this.a) {
                case 0:
                    l_2 invalidationTracker = (l_2) this.b_5;
                    // Locks are taken in a fixed order, tracker monitor m first and then the
                    // table-state object.
                    synchronized (invalidationTracker.m) {
                        invalidationTracker.g = false;
                        l_2.b_2 tableState = invalidationTracker.i;
                        synchronized (tableState) {
                            // Every per-table flag is reset to false, and setting d records that
                            // the state has been reset.
                            Arrays.fill(tableState.b, false);
                            tableState.d = true;
                            Unit unit = Unit.INSTANCE;
                        }
                        Closeable closeable = invalidationTracker.h;
                        if (closeable != null) {
                            closeable.close();
                            return;
                        }
                        return;
                    }
                default:
                    v0_2 adController = (v0_2) this.b_5;
                    v0_2$b.d(adController);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the erased type T lets a checked Throwable be thrown without being declared or
     * wrapped. The method never returns, and its RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
