// Stand-in for the CAM16 viewing conditions (material color utilities): DEFAULT is sRGB's D65 white, a 50 L* background, average surround.
package unnamed;

public class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions(new float[] {95.047f, 100f, 108.883f}, (float) (200 / Math.PI * yFromLstar(50) / 100), 50f, 2f);

    public float[] rgbD;
    public float fLRoot, surroundExponent, aw, fl, nbb, z, nc, ncb, n;

    public ViewingConditions() {
    }

    /**
     * Unlike the color utilities' make, this has no discounting option, does not raise
     * backgroundLstar to 0.1 (L* 0 gives n = 0 and an infinite nbb) and works in float, not
     * double.
     */
    ViewingConditions(float[] white, float adaptingLuminance, float backgroundLstar, float surround) {
        float[][] m = ColorMatrices.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) rgbW[i] = m[i][0] * white[0] + m[i][1] * white[1] + m[i][2] * white[2];
        float f = 0.8f + surround / 10f;
        surroundExponent = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10f) : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10f);
        float d = Math.max(0f, Math.min(1f, f * (1f - (1f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42f) / 92f))));
        nc = f;
        rgbD = new float[3];
        for (int i = 0; i < 3; i++) rgbD[i] = d * (100f / rgbW[i]) + 1f - d;
        float k = 1f / (5f * adaptingLuminance + 1f), k4 = k * k * k * k, k4F = 1f - k4;
        fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        n = (float) yFromLstar(backgroundLstar) / white[1];
        z = 1.48f + (float) Math.sqrt(n);
        nbb = 0.725f / (float) Math.pow(n, 0.2);
        ncb = nbb;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float af = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400f * af / (af + 27.13f);
        }
        aw = (2f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        fLRoot = (float) Math.pow(fl, 0.25);
    }

    static double yFromLstar(double lstar) {
        double ft = (lstar + 16) / 116;
        return 100 * (ft * ft * ft > 216.0 / 24389 ? ft * ft * ft : (116 * ft - 16) / (24389.0 / 27));
    }
}
