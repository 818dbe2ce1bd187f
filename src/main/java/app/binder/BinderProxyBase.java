/*
 * Base for client-side Binder proxies. A subclass gets a request from newRequestParcel, which
 * writes the interface token first, then adds its arguments and passes the parcel with a
 * transaction code to transactAndRead. That method sends the call synchronously and hands back the
 * reply parcel.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderProxyBase implements IInterface {

    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        // Every kind, including values not listed, returns the same remote binder.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                return remote;
        }
    }

    public Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transactAndRead(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply, so a
                // failed call never returns a reply.
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                // The request parcel is recycled on every path, so callers must not touch it after
                // this call; the returned reply is theirs to recycle.
                data.recycle();
            }
            return reply;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time; the RuntimeException return type
        // lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
