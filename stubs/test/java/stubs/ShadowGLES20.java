/*
 * Fakes a GL driver: fixed query answers, rising object ids, and shaders and programs that always
 * report success.
 */
package stubs;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the OpenGL ES 2.0 driver, which Robolectric lacks: a version string, sane limits,
 * fresh object ids and successful compiles and links. Every other GL call draws nothing.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {
	private static int sNextId = 1;

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
	}

	@Implementation
	protected static void glGetIntegerv(int pname, int[] params, int offset) {
		// Any pname reads 16 here, unlike real GL, which answers per parameter.
		params[offset] = 16;
	}

	@Implementation
	protected static void glGenTextures(int n, int[] ids, int offset) {
		fill(n, ids, offset);
	}

	@Implementation
	protected static void glGenBuffers(int n, int[] ids, int offset) {
		fill(n, ids, offset);
	}

	@Implementation
	protected static void glGenFramebuffers(int n, int[] ids, int offset) {
		fill(n, ids, offset);
	}

	@Implementation
	protected static void glGenRenderbuffers(int n, int[] ids, int offset) {
		fill(n, ids, offset);
	}

	@Implementation
	protected static int glCreateShader(int type) {
		return sNextId++;
	}

	@Implementation
	protected static int glCreateProgram() {
		return sNextId++;
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
		params[offset] = GLES20.GL_TRUE;
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
		params[offset] = GLES20.GL_TRUE;
	}

	@Implementation
	protected static int glCheckFramebufferStatus(int target) {
		return GLES20.GL_FRAMEBUFFER_COMPLETE;
	}

	private static void fill(int n, int[] ids, int offset) {
		for (int i = 0; i < n; i++)
			ids[offset + i] = sNextId++;
	}
}
