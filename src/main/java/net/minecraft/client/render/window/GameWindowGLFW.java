/*
 * Creates and runs the game's single GLFW window and OpenGL context, and exposes its size, focus,
 * cursor, vsync and fullscreen state to the rest of the client. init must run first: it opens the
 * window, creates the GL capabilities, installs the GLFW callbacks that keep the size and focus
 * fields current, sets icons, and wires Keyboard and Mouse to GLFW-backed input. Each frame,
 * update polls events and swaps buffers, and callers read wasResized once to learn of size
 * changes. updateWindowState moves between windowed, borderless and exclusive fullscreen, saving
 * the windowed geometry so it can be restored. free releases native callbacks and icon memory and
 * then terminates GLFW.
 */
package net.minecraft.client.render.window;

import com.github.zarzelcow.legacylwjgl3.implementation.glfw.GLFWKeyboardImplementation;
import com.github.zarzelcow.legacylwjgl3.implementation.glfw.GLFWMouseImplementation;
import com.github.zarzelcow.legacylwjgl3.implementation.input.CombinedInputImplementation;
import com.github.zarzelcow.legacylwjgl3.implementation.input.InputImplementation;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.OpenGLHelper;
import net.minecraft.client.util.debug.GLFWLoggerCallback;
import net.minecraft.client.util.debug.OpenGLLoggerCallback;
import net.minecraft.core.BuildChannel;
import net.minecraft.core.Global;
import net.minecraft.core.Version;
import net.minecraft.core.enums.EnumOS;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.lwjgl.PointerBuffer;
import org.lwjgl.glfw.Callbacks;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.glfw.GLFWImage;
import org.lwjgl.glfw.GLFWVidMode;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL41;
import org.lwjgl.opengl.GL43;
import org.lwjgl.opengl.GLCapabilities;
import org.lwjgl.opengl.GLDebugMessageCallback;
import org.lwjgl.stb.STBImage;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;
import org.slf4j.Logger;

public class GameWindowGLFW implements GameWindow {
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Set by init and not used elsewhere in the shown code.
     */
    public Minecraft mc;
    /**
     * GLFW window handle. It stays 0 until init creates the window and is reset to 0 by free,
     * which lets a second free skip the per-window cleanup.
     */
    public long window;

    /**
     * Raised by either resize callback and cleared by wasResized, so several resize events between
     * two reads are reported as a single true.
     */
    private boolean wasResized = false;
    /**
     * True while in exclusive or borderless fullscreen. updateWindowState saves the windowed
     * position and size only while this is false.
     */
    private boolean isFullscreen = false;

    private boolean hasFocus = true;

    /**
     * Last windowed position and size. They are written only by updateWindowState and stay 0 until
     * it first runs.
     */
    private int windowPosX;
    private int windowPosY;
    private int windowWidth;
    private int windowHeight;

    /**
     * Screen coordinates come from the window-size callback and pixels from the framebuffer-size
     * callback. On a scaled display they differ, for example an 854x480 window with a 1708x960
     * framebuffer at scale 2.
     */
    private int widthScreenCoords;
    private int heightScreenCoords;
    private int widthPixels;
    private int heightPixels;

    /**
     * Cursor handles created on demand, one per shape, and reused on later requests.
     */
    private final Map<CursorShape, Long> cursors = new HashMap<>();
    private CursorShape currentCursor = CursorShape.ARROW;

    /**
     * Decoded icon images kept alive so that free can release them with STB.
     */
    @NotNull
    private final List<@NotNull ByteBuffer> stbiIconImages = new ArrayList<>();

    @Nullable
    private GLFWErrorCallback glfwErrorCallback;

    @Nullable
    private GLDebugMessageCallback glDebugMessageCallback;

    @Override
    public void init(Minecraft minecraft, int width, int height) {
        this.mc = minecraft;

        // Debug logging is on if any one of the three flags is set.
        boolean debug = GameSettings.DEVELOPER_MODE.value || Version.BUILD_CHANNEL == BuildChannel.DEVELOPMENT || Global.DEBUG_MODE;

        LOGGER.info("Initializing GLFW...");

        if (debug) {
            // Installed before glfwInit so that errors during initialization are logged too.
            this.glfwErrorCallback = GLFWErrorCallback.create(new GLFWLoggerCallback()).set();
        }

        if (!GLFW.glfwInit()) {
            throw new RuntimeException("GLFW initialization failed!");
        }

        //Enforced window settings
        GLFW.glfwWindowHint(GLFW.GLFW_RESIZABLE, GLFW.GLFW_TRUE);
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE); // Shown once it is set up
        GLFW.glfwWindowHint(GLFW.GLFW_AUTO_ICONIFY, GLFW.GLFW_TRUE);
        GLFW.glfwWindowHint(GLFW.GLFW_DECORATED, GLFW.GLFW_TRUE);
        GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_FORWARD_COMPAT, GLFW.GLFW_TRUE);

        //Create window with compatible window version. Loops through our versions list to find a compatible one.
        for (int i = 0; i < OpenGLHelper.versionPairs.length; i += 2) {
            // versionPairs is a flat array of major and minor numbers, so the loop steps by 2 and
            // reads index i and i+1. The first pair that yields a window wins.
            GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, OpenGLHelper.versionPairs[i]); // this auto chooses the preferred OpenGL Version based on our requirements.
            GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, OpenGLHelper.versionPairs[i + 1]);
            window = GLFW.glfwCreateWindow(width, height, "Better than Adventure! " + Global.VERSION, MemoryUtil.NULL, MemoryUtil.NULL);
            if (window != MemoryUtil.NULL) break;
            // Reached only when the last pair has also failed. glfwGetError writes a pointer to
            // GLFW's description into the buffer, and that text becomes the exception message.
            if (i == OpenGLHelper.versionPairs.length - 2) {
                try (MemoryStack stack = MemoryStack.stackPush()) {
                    PointerBuffer b = stack.callocPointer(1);
                    GLFW.glfwGetError(b);
                    throw new NullPointerException("Failed to create window: " + b.getStringASCII());
                }
            }
        }

        // The context must be current on this thread before GL.createCapabilities can load GL
        // functions for it.
        GLFW.glfwMakeContextCurrent(window);

        // The true argument asks LWJGL for a forward-compatible capability set, which matches the
        // GLFW_OPENGL_FORWARD_COMPAT hint above.
        GLCapabilities capabilities = GL.createCapabilities(true); // VITAL FOR OPENGL RENDERING!!!
        OpenGLHelper.testCapabilities(capabilities);

        //If we are on OpenGL 4.3 or newer (i.e. Capable of debug info), Enable it.
        if (capabilities.OpenGL43) {
            if (debug) {
                GL41.glEnable(GL43.GL_DEBUG_OUTPUT);
                this.glDebugMessageCallback = new OpenGLLoggerCallback();
                // The callback object is kept in a field so that free can release its native stub.
                GL43.glDebugMessageCallback(this.glDebugMessageCallback, 0L);
                LOGGER.info("GL4.3 supported, enabling GL Error logging");
            }
        } else if (debug) {
            LOGGER.info("GL4.3 not supported, cannot enable GL Error logging");
        }

        try (MemoryStack stack = MemoryStack.stackPush()) {
            //Get window dimensions, screen and pixel coordinates.
            IntBuffer w = stack.callocInt(1);
            IntBuffer h = stack.callocInt(1);
            GLFW.glfwGetWindowSize(window, w, h);
            this.widthScreenCoords = w.get(0);
            this.heightScreenCoords = h.get(0);

            GLFW.glfwGetFramebufferSize(window, w, h);
            this.widthPixels = w.get(0);
            this.heightPixels = h.get(0);
        }

        // Centers the window on the primary monitor's video mode. For a 1920x1080 mode and an
        // 854x480 window, the position is (533, 300).
        MonitorInfo monitor = new MonitorInfo(GLFW.glfwGetPrimaryMonitor());
        GLFW.glfwSetWindowPos(
                window,
                (monitor.widthScreenCoords - this.widthScreenCoords) / 2,
                (monitor.heightScreenCoords - this.heightScreenCoords) / 2
        );

        //Now we set all of our callbacks:

        //This is called when the window is resized
        GLFW.glfwSetWindowSizeCallback(window, (window, newWidth, newHeight) -> {
            // A reported size of 0 is clamped to 1, so the getters never return 0.
            this.widthScreenCoords = Math.max(1, newWidth);
            this.heightScreenCoords = Math.max(1, newHeight);
            this.wasResized = true;
        });

        //This is called when the framebuffer is resized (Not same as window!)
        GLFW.glfwSetFramebufferSizeCallback(window, (window, newWidth, newHeight) -> {
            this.widthPixels = Math.max(1, newWidth);
            this.heightPixels = Math.max(1, newHeight);
            this.wasResized = true;
        });

        //This is called when the window is focused/unfocused
        GLFW.glfwSetWindowFocusCallback(window, (window, focused) -> {
            this.hasFocus = focused;

            // Losing focus releases a grabbed mouse so the cursor is usable in other windows.
            if (Mouse.isGrabbed() && !focused) {
                Mouse.setGrabbed(false);
            }
        });

        //Set the window icon (not on macOS)
        if (Minecraft.getOs() != EnumOS.macos) {
            int[] resolutions = {16, 32, 64, 128, 256};
            // A GLFW image buffer with one slot per resolution. Each put moves its position
            // forward, and flip later sets the limit to the number of images added.
            GLFWImage.Buffer gb = GLFWImage.create(resolutions.length);
            // Icons are set only if all five sizes load. One missing size drops them all; the
            // image buffer is memory the JVM owns and frees itself.
            boolean allIconsLoaded = true;
            for (int res : resolutions) {
                ByteBuffer icon = getImageBuffer("/icon/" + res + ".png");
                if (icon != null) {
                    GLFWImage iconGI = GLFWImage.create().set(res, res, icon);
                    gb.put(iconGI);
                    // Each decoded image is recorded as soon as it loads, even if a later size
                    // then fails, so that free releases every image that was created.
                    this.stbiIconImages.add(icon);
                } else {
                    LOGGER.error("Icon at resolution '{}' is null! Skipping icons!", res);

                    allIconsLoaded = false;
                    break;
                }
            }

            if (allIconsLoaded) {
                GLFW.glfwSetWindowIcon(window, gb.flip());
            }
        }

        //Show the window
        GLFW.glfwShowWindow(window);
        // Display.setWindow runs before Keyboard and Mouse are created below.
        Display.setWindow(this); // Set global glfw pointer to this window

        //Create mouse and keyboard input objects.
        try {
            //Reflection to reach the non-public create methods
            Method createKeyboard = Keyboard.class.getDeclaredMethod("create", InputImplementation.class);
            createKeyboard.setAccessible(true);
            Method createMouse = Mouse.class.getDeclaredMethod("create", InputImplementation.class);
            createMouse.setAccessible(true);

            GLFWKeyboardImplementation keyboardImplementation = new GLFWKeyboardImplementation();
            GLFWMouseImplementation mouseImplementation = new GLFWMouseImplementation();
            CombinedInputImplementation inputImplementation = new CombinedInputImplementation(keyboardImplementation, mouseImplementation);

            // Keyboard and Mouse receive the same combined implementation instance, so both read
            // events from one GLFW-backed source. Any reflection failure is rethrown unchecked and
            // ends init.
            createKeyboard.invoke(null, inputImplementation);
            createMouse.invoke(null, inputImplementation);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException |
                 NoSuchMethodException e) {
            throw new RuntimeException(e);
        }

        //Set Vsync
        this.setVsync(GameSettings.ENABLE_VSYNC.value);
    }

    @Override
    public void setCursorShape(CursorShape shape) {
        final int shapeval;
        // Shapes without a GLFW standard cursor return here, leaving both the active cursor and
        // currentCursor unchanged.
        switch (shape) {
            case ARROW -> shapeval = GLFW.GLFW_ARROW_CURSOR;
            case I_BEAM -> shapeval = GLFW.GLFW_IBEAM_CURSOR;
            case CROSSHAIR -> shapeval = GLFW.GLFW_CROSSHAIR_CURSOR;
            case HAND -> shapeval = GLFW.GLFW_HAND_CURSOR;
            case HORIZONTAL_RESIZE -> shapeval = GLFW.GLFW_HRESIZE_CURSOR;
            case VERTICAL_RESIZE -> shapeval = GLFW.GLFW_VRESIZE_CURSOR;
            default -> {
                return;
            }
        }

        if (this.cursors.containsKey(shape)) {
            GLFW.glfwSetCursor(this.window, this.cursors.get(shape));
        } else {
            // The first request for a shape creates the native cursor once and caches it. Later
            // calls for that shape reuse the stored handle.
            long cursor = GLFW.glfwCreateStandardCursor(shapeval);
            this.cursors.put(shape, cursor);
            GLFW.glfwSetCursor(this.window, cursor);
        }

        this.currentCursor = shape;
    }

    @Override
    public void setWindowSize(int width, int height) {
        GLFW.glfwSetWindowSize(this.window, width, height);
    }

    @Override
    public CursorShape getCursorShape() {
        return this.currentCursor;
    }

    @Override
    public void toggleFullscreen() {
        // Flips the saved setting, then applies it together with the borderless setting.
        GameSettings.FULLSCREEN.value = !GameSettings.FULLSCREEN.value;
        this.updateWindowState();
    }

    //This sets the fullscreen/borderless/windowed state
    @Override
    public void updateWindowState() {
        //Save previous window state
        if (!this.isFullscreen) {
            // Geometry is captured only while windowed. Moving from fullscreen back to windowed
            // therefore restores the size and position from before fullscreen, not the
            // monitor-sized values.
            try (MemoryStack stack = MemoryStack.stackPush()) {
                IntBuffer x = stack.callocInt(1);
                IntBuffer y = stack.callocInt(1);
                GLFW.glfwGetWindowPos(this.window, x, y);

                IntBuffer w = stack.callocInt(1);
                IntBuffer h = stack.callocInt(1);
                GLFW.glfwGetWindowSize(this.window, w, h);

                this.windowPosX = x.get(0);
                this.windowPosY = y.get(0);
                this.windowWidth = w.get(0);
                this.windowHeight = h.get(0);
            }
        }

        boolean fullscreen = GameSettings.FULLSCREEN.value;
        boolean borderless = GameSettings.BORDERLESS_FULLSCREEN.value;

        // The window is hidden during the mode change and shown again at the end, in every branch.
        GLFW.glfwHideWindow(this.window);

        //If we are fullscreen and NOT borderless, set window to fullscreen.
        if (fullscreen && !borderless) {
            LOGGER.info("Setting window to FULLSCREEN...");

            // The monitor is chosen by the center of the saved windowed rectangle. A window at
            // (2000, 100) with size 800x600 has center (2400, 400), which selects the monitor
            // whose area contains that point.
            int x = this.windowPosX + this.windowWidth / 2;
            int y = this.windowPosY + this.windowHeight / 2;

            MonitorInfo monitor = this.getMonitorAt(x, y);

            // Passing a monitor handle switches to exclusive fullscreen at that monitor's current
            // video mode and refresh rate.
            GLFW.glfwSetWindowMonitor(
                    this.window,
                    monitor.handle,
                    monitor.posX,
                    monitor.posY,
                    monitor.widthScreenCoords,
                    monitor.heightScreenCoords,
                    monitor.refreshRate
            );

            this.isFullscreen = true;
        } else {
            //Return to windowed mode with the saved position and size first
            GLFW.glfwSetWindowMonitor(this.window, MemoryUtil.NULL, this.windowPosX, this.windowPosY, this.windowWidth, this.windowHeight, 0);

            if (fullscreen) { //If we are fullscreen and borderless...
                LOGGER.info("Setting window to BORDERLESS FULLSCREEN...");

                int x = this.windowPosX + this.windowWidth / 2;
                int y = this.windowPosY + this.windowHeight / 2;

                MonitorInfo monitor = this.getMonitorAt(x, y);

                // Borderless mode is an undecorated window placed and sized to cover the chosen
                // monitor exactly.
                GLFW.glfwSetWindowAttrib(this.window, GLFW.GLFW_DECORATED, GLFW.GLFW_FALSE);
                GLFW.glfwSetWindowPos(this.window, monitor.posX, monitor.posY);
                GLFW.glfwSetWindowSize(this.window, monitor.widthScreenCoords, monitor.heightScreenCoords);

                this.isFullscreen = true;
            } else { //If not fullscreen, set windowed
                LOGGER.info("Setting window to WINDOWED...");
                GLFW.glfwSetWindowAttrib(this.window, GLFW.GLFW_DECORATED, GLFW.GLFW_TRUE);
                this.isFullscreen = false;
            }
        }

        GLFW.glfwShowWindow(this.window);
    }

    public MonitorInfo getMonitorAt(int x, int y) {
        PointerBuffer monitorPointers = GLFW.glfwGetMonitors();
        if (monitorPointers != null) {
            // Scans from position to limit of the buffer GLFW returns. Bounds are half-open, so a
            // point on a shared edge belongs to the monitor that starts there.
            for (int i = monitorPointers.position(); i < monitorPointers.limit(); i++) {
                long monitor = monitorPointers.get(i);
                MonitorInfo info = new MonitorInfo(monitor);
                if (x >= info.posX && y >= info.posY &&
                        x < (info.posX + info.widthScreenCoords) &&
                        y < (info.posY + info.heightScreenCoords)) {
                    return info;
                }
            }
        }

        // Used when no monitor contains the point, or when glfwGetMonitors returns null.
        return new MonitorInfo(GLFW.glfwGetPrimaryMonitor());
    }

    //Returns the rough monitor refresh rate
    @Override
    public int getFrequency() {
        // A non-null handle means exclusive fullscreen, and that monitor's current mode gives the
        // rate directly.
        long monitor = GLFW.glfwGetWindowMonitor(this.window);
        if (monitor != MemoryUtil.NULL) {
            GLFWVidMode vidMode = GLFW.glfwGetVideoMode(monitor);
            if (vidMode != null) {
                return vidMode.refreshRate();
            }
        }

        // Otherwise the rate comes from the monitor under the saved windowed center. Before
        // updateWindowState first runs, this center is (0, 0).
        int x = this.windowPosX + this.windowWidth / 2;
        int y = this.windowPosY + this.windowHeight / 2;

        MonitorInfo info = this.getMonitorAt(x, y);
        return info.refreshRate;
    }

    //Update mouse and keyboard input, swap buffers
    @Override
    public void update() {
        // Events are processed first, so the size and focus fields are current before input is
        // polled.
        GLFW.glfwPollEvents();

        //Polling Mouse/Keyboard for the latest events.
        if (this.isFocused()) {
            // The keyboard is polled only while the window has focus, while the mouse is polled
            // every frame.
            Keyboard.poll();
        }
        Mouse.poll();

        // Presenting the frame comes last. With vsync on, this call can block until the next
        // vertical blank.
        GLFW.glfwSwapBuffers(this.window);
    }

    @Override
    public boolean shouldClose() {
        return GLFW.glfwWindowShouldClose(this.window);
    }

    @Override
    public int getWidthScreenCoords() {
        return this.widthScreenCoords;
    }

    @Override
    public int getHeightScreenCoords() {
        return this.heightScreenCoords;
    }

    @Override
    public int getWidthPixels() {
        return this.widthPixels;
    }

    @Override
    public int getHeightPixels() {
        return this.heightPixels;
    }

    @Override
    public boolean isFocused() {
        return this.hasFocus;
    }

    @Override
    public boolean wasResized() {
        // Reading clears the flag, so only the first caller after a resize sees true.
        if (this.wasResized) {
            this.wasResized = false;
            return true;
        }

        return false;
    }

    @Override
    public void setVsync(boolean vsync) {
        if (vsync) {
            // An interval of 1 waits for one vertical blank per swap, and 0 swaps immediately.
            GLFW.glfwSwapInterval(1);
        } else {
            GLFW.glfwSwapInterval(0);
        }
    }

    @Override
    public long getHandle() {
        return this.window;
    }

    @Override
    public void free() {
        if (this.window != MemoryUtil.NULL) {
            // Releases the callbacks installed on the window. The window itself is destroyed by
            // the glfwTerminate call below.
            Callbacks.glfwFreeCallbacks(this.window);
            this.window = MemoryUtil.NULL;

            if (this.glfwErrorCallback != null) {
                // Uninstalled first, so GLFW never calls the freed callback.
                GLFW.glfwSetErrorCallback(null);
                this.glfwErrorCallback.free();
            }

            if (this.glDebugMessageCallback != null) {
                this.glDebugMessageCallback.free();
            }

            // Releases every decoded icon kept by init, including those from an icon set that was
            // only partly loaded.
            this.stbiIconImages.forEach(STBImage::stbi_image_free);
        }

        // Runs even when the window was already freed, so repeated calls still reach termination.
        GLFW.glfwTerminate();
    }

    /**
     * Snapshot of a monitor's position and current video mode, taken when the object is
     * constructed.
     */
    public static class MonitorInfo {
        public final long handle;
        public final int posX;
        public final int posY;
        public final int widthScreenCoords;
        public final int heightScreenCoords;
        public final int refreshRate;

        public MonitorInfo(long monitor) {
            this.handle = monitor;
            // Throws NullPointerException when GLFW reports no video mode, which affects
            // getMonitorAt and every other place this class constructs a MonitorInfo.
            GLFWVidMode vidmode = Objects.requireNonNull(GLFW.glfwGetVideoMode(monitor), "No Video for monitor");

            try (MemoryStack stack = MemoryStack.stackPush()) {
                IntBuffer x = stack.callocInt(1);
                IntBuffer y = stack.callocInt(1);
                GLFW.glfwGetMonitorPos(monitor, x, y);

                this.posX = x.get(0);
                this.posY = y.get(0);
            }
            this.widthScreenCoords = vidmode.width();
            this.heightScreenCoords = vidmode.height();
            this.refreshRate = vidmode.refreshRate();
        }
    }

    @Nullable
    public static ByteBuffer getImageBuffer(String resource) {
        // Returns null both for a missing resource and for any failure while reading or decoding
        // it.
        try (InputStream stream = GameWindowGLFW.class.getResourceAsStream(resource)) {
            if (stream == null) {
                LOGGER.error("No icon could be found at '{}'!", resource);
                return null;
            }

            try (MemoryStack stack = MemoryStack.stackPush()) {
                // The width, height and channel outputs are written by STB, so uninitialized stack
                // memory is enough.
                IntBuffer x = stack.mallocInt(1);
                IntBuffer y = stack.mallocInt(1);
                IntBuffer comp = stack.mallocInt(1);
                ByteBuffer buffer = streamToBuffer(stream);

                // Decoding is forced to 4 channels, which is the RGBA layout that GLFWImage takes.
                ByteBuffer returnBuf = STBImage.stbi_load_from_memory(buffer, x, y, comp, 4);

                // Only the raw file bytes are freed here, whether or not the decode worked. The
                // decoded image is returned to the caller.
                MemoryUtil.memFree(buffer);

                // A failed decode throws with STB's reason, and that is caught below as null.
                return Objects.requireNonNull(returnBuf, STBImage::stbi_failure_reason);
            }
        } catch (Exception e) {
            LOGGER.error("Couldn't open icon image...", e);
            return null;
        }
    }

    //Reads the whole stream into a native buffer, growing it when full
    public static ByteBuffer streamToBuffer(@NotNull InputStream inputStream) throws IOException {
        int byteNum = inputStream.available();
        ByteBuffer byteBuffer = MemoryUtil.memAlloc(byteNum);
        for (int read = inputStream.read(); read != -1; read = inputStream.read()) {
            if (byteBuffer.remaining() == 0) {
                ByteBuffer oldBuf = byteBuffer;
                byteBuffer = MemoryUtil.memAlloc(Math.max(oldBuf.capacity() + 1, (int) (oldBuf.capacity() * 1.25f)));
                // Flipping the old buffer makes the copy below start at its first byte and stop at
                // the last byte written.
                oldBuf.flip();
                byteBuffer.put(oldBuf);
                MemoryUtil.memFree(oldBuf);
            }
            byteBuffer.put((byte) read);
        }
        // The final flip sets the limit to the number of bytes read, which is the length STB
        // decodes.
        return byteBuffer.flip();
    }
}
