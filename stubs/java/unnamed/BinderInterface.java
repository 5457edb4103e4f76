// Stand-in for an AndroidX AIDL interface: the remote interface its Stub (BinderStub) and Proxy (BinderHolder) implement.
package unnamed;

public interface BinderInterface extends android.os.IInterface {
}
