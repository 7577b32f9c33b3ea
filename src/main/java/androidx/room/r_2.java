package androidx.room;

import com.vungle.ads.internal.load.g_2$a;

import loading.LoadCallback;

/**
 * Defers a loader callback: run passes the stored loader, LoadCallback and response to g_2$a.a, so
 * the work happens on whatever thread runs this Runnable.
 */
public final class r_2 implements Runnable {
    public final Object b;
    public final Object a_5;
    public final Object c;

    public r_2(com.vungle.ads.internal.load.g_2 loader, LoadCallback callback, Object response) {
        this.a_5 = loader;
        this.b = callback;
        this.c = response;
    }

    @Override
    public final void run() {
        // Each field is cast back to the type passed to the constructor, so the order of arguments
        // given to run matches construction.
        g_2$a.a((com.vungle.ads.internal.load.g_2) this.a_5, (LoadCallback) this.b, (com.vungle.ads.internal.network.d_2) this.c);
    }
}
