/*
 * Builds a closed outline whose top and bottom edges are saw-toothed: f_2.e(size) is split into 25
 * steps, and each tooth is half a step deep. The top runs left to right and the bottom right to
 * left, so the points form one loop that path.e() closes.
 */
package app.ui.outline;

import X0.b_2;
import X0.k_2;

import io.ktor.utils.io.I_2;

import m0.f_2;

import n0.H_2;
import n0.K_2;
import n0.X_2;
import n0.h_2;

public final class ZigzagOutlineProvider implements X_2 {
    @Override // n0.X_2
    public final K_2 createOutline_Pq9zytI(long size, k_2 layoutDirection, b_2 density) {
        I_2.S(layoutDirection, "layoutDirection");
        I_2.S(density, "density");
        // With f_2.e(size) 250, toothWidth is 10 and halfTooth and toothHeight are 5; the top
        // points run (5,5), (10,0), (15,5) ... (240,0), (245,5), then (250,0).
        float toothWidth = f_2.e(size) / 25;
        float halfTooth = toothWidth / 2;
        float toothHeight = toothWidth / 2.0f;
        h_2 path = androidx.compose.ui.graphics.a_2.k();
        path.k();
        path.i(0.0f, 0.0f);
        path.h(halfTooth, toothHeight);
        int i = 1;
        // Zigzag along the top edge
        while (true) {
            float x = i * toothWidth;
            path.h(x, 0.0f);
            path.h(x + halfTooth, toothHeight);
            if (i == 24) {
                break;
            }
            i++;
        }
        path.h(f_2.e(size), 0.0f);
        path.h(f_2.e(size), f_2.c(size));
        float bottomY = f_2.c(size) - toothHeight;
        path.h(f_2.e(size) - halfTooth, bottomY);
        // Mirrors the top loop, with the index going from 24 down to 1; points at f_2.c(size)
        // alternate with bottomY.
        int j = 24;
        // Zigzag back along the bottom edge
        while (true) {
            float x = j * toothWidth;
            path.h(x, f_2.c(size));
            path.h(x - halfTooth, bottomY);
            int next = j - 1;
            if (next <= 0) {
                break;
            }
            j = next;
        }
        path.h(0.0f, f_2.c(size));
        path.e();
        return new H_2(path);
    }
}
