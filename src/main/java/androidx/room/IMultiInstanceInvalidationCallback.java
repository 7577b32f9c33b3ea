/*
 * Defines a Binder contract through which one process pushes a list of table names to another. The
 * abstract stub a_2 is the receiving end: it registers itself under descriptor a0 and turns
 * transaction 1 into a call to a(String[]). The nested proxy a_3 is the sending end: it wraps a
 * remote IBinder and marshals the same array into transaction 1. Both ends must agree on the
 * descriptor string and the transaction code.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted interface name, which the proxy writes and the
     * stub checks.
     */
    String a0 = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    abstract class a_2 extends Binder implements IMultiInstanceInvalidationCallback {
        public a_2() {
            attachInterface(this, a0);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = a0;
            // Codes 1 to 16777215 are the user call range, and for them enforceInterface rejects a
            // parcel whose leading token differs from this descriptor.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // interface descriptor query
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            if (code == 1) {
                String[] arg0;
                arg0 = data.createStringArray();
                // The array is delivered and nothing is written to reply, matching the proxy's
                // one-way send.
                a(arg0);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static final class a_3 implements IMultiInstanceInvalidationCallback {
            public final IBinder a;

            public a_3(IBinder binder) {
                this.a = binder;
            }

            @Override
            public final void a(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(a0);
                    data.writeStringArray(tables);
                    // one-way call, no reply
                    this.a.transact(1, data, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.a;
            }
        }
    }

    void a(String[] tables) throws RemoteException;
}
