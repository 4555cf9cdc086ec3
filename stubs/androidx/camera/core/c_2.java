// Stand-in for CameraX's image analysis cache.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final Object w = new Object();
    public Object y;
    public e_2 x;
    public final List<e_2> analyzed = new ArrayList<>();

    public void f(e_2 image) {
        analyzed.add(image);
    }
}
