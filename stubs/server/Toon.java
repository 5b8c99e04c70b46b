// Stands in for the app's API server: the render step that turns an uploaded photo into a toon
// image (posterized colours plus dark Sobel edges).
package server;

import java.awt.image.BufferedImage;

/** Posterize plus dark edges, computed from the upload; the upload's alpha is kept. */
final class Toon {
    /** Levels per RGB channel. */
    static final int LEVELS = 4;
    /** Sobel magnitude on 0..255 luminance above which a pixel is drawn black. */
    static final double EDGE_THRESHOLD = 120;

    private Toon() {
    }

    static BufferedImage render(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        boolean alpha = src.getColorModel().hasAlpha();
        int[] px = src.getRGB(0, 0, w, h, null, 0, w);
        float[] lum = new float[w * h];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            lum[i] = 0.299f * ((p >> 16) & 0xff) + 0.587f * ((p >> 8) & 0xff) + 0.114f * (p & 0xff);
        }
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int a = alpha ? px[i] >>> 24 : 0xff;
                if (a == 0) {
                    continue; // transparent stays transparent
                }
                int rgb;
                if (edge(lum, w, h, x, y) > EDGE_THRESHOLD) {
                    rgb = 0x101010;
                } else {
                    int p = px[i];
                    rgb = (level((p >> 16) & 0xff) << 16) | (level((p >> 8) & 0xff) << 8) | level(p & 0xff);
                }
                out[i] = (a << 24) | rgb;
            }
        }
        BufferedImage dst = new BufferedImage(w, h, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        dst.setRGB(0, 0, w, h, out, 0, w);
        return dst;
    }

    private static int level(int c) {
        int step = Math.round(c * (LEVELS - 1) / 255f);
        return step * 255 / (LEVELS - 1);
    }

    private static double edge(float[] lum, int w, int h, int x, int y) {
        float tl = at(lum, w, h, x - 1, y - 1), t = at(lum, w, h, x, y - 1), tr = at(lum, w, h, x + 1, y - 1);
        float l = at(lum, w, h, x - 1, y), r = at(lum, w, h, x + 1, y);
        float bl = at(lum, w, h, x - 1, y + 1), b = at(lum, w, h, x, y + 1), br = at(lum, w, h, x + 1, y + 1);
        float gx = (tr + 2 * r + br) - (tl + 2 * l + bl);
        float gy = (bl + 2 * b + br) - (tl + 2 * t + tr);
        return Math.sqrt(gx * gx + gy * gy);
    }

    private static float at(float[] lum, int w, int h, int x, int y) {
        return lum[Math.min(h - 1, Math.max(0, y)) * w + Math.min(w - 1, Math.max(0, x))];
    }
}
