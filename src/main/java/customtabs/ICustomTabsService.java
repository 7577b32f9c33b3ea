/*
 * Provides the client-side proxy for the Custom Tabs service interface. The proxy a_3 wraps a
 * remote IBinder. Each method writes the service's interface token and its arguments, sends a
 * synchronous transaction, and reads back an int. Any non-zero int is returned as true.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tabclient.ClientBinder;

public interface ICustomTabsService extends IInterface {

    abstract class a_2 extends Binder implements ICustomTabsService {
        /**
         * Holds 0, and the proxy methods read it when transact reports the code as unhandled.
         */
        public static final int a;

        static {
            a = 0;
        }

        public static final class a_3 implements ICustomTabsService {
            public final IBinder a;

            public a_3(IBinder binder) {
                this.a = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.a;
            }

            @Override
            public final boolean c(ClientBinder client) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token string must match the descriptor the service enforces, or the
                    // remote side rejects the parcel.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The client binder is sent as a strong reference, so the service can hold it
                    // and call back.
                    data.writeStrongBinder(client);
                    IBinder remote = this.a;
                    boolean result = false;
                    // transact returns false when the remote side does not handle code 3. The
                    // reply is still read afterwards.
                    if (!remote.transact(3, data, reply, 0)) {
                        // the value is read but not used
                        int ignored = ICustomTabsService.a_2.a;
                    }
                    reply.readException();
                    // The reply's int is read as a boolean: 0 gives false and any other value, for
                    // example 1, gives true.
                    return reply.readInt() != 0 ? true : result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean f() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A single long argument of 0 is sent with transaction 2.
                    data.writeLong(0L);
                    IBinder remote = this.a;
                    boolean result = false;
                    if (!remote.transact(2, data, reply, 0)) {
                        // the value is read but not used
                        int ignored = ICustomTabsService.a_2.a;
                    }
                    reply.readException();
                    return reply.readInt() != 0 ? true : result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    boolean c(ClientBinder client) throws RemoteException;

    boolean f() throws RemoteException;
}
