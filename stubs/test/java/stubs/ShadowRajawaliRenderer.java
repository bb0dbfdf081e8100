package stubs;

import org.rajawali3d.renderer.RajawaliRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the EGL context check, which needs a device: there is no GL context here, so
 * Rajawali queues its GL work for the frame calls.
 */
@Implements(RajawaliRenderer.class)
public class ShadowRajawaliRenderer {
	@Implementation
	protected static boolean hasGLContext() {
		return false;
	}
}
