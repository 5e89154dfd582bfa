/*
 * Stand-in for the binder interface of the UHome host app (package com.selderix.uhome), written as
 * the aidl tool writes
 *
 *     interface IUmsCallback {
 *         void onSuccess(String s, String s1, String s2);
 *         void onFailure(String s, String s1, String s2);
 *     }
 *
 * The host app implements the service side; nothing implements it here. Transaction codes follow
 * the declaration order above, the descriptor is the fully qualified name.
 */
package com.selderix.uhome;

public interface IUmsCallback extends android.os.IInterface
{
  /** Default implementation for IUmsCallback. */
  public static class Default implements com.selderix.uhome.IUmsCallback
  {
    @Override public void onSuccess(java.lang.String s, java.lang.String s1, java.lang.String s2) throws android.os.RemoteException
    {
    }
    @Override public void onFailure(java.lang.String s, java.lang.String s1, java.lang.String s2) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.selderix.uhome.IUmsCallback
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.selderix.uhome.IUmsCallback interface,
     * generating a proxy if needed.
     */
    public static com.selderix.uhome.IUmsCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.selderix.uhome.IUmsCallback))) {
        return ((com.selderix.uhome.IUmsCallback)iin);
      }
      return new com.selderix.uhome.IUmsCallback.Stub.Proxy(obj);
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
        case TRANSACTION_onSuccess:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          this.onSuccess(_arg0, _arg1, _arg2);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_onFailure:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          this.onFailure(_arg0, _arg1, _arg2);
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
    private static class Proxy implements com.selderix.uhome.IUmsCallback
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
      @Override public void onSuccess(java.lang.String s, java.lang.String s1, java.lang.String s2) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(s);
          _data.writeString(s1);
          _data.writeString(s2);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onFailure(java.lang.String s, java.lang.String s1, java.lang.String s2) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(s);
          _data.writeString(s1);
          _data.writeString(s2);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onFailure, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_onSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onFailure = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public static final java.lang.String DESCRIPTOR = "com.selderix.uhome.IUmsCallback";
  public void onSuccess(java.lang.String s, java.lang.String s1, java.lang.String s2) throws android.os.RemoteException;
  public void onFailure(java.lang.String s, java.lang.String s1, java.lang.String s2) throws android.os.RemoteException;
}
