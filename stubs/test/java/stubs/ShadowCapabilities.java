package stubs;

import org.rajawali3d.util.Capabilities;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the EGL version probe, which needs a device: it reports OpenGL ES 2.
 */
@Implements(Capabilities.class)
public class ShadowCapabilities {
	@Implementation
	protected static void checkGLVersion() {
		ReflectionHelpers.setStaticField(Capabilities.class, "mGLESMajorVersion", 2);
	}
}
