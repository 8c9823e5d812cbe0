/*
 * Checks GameWindowGLFW against a real GLFW window. Each test gets a fresh 854 by 480 window from
 * init and releases it with free afterwards. Position, size, monitor and decoration are read
 * straight from GLFW through the handle, so the checks do not depend on the class's own fields.
 * GameSettings options are static and shared, so any test that changes them restores them in a
 * finally block.
 */
package net.minecraft.client.render.window;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.stb.STBImage;
import org.lwjgl.system.MemoryUtil;

class GameWindowGLFWTest {
    private final GameWindowGLFW window = new GameWindowGLFW();

    @BeforeEach
    void open() {
        // Sizes are in screen coordinates. The client comes from the Minecraft singleton, so every
        // test shares it.
        window.init(Minecraft.getMinecraft(), 854, 480);
    }

    @AfterEach
    void close() {
        // This also runs after freeTwiceIsSafe has already freed the window twice, so free must
        // tolerate a third call.
        window.free();
    }

    /**
     * GLFW writes its out-parameters into the one-element arrays.
     */
    private int[] pos() {
        int[] x = new int[1], y = new int[1];
        GLFW.glfwGetWindowPos(window.getHandle(), x, y);
        return new int[]{x[0], y[0]};
    }

    private int[] size() {
        int[] w = new int[1], h = new int[1];
        GLFW.glfwGetWindowSize(window.getHandle(), w, h);
        return new int[]{w[0], h[0]};
    }

    @Test
    void initOpensCentredWindow() {
        assertEquals(854, window.getWidthScreenCoords());
        assertEquals(480, window.getHeightScreenCoords());
        assertEquals(854, window.getWidthPixels());
        assertEquals(480, window.getHeightPixels());
        // This is centred on a 1920 by 1080 primary monitor at the origin, the size the borderless
        // check expects: (1920-854)/2 = 533 and (1080-480)/2 = 300.
        assertArrayEquals(new int[]{533, 300}, pos());
        assertFalse(window.shouldClose());
    }

    @Test
    void fullscreenBorderlessAndBackToWindowed() {
        // These are saved first because the toggle writes FULLSCREEN, and later tests would
        // otherwise see the changed values.
        boolean full = GameSettings.FULLSCREEN.value, borderless = GameSettings.BORDERLESS_FULLSCREEN.value;
        long handle = window.getHandle();
        try {
            GameSettings.FULLSCREEN.value = false;
            GameSettings.BORDERLESS_FULLSCREEN.value = false;
            // With both flags false, the toggle attaches the window to the primary monitor and
            // sets FULLSCREEN.
            window.toggleFullscreen();
            assertTrue(GameSettings.FULLSCREEN.value);
            assertEquals(GLFW.glfwGetPrimaryMonitor(), GLFW.glfwGetWindowMonitor(handle));
            // Leaving fullscreen must give back the windowed position and size held from before.
            window.toggleFullscreen();
            assertEquals(MemoryUtil.NULL, GLFW.glfwGetWindowMonitor(handle));
            assertArrayEquals(new int[]{533, 300}, pos());
            assertArrayEquals(new int[]{854, 480}, size());

            // Borderless mode leaves the window unattached to any monitor. It removes the
            // decorations and stretches the window to the monitor's size instead.
            GameSettings.BORDERLESS_FULLSCREEN.value = true;
            window.toggleFullscreen();
            assertEquals(MemoryUtil.NULL, GLFW.glfwGetWindowMonitor(handle));
            assertEquals(GLFW.GLFW_FALSE, GLFW.glfwGetWindowAttrib(handle, GLFW.GLFW_DECORATED));
            assertArrayEquals(new int[]{1920, 1080}, size());
            window.toggleFullscreen();
            assertEquals(GLFW.GLFW_TRUE, GLFW.glfwGetWindowAttrib(handle, GLFW.GLFW_DECORATED));
            assertArrayEquals(new int[]{533, 300}, pos());
            assertArrayEquals(new int[]{854, 480}, size());
        } finally {
            GameSettings.FULLSCREEN.value = full;
            GameSettings.BORDERLESS_FULLSCREEN.value = borderless;
        }
    }

    @Test
    void cursorShapesAreMadeOnceAndReused() throws ReflectiveOperationException {
        for (CursorShape shape : CursorShape.values()) {
            window.setCursorShape(shape);
            assertEquals(shape, window.getCursorShape());
        }
        window.setCursorShape(CursorShape.HAND);
        assertEquals(CursorShape.HAND, window.getCursorShape());
        // The private field is read by its name, so renaming cursors breaks this test.
        var field = GameWindowGLFW.class.getDeclaredField("cursors");
        field.setAccessible(true);
        // Setting HAND a second time must not add an entry, so the map holds one cursor per shape.
        assertEquals(6, ((Map<?, ?>) field.get(window)).size());
    }

    @Test
    void wasResizedIsTrueOnceAfterResize() throws InterruptedException {
        assertFalse(window.wasResized());
        // The resize arrives through events, so the loop calls update up to 100 times with 10 ms
        // between calls, about one second, until the width changes.
        window.setWindowSize(640, 360);
        for (int i = 0; i < 100 && window.getWidthScreenCoords() != 640; i++) {
            Thread.sleep(10);
            window.update();
        }
        assertEquals(640, window.getWidthScreenCoords());
        assertEquals(360, window.getHeightScreenCoords());
        // Reading the flag clears it, so it reports true only once.
        assertTrue(window.wasResized());
        assertFalse(window.wasResized());
    }

    @Test
    void pointOffEveryMonitorGivesPrimary() {
        // This point lies far from any monitor, so the lookup falls back to the primary one.
        assertEquals(GLFW.glfwGetPrimaryMonitor(), window.getMonitorAt(-100000, -100000).handle);
    }

    @Test
    void streamToBufferReadsStreamWithNoAvailable() throws Exception {
        byte[] bytes = new byte[1000];
        // The cast wraps past 127, so the pattern repeats every 256 bytes (byte 200 is stored as
        // -56).
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        InputStream in = new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public int available() {
                return 0;
            }
        };
        ByteBuffer buffer = GameWindowGLFW.streamToBuffer(in);
        try {
            byte[] read = new byte[buffer.remaining()];
            buffer.get(read);
            assertArrayEquals(bytes, read);
        } finally {
            // This is native memory, so it is released even when the comparison fails.
            MemoryUtil.memFree(buffer);
        }
    }

    @Test
    void getImageBufferDecodesRgbaOrGivesNull() {
        ByteBuffer icon = GameWindowGLFW.getImageBuffer("/icon/16.png");
        // A 16 by 16 icon at 4 bytes per RGBA pixel gives 1024 bytes. STB decoded it, so STB frees
        // it.
        assertEquals(16 * 16 * 4, icon.remaining());
        STBImage.stbi_image_free(icon);
        assertNull(GameWindowGLFW.getImageBuffer("/icon/missing.png"));
        // An existing resource that is not an image gives null, as a missing one does.
        assertNull(GameWindowGLFW.getImageBuffer("/lang/en_US.lang"));
    }

    @Test
    void freeTwiceIsSafe() {
        window.free();
        // free zeroes the handle, so a later call can see that the window is already gone.
        assertEquals(MemoryUtil.NULL, window.getHandle());
        assertDoesNotThrow(window::free);
    }
}
