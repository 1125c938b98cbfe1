// Engine stand-in for Font's native (stubs/: the native engine is not rebuilt). See README and Engine.
package engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "jp.torletor.gt2.Font")
public class ShadowFont {
    @Implementation
    protected static void ndkSetHeight(int height) {
        Engine.record("ndkSetHeight", height);
    }
}
