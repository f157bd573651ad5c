/*
 * Fakes GL20 with a dynamic proxy whose handler switches on the method name. Texture uploads are
 * stored as pixel arrays under the bound handle, and glVertexAttribPointer remembers where each
 * attribute sits. Each triangle draw becomes Triangles read through the indices, and a colour
 * clear empties that list. shown replays the list in draw order over the clear colour. All of it
 * is static, so every harness in one JVM writes to the same state and only the latest frame can be
 * read.
 */
package com.CalleVo.Base;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GL for the tests: no GPU, but it keeps each texture's pixels and the textured triangles that
 * SpriteBatch draws since the last glClear, so a test can read the colour a frame shows at a
 * world point (blended as SpriteBatch blends). Shaders compile and link, and report the three
 * attributes SpriteBatch feeds: a_position, a_color, a_texCoord0.
 */
public class RecordingGL {

	/**
	 * The list order is also each attribute's location: record reads position as 0, colour as 1
	 * and texture coordinates as 2.
	 */
	private static final List<String> ATTRIBUTES = List.of("a_position", "a_color", "a_texCoord0");

	/** One texture's pixels, RGBA, rows from the top. */
	private static class Image {
		int width, height;
		byte[] rgba;
	}

	/** A triangle: x, y, u, v of its three corners, its tint (RGBA 0..1) and its texture. */
	private static class Triangle {
		/**
		 * Corner k uses slots 4k to 4k+3, so c[0], c[1] is the first position and c[10], c[11] the
		 * last u, v.
		 */
		final float[] corners = new float[12];
		final float[] tint = new float[4];
		Image image;
	}

	private static final Map<Integer, Image> images = new HashMap<>();
	private static final List<Triangle> frame = new ArrayList<>();
	/**
	 * For each location: the buffer, the byte offset it started at, and the stride in bytes.
	 */
	private static final Object[][] pointers = new Object[ATTRIBUTES.size()][];
	private static final float[] clearColor = new float[4];
	private static final float[] background = new float[4];
	/**
	 * One counter for shaders, programs, textures and buffers, so no two handles match and the
	 * first is 1.
	 */
	private static int handles, boundTexture;

	public static final GL20 GL = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
			new Class<?>[] { GL20.class }, (proxy, method, args) -> {
				switch (method.getName()) {
				case "glCreateShader":
				case "glCreateProgram":
				case "glGenTexture":
				case "glGenBuffer":
					return ++handles;
				// Three active attributes, no uniforms, and 1 for any other query, which reads as
				// compiled or linked.
				case "glGetShaderiv":
				case "glGetProgramiv":
					((IntBuffer) args[2]).put(0, (int) args[1] == GL20.GL_ACTIVE_ATTRIBUTES ? ATTRIBUTES.size()
							: (int) args[1] == GL20.GL_ACTIVE_UNIFORMS ? 0 : 1);
					return null;
				case "glGetActiveAttrib":
					return ATTRIBUTES.get((int) args[1]);
				case "glGetAttribLocation":
					return ATTRIBUTES.indexOf(args[1]);
				case "glBindTexture":
					boundTexture = (int) args[1];
					return null;
				case "glTexImage2D":
					// args[1] is the mip level, args[3] and args[4] the size, args[6] the format
					// and args[8] the pixels; only level 0 with data is kept.
					if ((int) args[1] == 0 && args[8] != null) {
						upload((int) args[3], (int) args[4], (int) args[6], (Buffer) args[8]);
					}
					return null;
				case "glVertexAttribPointer":
					if (args[5] instanceof Buffer && (int) args[0] >= 0) {
						// A FloatBuffer counts its position in floats, a ByteBuffer in bytes.
						int scale = args[5] instanceof FloatBuffer ? 4 : 1;
						// The position is taken now because the batch moves the buffer later; for
						// example, a FloatBuffer at position 2 starts at byte 8.
						pointers[(int) args[0]] = new Object[] { args[5], ((Buffer) args[5]).position() * scale, args[4] };
					}
					return null;
				case "glDrawElements":
					// Only indexed triangles with 16-bit indices are recorded; other draws leave
					// no trace.
					if ((int) args[0] == GL20.GL_TRIANGLES && args[3] instanceof ShortBuffer) {
						record((int) args[1], (ShortBuffer) args[3]);
					}
					return null;
				case "glClearColor":
					for (int i = 0; i < 4; i++) {
						clearColor[i] = Math.max(0, Math.min(1, (float) args[i]));
					}
					return null;
				case "glClear":
					if (((int) args[0] & GL20.GL_COLOR_BUFFER_BIT) != 0) {
						frame.clear();
						System.arraycopy(clearColor, 0, background, 0, 4);
					}
					return null;
				default:
					// Any other call returns an empty string, 0, false or 0f by its return type,
					// otherwise null.
					Class<?> type = method.getReturnType();
					return type == String.class ? "" : type == int.class ? 0 : type == boolean.class ? false
							: type == float.class ? 0f : null;
				}
			});

	private static void upload(int width, int height, int format, Buffer pixels) {
		// Reads use absolute indices on a duplicate, so the caller's buffer keeps its position.
		ByteBuffer data = ((ByteBuffer) pixels).duplicate();
		// Other formats leave the image opaque white; RGB keeps alpha 255.
		int channels = format == GL20.GL_RGBA ? 4 : format == GL20.GL_RGB ? 3 : 0;
		Image image = new Image();
		image.width = width;
		image.height = height;
		image.rgba = new byte[width * height * 4];
		Arrays.fill(image.rgba, (byte) 255);
		for (int i = 0; channels > 0 && i < width * height; i++) {
			for (int c = 0; c < channels; c++) {
				// Example: for RGB, pixel 2 channel 1 is source byte 7 and goes to byte 9.
				image.rgba[i * 4 + c] = data.get(data.position() + i * channels + c);
			}
		}
		images.put(boundTexture, image);
	}

	private static int at(int attribute, int vertex, int offset) {
		// Example: start 0, stride 20, vertex 3, offset 4 gives byte 64.
		return (int) pointers[attribute][1] + vertex * (int) pointers[attribute][2] + offset;
	}

	private static float read(int attribute, int vertex, int offset) {
		Object data = pointers[attribute][0];
		return data instanceof FloatBuffer ? ((FloatBuffer) data).get(at(attribute, vertex, offset) / 4)
				: ((ByteBuffer) data).order(ByteOrder.nativeOrder()).getFloat(at(attribute, vertex, offset));
	}

	private static void record(int count, ShortBuffer indices) {
		for (int i = 0; i + 2 < count; i += 3) {
			Triangle triangle = new Triangle();
			triangle.image = images.get(boundTexture);
			for (int corner = 0; corner < 3; corner++) {
				int vertex = indices.get(indices.position() + i + corner);
				triangle.corners[corner * 4] = read(0, vertex, 0);
				triangle.corners[corner * 4 + 1] = read(0, vertex, 4);
				triangle.corners[corner * 4 + 2] = read(2, vertex, 0);
				triangle.corners[corner * 4 + 3] = read(2, vertex, 4);
			}
			// Only the first corner's colour is read, as the tint of the whole triangle.
			ByteBuffer colors = (ByteBuffer) pointers[1][0];
			int at = at(1, indices.get(indices.position() + i), 0);
			for (int c = 0; c < 4; c++) {
				triangle.tint[c] = (colors.get(at + c) & 0xff) / 255f;
			}
			// SpriteBatch packs its colour with the alpha's lowest bit cleared, so 254 is opaque.
			triangle.tint[3] = ((colors.get(at + 3) & 0xff) | 1) / 255f;
			frame.add(triangle);
		}
	}

	/** The colour (0xRRGGBB) the last frame shows at the world point (x, y), sampled at its centre. */
	public static int shown(float x, float y) {
		float px = x + 0.5f, py = y + 0.5f;
		float[] color = background.clone();
		for (Triangle t : frame) {
			float[] c = t.corners;
			// Barycentric weights: a belongs to the first corner, b to the second and 1 - a - b to
			// the third; a d of 0 means the corners lie on one line.
			float d = (c[5] - c[9]) * (c[0] - c[8]) + (c[8] - c[4]) * (c[1] - c[9]);
			if (d == 0) {
				continue;
			}
			float a = ((c[5] - c[9]) * (px - c[8]) + (c[8] - c[4]) * (py - c[9])) / d;
			float b = ((c[9] - c[1]) * (px - c[8]) + (c[0] - c[8]) * (py - c[9])) / d;
			if (a < 0 || b < 0 || a + b > 1 || t.image == null) {
				continue;
			}
			float u = a * c[2] + b * c[6] + (1 - a - b) * c[10];
			float v = a * c[3] + b * c[7] + (1 - a - b) * c[11];
			// Nearest texel, clamped to the edges; v counts rows from the top, as upload stores
			// them.
			int tx = Math.max(0, Math.min(t.image.width - 1, (int) (u * t.image.width)));
			int ty = Math.max(0, Math.min(t.image.height - 1, (int) (v * t.image.height)));
			int texel = (ty * t.image.width + tx) * 4;
			float alpha = (t.image.rgba[texel + 3] & 0xff) / 255f * t.tint[3];
			for (int i = 0; i < 3; i++) {
				float source = (t.image.rgba[texel + i] & 0xff) / 255f * t.tint[i];
				// Source-over blending, each later triangle over the earlier ones; for example, a
				// red texel of alpha 128 over black gives about 128 red.
				color[i] = source * alpha + color[i] * (1 - alpha);
			}
		}
		return Math.round(color[0] * 255) << 16 | Math.round(color[1] * 255) << 8 | Math.round(color[2] * 255);
	}

	/** What the last frame shows in a world rectangle, as one number. */
	public static int shown(int x, int y, int width, int height) {
		int[] colors = new int[width * height];
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				colors[row * width + column] = shown(x + column, y + row);
			}
		}
		// Hashes the colours row by row, so two equal regions give equal numbers without the test
		// storing pixels.
		return Arrays.hashCode(colors);
	}
}
