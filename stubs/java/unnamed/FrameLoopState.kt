// Stand-in for the Compose state ProgressLambda's frame loop hands each frame to (compile-level).
package unnamed

interface FrameLoopState
