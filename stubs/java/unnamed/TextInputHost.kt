// Stand-in for the Compose UI's PlatformTextInputSessionHandler (the host view).
package unnamed

interface TextInputHost
