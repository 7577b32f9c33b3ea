/*
 * Defines the Binder contract between database clients and a shared invalidation service. A client
 * calls b to register a callback under a name and gets back an int client id. It later calls d
 * with that id to report changed tables, and g with the callback and id to unregister. The stub
 * a_2 decodes incoming parcels into these three calls. The proxy a_3 encodes them in the same
 * field order. Incoming callback binders are rebuilt as local objects or as
 * IMultiInstanceInvalidationCallback proxies before the calls are dispatched.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * Built the same way as the callback descriptor, so the token is the dotted interface name.
     */
    String b0 = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    abstract class a_2 extends Binder implements IMultiInstanceInvalidationService {
        public static final int a;

        static {
            a = 0;
        }

        public a_2() {
            attachInterface(this, b0);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = b0;
            // Parcels for user codes must start with this descriptor's token, or enforceInterface
            // throws before any argument is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // interface descriptor query
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            // Code 1 is register, code 2 is unregister and code 3 is the table report, and any
            // other code falls through to Binder's default handling.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // The int is read before the array because d on the proxy writes clientId
                    // first and then tables.
                    int arg0 = data.readInt();
                    String[] tables = data.createStringArray();
                    d(arg0, tables);
                    return true;
                }
                // A null binder is passed on as a null callback and is not wrapped.
                IBinder unregister_binder = data.readStrongBinder();
                IMultiInstanceInvalidationCallback unregister_callback;
                if (unregister_binder != null) {
                    // When the binder lives in this process, queryLocalInterface returns the
                    // callback object itself, so calls skip marshalling. Otherwise a proxy is
                    // built around the remote binder.
                    IInterface iin = unregister_binder.queryLocalInterface(IMultiInstanceInvalidationCallback.a0);
                    if (iin == null || !(iin instanceof IMultiInstanceInvalidationCallback)) {
                        unregister_callback = new IMultiInstanceInvalidationCallback.a_2.a_3(unregister_binder);
                    } else {
                        unregister_callback = (IMultiInstanceInvalidationCallback) iin;
                    }
                } else {
                    unregister_callback = null;
                }
                // The client id follows the binder because g on the proxy writes them in that
                // order.
                int unregister_clientId = data.readInt();
                g(unregister_callback, unregister_clientId);
                // Writing the no-exception marker lets the caller's readException return normally.
                reply.writeNoException();
                return true;
            }
            IBinder register_binder = data.readStrongBinder();
            IMultiInstanceInvalidationCallback register_callback;
            if (register_binder != null) {
                IInterface iin = register_binder.queryLocalInterface(IMultiInstanceInvalidationCallback.a0);
                if (iin == null || !(iin instanceof IMultiInstanceInvalidationCallback)) {
                    register_callback = new IMultiInstanceInvalidationCallback.a_2.a_3(register_binder);
                } else {
                    register_callback = (IMultiInstanceInvalidationCallback) iin;
                }
            } else {
                register_callback = null;
            }
            // The name string follows the callback binder, matching b on the proxy.
            String register_arg1 = data.readString();
            int registerResult = b(register_callback, register_arg1);
            reply.writeNoException();
            // The registration result goes after the exception marker, where the proxy reads it
            // with readInt.
            reply.writeInt(registerResult);
            return true;
        }

        public static final class a_3 implements IMultiInstanceInvalidationService {
            public final IBinder a;

            public a_3(IBinder binder) {
                this.a = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.a;
            }

            @Override
            public final int b(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(b0);
                    data.writeStrongInterface(callback);
                    data.writeString(name);
                    // Flag 0 makes the call synchronous, so the thread blocks until the service
                    // fills reply.
                    this.a.transact(1, data, reply, 0);
                    // An exception recorded by the remote side is rethrown here before the id is
                    // read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void d(int clientId, String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(b0);
                    data.writeInt(clientId);
                    data.writeStringArray(tables);
                    // one-way call, no reply
                    this.a.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void g(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(b0);
                    data.writeStrongInterface(callback);
                    data.writeInt(clientId);
                    // This call is also synchronous, so the client waits until the service has
                    // handled the unregister.
                    this.a.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void d(int clientId, String[] tables) throws RemoteException;

    void g(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;

    int b(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;
}
