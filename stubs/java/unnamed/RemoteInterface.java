// Stand-in for an AndroidX AIDL interface: the name BinderHolder (its Proxy) gives BinderInterface.
package unnamed;

public interface RemoteInterface extends BinderInterface {
}
