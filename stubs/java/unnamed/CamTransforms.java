// Stand-in for the CAM16 color model's matrices (material color utilities): CAM16 RGB back to XYZ.
package unnamed;

public interface CamTransforms {
    float[][] CAM16RGB_TO_XYZ = {{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
}
