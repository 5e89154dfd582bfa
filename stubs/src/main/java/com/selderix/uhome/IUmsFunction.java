/*
 * Stand-in for the binder interface of the UHome host app (package com.selderix.uhome, bound with
 * action "com.selderix.uhome.func"), written as the aidl tool writes
 *
 *     interface IUmsFunction {
 *         String getUmsVersion();
 *         String getConnectStatus();
 *         void getBindStatus(IUmsCallback callback);
 *     }
 *
 * The host app implements the service side; nothing implements it here. Transaction codes follow
 * the declaration order above (the order the callers use; the host's own order is not known
 * here), the descriptor is the fully qualified name.
 */
package com.selderix.uhome;

public interface IUmsFunction extends android.os.IInterface
{
  /** Default implementation for IUmsFunction. */
  public static class Default implements com.selderix.uhome.IUmsFunction
  {
    @Override public java.lang.String getUmsVersion() throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String getConnectStatus() throws android.os.RemoteException
    {
      return null;
    }
    @Override public void getBindStatus(com.selderix.uhome.IUmsCallback callback) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.selderix.uhome.IUmsFunction
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.selderix.uhome.IUmsFunction interface,
     * generating a proxy if needed.
     */
    public static com.selderix.uhome.IUmsFunction asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.selderix.uhome.IUmsFunction))) {
        return ((com.selderix.uhome.IUmsFunction)iin);
      }
      return new com.selderix.uhome.IUmsFunction.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_getUmsVersion:
        {
          java.lang.String _result = this.getUmsVersion();
          reply.writeNoException();
          reply.writeString(_result);
          break;
        }
        case TRANSACTION_getConnectStatus:
        {
          java.lang.String _result = this.getConnectStatus();
          reply.writeNoException();
          reply.writeString(_result);
          break;
        }
        case TRANSACTION_getBindStatus:
        {
          com.selderix.uhome.IUmsCallback _arg0;
          _arg0 = com.selderix.uhome.IUmsCallback.Stub.asInterface(data.readStrongBinder());
          this.getBindStatus(_arg0);
          reply.writeNoException();
          break;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    private static class Proxy implements com.selderix.uhome.IUmsFunction
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public java.lang.String getUmsVersion() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getUmsVersion, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getConnectStatus() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getConnectStatus, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void getBindStatus(com.selderix.uhome.IUmsCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getBindStatus, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_getUmsVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getConnectStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getBindStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  public static final java.lang.String DESCRIPTOR = "com.selderix.uhome.IUmsFunction";
  public java.lang.String getUmsVersion() throws android.os.RemoteException;
  public java.lang.String getConnectStatus() throws android.os.RemoteException;
  public void getBindStatus(com.selderix.uhome.IUmsCallback callback) throws android.os.RemoteException;
}
